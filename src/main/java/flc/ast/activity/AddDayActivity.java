/*
 * Shows, adds, edits or deletes one CollectItem held in CollectRepository. The caller picks the
 * record and mode through start(), which stores the record in the static sCurrentBean and passes
 * an int "type" extra (0 detail, 1 add, 2 modify). initView first builds the adapters and icon
 * list, then fills the fields either with defaults or from sCurrentBean, and only then applies the
 * per-type visibility and focus settings. A modified record is saved by adding a new item and then
 * deleting the old one. Photos come back from SelectPhotoActivity through onActivityResult, either
 * as a path list or as one path.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import cylxx.kjhu.hgys.R;

import flc.ast.BaseAc;
import flc.ast.adapter.IconAdapter;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivityAddDayBinding;

import util.CollectionUtils;
import util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import bean.CollectItem;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkRecycleView;

import data.CollectRepository;

import listener.OnDateSelectedListener;

import calendar.CalendarUtils;

public class AddDayActivity extends BaseAc<ActivityAddDayBinding> {

    /**
     * Weekday text from DateUtils.getWeek for the chosen date; it is copied into item.week when
     * saving.
     */
    private String mChooseWeek;
    private int mChooseDay;
    private int mChooseMonth;
    /**
     * Screen mode read from the "type" extra; modifyStyle forces it to 2.
     */
    private int mType;
    /**
     * Set inside the icon dialog's onBind so that an icon click in onItemClickCallback can dismiss
     * that dialog.
     */
    private CustomDialog mCustomDialog;
    /**
     * Drawable resource id of the chosen icon, stored as item.icon.
     */
    private int mChooseIcon;
    private int mChooseYear;
    /**
     * Position of mChooseIcon in mIconList, used to preselect the icon dialog; indexOf gives -1
     * when a stored icon is not in the list.
     */
    private int mIconIndex;
    private IconAdapter mIconAdapter;

    private PhotoAdapter mPhotoAdapter;
    /**
     * In add mode this starts with the add_text tile, and picked paths are appended after it. In
     * edit mode it is the record's own photos list when that list is non-empty.
     */
    private List<String> mPhotoList;
    private List<Integer> mIconList;
    //是否展示时间选择
    private boolean mHasTime;
    /**
     * Static so start() can hand the record over before the Activity exists; null selects the add
     * path in initView and onClickCallback.
     */
    private static CollectItem sCurrentBean;

    @Override
    public int onCreate() {
        return R.layout.activity_add_day;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, the detail layout.
        mType = getIntent().getIntExtra("type", 0);
        // Must run before initAddValue or initEditValue, which call mPhotoAdapter.setList and
        // mIconList.indexOf.
        initPhotoAndIconAdapter();
        mIconList = getIconData();

        if (sCurrentBean == null) {
            //添加
            initAddValue();
        } else {
            //查询，修改
            initEditValue();
        }
        //根据type不同，做不同界面操作，默认是0
        switch (mType) {
            case 0:
                //详情
                mDataBinding.tvTitle.setText(getString(R.string.day_detail_title));
                mDataBinding.etTitle.setFocusable(false);
                mDataBinding.etTitle.setFocusableInTouchMode(false);
                mDataBinding.datePicker.setVisibility(View.GONE);
                mDataBinding.ivIcon.setEnabled(false);
                mDataBinding.etRemark.setFocusable(false);
                mDataBinding.etRemark.setFocusableInTouchMode(false);
                mDataBinding.llTime.setEnabled(false);
                mDataBinding.llEdit.setVisibility(View.VISIBLE);
                mDataBinding.ivSave.setVisibility(View.GONE);
                // The detail view drops the add_text tile so a viewer is offered no way to add
                // photos.
                ArrayList<String> list = new ArrayList<>();
                for (String item : sCurrentBean.photos) {
                    if (!item.equals(getString(R.string.add_text))) {
                        list.add(item);
                    }
                }
                mPhotoAdapter.setList(list);
                // The size check is done on the stored list, not on the filtered copy, so a record
                // holding a single entry hides the grid.
                if (sCurrentBean.photos.size() == 1) {
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                //添加
                mDataBinding.tvTitle.setText(getString(R.string.add_day_title));
                mDataBinding.llTime.setEnabled(true);
                mDataBinding.datePicker.setVisibility(View.VISIBLE);
                mDataBinding.llEdit.setVisibility(View.GONE);
                mDataBinding.ivSave.setVisibility(View.VISIBLE);
                mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                break;
            case 2:
                //修改
                modifyStyle();
                break;
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivIcon.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    /**
     * Switches the screen into editing and sets mHasTime to true to match the now-visible picker,
     * so the first llTime tap hides it.
     */
    private void modifyStyle() {
        mType = 2;
        mHasTime = true;

        mDataBinding.tvTitle.setText(getString(R.string.modify_day_title));
        mDataBinding.llTime.setEnabled(true);
        mDataBinding.etTitle.setFocusable(true);
        mDataBinding.etTitle.setFocusableInTouchMode(true);
        mDataBinding.datePicker.setVisibility(View.VISIBLE);
        mDataBinding.ivIcon.setEnabled(true);
        mDataBinding.etRemark.setFocusable(true);
        mDataBinding.etRemark.setFocusableInTouchMode(true);
        mDataBinding.llEdit.setVisibility(View.GONE);
        mDataBinding.ivSave.setVisibility(View.VISIBLE);
        mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
        // Hands the adapter the record's unfiltered list, so the add_text tile comes back and more
        // photos can be added.
        mPhotoAdapter.setList(sCurrentBean.photos);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // FastClickUtil drops rapid repeat taps before any handling.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivIcon) {
            showIconDialog();
        } else if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.llTime) {
            // Toggles the date picker; llTime only gets this listener in initEditValue, so the
            // toggle applies to existing records only.
            if (mHasTime) {
                mHasTime = false;
                mDataBinding.datePicker.setVisibility(View.GONE);
            } else {
                mHasTime = true;
                mDataBinding.datePicker.setVisibility(View.VISIBLE);
            }
        } else {
            // Clicks not handled here go to the base class; save, edit and delete are handled in
            // onClickCallback.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // A non-null sCurrentBean means an existing record is being saved, which goes through
            // modifyDayRecord.
            if (sCurrentBean != null) {
                modifyDayRecord();
            } else {
                addDayRecord();
            }
        } else if (view.getId() == R.id.ivEditSave) {
            // ivEditSave turns the read-only detail view into the edit view without leaving the
            // screen.
            modifyStyle();
        } else if (view.getId() == R.id.ivDelete) {
            showDeleteDialog();
        }
    }

    private void showDeleteDialog() {
        DialogUtil.asConfirm(mContext, getString(R.string.prompt_tips), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletion uses the same object reference that start() received.
                CollectRepository.getInstance().del(sCurrentBean);
                ToastUtils.showShort(R.string.delete_success_tip);
                onBackPressed();
            }
        }).show();
    }

    private void modifyDayRecord() {
        // without a title nothing is added, so the old record must be kept
        if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString().trim())) {
            ToastUtils.showShort(R.string.not_input_title);
            return;
        }
        // The new item is built from the current fields first, and only then is the old record
        // removed.
        addDayRecord();
        CollectRepository.getInstance().del(sCurrentBean);
        ToastUtils.showShort(R.string.modify_success_tips);
        onBackPressed();
    }

    private void addDayRecord() {
        if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString().trim())) {
            ToastUtils.showShort(R.string.not_input_title);
            return;
        }

        // Builds a fresh item from the current fields; the title is required and is trimmed.
        CollectItem item = new CollectItem();
        item.title = mDataBinding.etTitle.getText().toString().trim();
        item.year = mChooseYear;
        item.month = mChooseMonth;
        item.day = mChooseDay;
        item.week = mChooseWeek;
        item.icon = mChooseIcon;
        // In add mode mPhotoList always holds the add_text tile, so it is non-empty and that tile
        // is stored with the photos.
        if (!CollectionUtils.isEmpty(mPhotoList)) {
            item.photos = mPhotoList;
        }
        // The remark is set only when it is non-blank.
        if (!TextUtils.isEmpty(mDataBinding.etRemark.getText().toString().trim())) {
            item.remark = mDataBinding.etRemark.getText().toString().trim();
        }
        CollectRepository.getInstance().add(item);
        // A modification goes on in modifyDayRecord, which tells of it and closes the screen.
        if (sCurrentBean == null) {
            ToastUtils.showShort(R.string.add_success_tips);
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof IconAdapter) {
            // Records the picked position both in the adapter, for the highlight, and in
            // mIconIndex, so the next opening of the dialog preselects it.
            mIconAdapter.selectedPosition = position;
            mIconAdapter.notifyDataSetChanged();
            mIconIndex = position;
            mCustomDialog.dismiss();
            mChooseIcon = mIconAdapter.getItem(position);
            mDataBinding.ivIcon.setImageResource(mChooseIcon);
        } else if (adapter instanceof PhotoAdapter) {
            // The tile whose text equals add_text opens the picker after the storage permission is
            // granted. Request code 210 is not checked in onActivityResult.
            if (mPhotoAdapter.getItem(position).equals(getString(R.string.add_text))) {
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("添加图片功能需要访问存储权限，用于选择图片，是否申请权限?")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivityForResult(new Intent(mContext, SelectPhotoActivity.class), 210);
                        }
                    })
                    .request();
            } else {
                // Any other tile is a file path and is opened with IntentUtil.openDoc.
                IntentUtil.openDoc(mContext, mPhotoAdapter.getItem(position).toString());
            }
        }
    }

    private void initAddValue() {
        mIconIndex = 0;
        mPhotoList = new ArrayList<>();
        mPhotoList.add(getString(R.string.add_text));
        mPhotoAdapter.setList(mPhotoList);
        mDataBinding.tvTitle.setText(R.string.add_day_title);
        // a01 is the first entry of getIconData, so mIconIndex 0 matches it.
        mChooseIcon = R.drawable.a01;
        mDataBinding.tvDate.setText(DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
        mChooseWeek = DateUtils.getWeek(System.currentTimeMillis());
        mDataBinding.tvWeek.setText(mChooseWeek);
        mDataBinding.ivIcon.setImageResource(mChooseIcon);
        // Each part is parsed from its own format, so "MM" text such as "03" becomes the int 3.
        mChooseYear = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "yyyy"));
        mChooseMonth = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "MM"));
        mChooseDay = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "dd"));
        mDataBinding.datePicker.setVisibility(View.VISIBLE);
        // The selectable range is fixed at 2004-01-01 to 2060-12-31, and today is preselected.
        mDataBinding.datePicker.setRange(CalendarUtils.getDate(2004, 1, 1),
            CalendarUtils.getDate(2060, 12, 31),
            CalendarUtils.getToday()
        );
        mDataBinding.datePicker.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                mChooseYear = year;
                mChooseMonth = month;
                mChooseDay = day;
                // The shown text is not zero-padded: month 3 and day 5 are written as "3" and "5".
                // The same string is parsed with the "yyyy-MM-dd" pattern to find the weekday.
                mDataBinding.tvDate.setText(year + "-" + month + "-" + day);
                mChooseWeek = DateUtils.getWeek(DateUtils.parse(year + "-" + month + "-" + day, "yyyy-MM-dd"));
                mDataBinding.tvWeek.setText(mChooseWeek);
            }
        });
        mDataBinding.llEdit.setVisibility(View.GONE);
    }

    private void initEditValue() {
        // False because the detail layout hides the picker, so the first llTime tap shows it.
        mHasTime = false;
        mDataBinding.ivSave.setVisibility(View.GONE);
        // The delete, edit and time listeners are registered only here, so they act only on
        // existing records.
        mDataBinding.llTime.setOnClickListener(this);
        mDataBinding.llEdit.setVisibility(View.VISIBLE);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivEditSave.setOnClickListener(this);
        mDataBinding.tvTitle.setText(R.string.memorise_detail_title);
        mDataBinding.etTitle.setText(sCurrentBean.title);
        mChooseIcon = sCurrentBean.icon;
        mChooseYear = sCurrentBean.year;
        mChooseMonth = sCurrentBean.month;
        mChooseDay = sCurrentBean.day;
        // An empty or absent stored list becomes a new empty list, so later appends have a list to
        // go to.
        mPhotoList = !CollectionUtils.isEmpty(sCurrentBean.photos) ? sCurrentBean.photos : new ArrayList<>();
        mPhotoAdapter.setList(mPhotoList);
        mDataBinding.tvDate.setText(mChooseYear + "-" + mChooseMonth + "-" + mChooseDay);
        mChooseWeek = sCurrentBean.week;
        if (!TextUtils.isEmpty(sCurrentBean.remark)) {
            mDataBinding.etRemark.setText(sCurrentBean.remark);
        }
        mDataBinding.tvWeek.setText(mChooseWeek);
        mDataBinding.ivIcon.setImageResource(mChooseIcon);
        // Same range as add mode, but the stored date is preselected.
        mDataBinding.datePicker.setRange(CalendarUtils.getDate(2004, 1, 1),
            CalendarUtils.getDate(2060, 12, 31),
            CalendarUtils.getDate(mChooseYear, mChooseMonth, mChooseDay)
        );
        mDataBinding.datePicker.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                mChooseYear = year;
                mChooseMonth = month;
                mChooseDay = day;
                mDataBinding.tvDate.setText(year + "-" + month + "-" + day);
                mChooseWeek = DateUtils.getWeek(DateUtils.parse(year + "-" + month + "-" + day, "yyyy-MM-dd"));
                mDataBinding.tvWeek.setText(mChooseWeek);
            }
        });
        // This needs mIconList, which initView fills before this method is called.
        mIconIndex = mIconList.indexOf(mChooseIcon);
    }

    private void showIconDialog() {
        CustomDialog customDialog = CustomDialog.build();
        // onBind reuses the single mIconAdapter and resets its selection to mIconIndex each time
        // the dialog opens.
        customDialog.setCustomView(new OnBindView<CustomDialog>(R.layout.layout_choose_icon_style) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                mCustomDialog = dialog;
                StkRecycleView rvIcon = v.findViewById(R.id.rvIcon);
                rvIcon.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                rvIcon.setAdapter(mIconAdapter);
                mIconAdapter.selectedPosition = mIconIndex;
                mIconAdapter.setList(mIconList);
            }
        });
        customDialog.show();
        // The dialog is aligned to the bottom of llIcon after show().
        customDialog.setAlignBaseViewGravity(mDataBinding.llIcon, Gravity.BOTTOM);
    }

    /**
     * Seventeen drawables in a fixed order; positions in this list are the icon indices used by
     * mIconIndex and the dialog.
     */
    private List<Integer> getIconData() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.a01);
        list.add(R.drawable.a02);
        list.add(R.drawable.a03);
        list.add(R.drawable.a04);
        list.add(R.drawable.a05);
        list.add(R.drawable.a06);
        list.add(R.drawable.a07);
        list.add(R.drawable.a08);
        list.add(R.drawable.a09);
        list.add(R.drawable.a10);
        list.add(R.drawable.a11);
        list.add(R.drawable.a12);
        list.add(R.drawable.a13);
        list.add(R.drawable.a14);
        list.add(R.drawable.a15);
        list.add(R.drawable.a16);
        list.add(R.drawable.a17);
        return list;
    }

    private void initPhotoAndIconAdapter() {
        mIconAdapter = new IconAdapter();
        // Both adapters report item clicks to this Activity, and onItemClickCallback tells them
        // apart with instanceof.
        mIconAdapter.setOnItemClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
    }

    public static void start(Context context, CollectItem collectItem, int type) {
        Intent intent = IntentUtil.getIntent(context, AddDayActivity.class);
        // The static field is set before startActivity, so initView in the new instance reads this
        // record.
        sCurrentBean = collectItem;
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries the multi-select paths under "data"; result code 1 carries a single
        // camera "path". requestCode is ignored.
        if (resultCode == RESULT_OK) {
            List<String> photoList = data.getStringArrayListExtra("data");
            for (String item : photoList) {
                mPhotoList.add(item);
            }
        } else if (resultCode == 1) {
            String path = data.getStringExtra("path");
            mPhotoList.add(path);
        } else {
            // Any other result, such as a cancel, leaves the list unchanged and skips the refresh.
            return;
        }
        // New paths go after existing entries, so in add mode the add_text tile stays first.
        mPhotoAdapter.setList(mPhotoList);
        mPhotoAdapter.notifyDataSetChanged();
    }
}
