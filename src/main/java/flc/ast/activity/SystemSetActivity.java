/*
 * Settings screen where the user picks one of nine built-in backgrounds from a horizontal strip
 * and views classify names in a three-column grid. initData wires both lists. It then loads the
 * saved background index from SPUtil under "background" and the names from ClassifyManager.
 * Tapping a background only moves the adapter's selectedPosition; nothing is stored until the save
 * button writes that index and leaves. Tapping the add entry opens AddClassifyDialog, and its
 * onAdd callback reloads the names.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cylxx.kjhu.hgys.R;

import flc.ast.BaseAc;
import flc.ast.adapter.BgAdapter;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.databinding.ActivitySystemSetBinding;
import flc.ast.dialog.AddClassifyDialog;

import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

import manager.ClassifyManager;

public class SystemSetActivity extends BaseAc<ActivitySystemSetBinding> {

    private BgAdapter mBgAdapter;
    private ClassifyAdapter mClassifyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_system_set;
    }

    /**
     * The saved value is an index into this list, not a drawable id, so reordering or inserting
     * ids changes which background an existing saved index means; with nothing saved, index 0 is
     * the first drawable.
     */
    private void getBgData() {
        List<Integer> idList = new ArrayList<>();
        idList.add(R.drawable.b01);
        idList.add(R.drawable.b02);
        idList.add(R.drawable.b03);
        idList.add(R.drawable.b04);
        idList.add(R.drawable.b05);
        idList.add(R.drawable.b06);
        idList.add(R.drawable.b07);
        idList.add(R.drawable.b08);
        idList.add(R.drawable.b09);
        int position = SPUtil.getInt(mContext, "background", 0);
        mDataBinding.rvList.smoothScrollToPosition(position);

        // Set before setList so the first bind already marks the saved item.
        mBgAdapter.selectedPosition = position;
        mBgAdapter.setList(idList);
        mBgAdapter.notifyDataSetChanged();
    }

    /**
     * Called from initData and again from the dialog's onAdd. When the list is empty, setList is
     * skipped and the grid keeps whatever it showed before.
     */
    public final void getClassifyData() {
        List<String> nameList = ClassifyManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(nameList)) {
            // keep the "add" entry at the end of the list
            if (!nameList.get(nameList.size() - 1).equals(getString(R.string.add_text))) {
                // Every entry equal to the add text is swapped with the last slot, which reorders
                // the list ClassifyManager returned. Example: [add, A, B] swaps index 0 with 2,
                // giving [B, A, add].
                for (int i = 0; i < nameList.size(); i++) {
                    if (nameList.get(i).equals(getString(R.string.add_text))) {
                        Collections.swap(nameList, i, nameList.size() - 1);
                    }
                }
            }
            mClassifyAdapter.setList(nameList);
        }
    }

    private void showAddClassifyDialog() {
        AddClassifyDialog mAddClassifyDialog = new AddClassifyDialog(this);
        mAddClassifyDialog.setListener(new AddClassifyDialog.OnClassifyListener() {
            @Override
            public void onAdd() {
                getClassifyData();
            }
        });
        mAddClassifyDialog.show();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Horizontal, so smoothScrollToPosition above brings the saved background sideways into
        // view.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBgAdapter = new BgAdapter();
        mDataBinding.rvList.setAdapter(mBgAdapter);
        mBgAdapter.setOnItemClickListener(this);

        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);

        mDataBinding.ivSave.setOnClickListener(this);

        getBgData();
        getClassifyData();
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too fast are dropped.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.ivSave:
                    // Persists the tapped index; backing out with ivBack leaves the stored value
                    // unchanged.
                    SPUtil.putInt(mContext, "background", mBgAdapter.selectedPosition);
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters send taps to this one callback and are told apart by type.
        if (adapter instanceof BgAdapter) {
            mBgAdapter.selectedPosition = position;
            mBgAdapter.notifyDataSetChanged();
        } else if (adapter instanceof ClassifyAdapter) {
            String name = mClassifyAdapter.getItem(position);
            // Only the add entry reacts; tapping any other name does nothing here.
            if (name.equals(getString(R.string.add_text))) {
                showAddClassifyDialog();
            }
        }
    }
}
