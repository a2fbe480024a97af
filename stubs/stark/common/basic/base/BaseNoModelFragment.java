// Stand-in for the maker's base framework BaseNoModelFragment: a fragment that inflates its
// layout through data binding, runs initView/initData, routes clicks and shows a loading dialog.
package stark.common.basic.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Inflates the layout named by onCreate() through data binding, then runs initView and initData
 * once the view exists; item and child clicks both reach onItemClickCallback. At most one loading
 * dialog exists at a time, and tearing down the view cancels a pending delayed dismissal and
 * closes the dialog.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissTask = this::dismissNow;
    private Dialog mLoadingDialog;

    /** The layout id of the fragment's content. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mDismissTask);
        dismissNow();
        super.onDestroyView();
    }

    public int getPageType() {
        return 0;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /** Shows a non-cancelable loading dialog with the message. */
    protected void showDialog(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressDialog.show(getActivity(), null, message, true, false);
        }
    }

    /** Dismisses the loading dialog after the delay. */
    protected void dismissDialog(long delayMillis) {
        mHandler.postDelayed(mDismissTask, delayMillis);
    }

    private void dismissNow() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
