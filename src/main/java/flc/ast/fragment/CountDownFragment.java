/*
 * Shows the countdown records in a vertical list and rebuilds it in onResume each time the page
 * returns to the front. The records come from the CountDownRepository singleton, are copied,
 * sorted with pinned ones first and handed to the adapter. Tapping a row passes that record to
 * AddCountDownTimeActivity.start.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cylxx.kjhu.hgys.R;

import flc.ast.activity.AddCountDownTimeActivity;
import flc.ast.adapter.CountDownAdapter;
import flc.ast.bean.CountDownBean;
import flc.ast.databinding.FragmentCountDownBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import manager.CountDownRepository;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The countdowns, the pinned one first; a tap opens a record's detail. The list is read again
 * each time the page is shown.
 */
public class CountDownFragment extends BaseNoModelFragment<FragmentCountDownBinding> {

    private CountDownAdapter mCountDownAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_count_down;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        mCountDownAdapter = new CountDownAdapter();
        // Registers the fragment itself as the row-click listener.
        mCountDownAdapter.setOnItemClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mCountDownAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Copying keeps the sort below from reordering the repository's own list.
        List<CountDownBean> list = new ArrayList<>(CountDownRepository.getInstance().getCollectList());
        // Boolean.compare with o2 first puts true before false. The sort is stable, so for example
        // unpinned A, pinned B, unpinned C becomes B, A, C.
        Collections.sort(list, new Comparator<CountDownBean>() {
            @Override
            public int compare(CountDownBean o1, CountDownBean o2) {
                return Boolean.compare(o2.isHasTop(), o1.isHasTop());
            }
        });
        mCountDownAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's sorted list, not the repository order, which is why the
        // item is read from the adapter.
        AddCountDownTimeActivity.start(mContext, mCountDownAdapter.getItem(position), 0);
    }
}
