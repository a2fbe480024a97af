/*
 * Lets the user pick up to nine device images, or take one with the camera, and returns them to
 * the calling screen. initView places an empty SelectMediaEntity at index 0 as the camera tile.
 * initData then loads images in the background and appends them after that tile, so list indices
 * match adapter positions. Confirming returns the selected paths under "data" with RESULT_OK,
 * while a camera shot's "path" is passed back with result code 1.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.MediaSelector;
import com.stark.picselect.entity.SelectMediaEntity;

import cylxx.kjhu.hgys.R;

import flc.ast.BaseAc;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import util.CollectionUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    private PhoneAlbumAdapter mAlbumAdapter;
    /**
     * Paths of the checked images, in the order they were checked; at most nine.
     */
    private List<String> mPhotoList;
    /**
     * The same list is given to the adapter; index 0 is the camera placeholder.
     */
    private List<SelectMediaEntity> mSelectMediaEntities;

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mPhotoList = new ArrayList<>();
        mSelectMediaEntities = new ArrayList<>();
        // This placeholder takes position 0 so that image positions start at 1.
        mSelectMediaEntities.add(new SelectMediaEntity());
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> media = MediaSelector.getMedia(mContext, MediaSelector.TYPE_IMAGE);
                // Runs in RxUtil's doBackground and appends to the list that already holds the
                // placeholder.
                mSelectMediaEntities.addAll(media);
                emitter.onNext(mSelectMediaEntities);
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                if (data.size() != 0) {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mAlbumAdapter.setList(data);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from ShotActivity carrying "path" is passed on with result code 1, which
        // AddDayActivity reads as a single path. requestCode is ignored.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(1, intent);
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            if (!CollectionUtils.isEmpty(mPhotoList)) {
                Intent intent = new Intent();
                // The cast holds because initView creates mPhotoList as an ArrayList.
                intent.putStringArrayListExtra("data", (ArrayList<String>) mPhotoList);
                setResult(RESULT_OK, intent);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.no_choose_pic_tips);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the camera tile and requests the camera permission before opening
        // ShotActivity.
        if (position == 0) {
            StkPermissionHelper.permission("android.permission.CAMERA")
                .reqPermissionDesc(getString(R.string.camera_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(mContext, ShotActivity.class), 200);
                    }
                })
                .request();
        } else {
            //点击了照片
            //当前是否已经勾选
            if (mAlbumAdapter.getItem(position).isChecked()) {
                mAlbumAdapter.getItem(position).setChecked(false);
                mAlbumAdapter.notifyDataSetChanged();
                // Removes every entry equal to the unchecked item's path.
                for (Iterator<String> it = mPhotoList.iterator(); it.hasNext(); ) {
                    String value = it.next();
                    if (mAlbumAdapter.getItem(position).getPath().equals(value)) {
                        it.remove();
                    }
                }
            } else {
                // With nine paths already chosen, a tenth tap only shows the limit message and
                // leaves the item unchecked.
                if (mPhotoList.size() < 9) {
                    // The path is read from mSelectMediaEntities by position, which relies on that
                    // list matching the adapter's item order.
                    mPhotoList.add(mSelectMediaEntities.get(position).getPath());
                    mAlbumAdapter.getItem(position).setChecked(true);
                    mAlbumAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(R.string.max_add_9_tips);
                }
            }
        }
    }
}
