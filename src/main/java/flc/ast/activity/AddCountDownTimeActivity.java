/*
 * Runs one screen that shows, adds or edits a countdown-day record. start() puts the record in a
 * static field before launching; null means a new record, otherwise its values fill the form. The
 * "type" extra then picks the title and whether the inputs are locked. The category and icon
 * pickers are popup dialogs that share two adapters and one dialog field, and each pick is written
 * into the mChoose* fields and the stored indexes. Saving builds a fresh bean from those fields;
 * an edit adds that bean to the repository and then deletes the old one.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import cylxx.kjhu.hgys.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ClassifyShowAdapter;
import flc.ast.adapter.IconAdapter;
import flc.ast.bean.CountDownBean;
import flc.ast.databinding.ActivityAddCountDownTimeBinding;

import util.DateUtils;
import util.DensityUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.view.container.StkRecycleView;

import manager.ClassifyManager;
import manager.CountDownRepository;

import listener.OnDateSelectedListener;

import calendar.CalendarUtils;

/**
 * Layout id, view setup and click routing come from BaseAc; this class fills the form, keeps the
 * chosen values in fields and writes beans to CountDownRepository.
 */
public class AddCountDownTimeActivity extends BaseAc<ActivityAddCountDownTimeBinding> {

    /**
     * 0 shows details, 1 adds and 2 edits; initView reads it from the "type" extra.
     */
    private int mType;
    /**
     * Static, so start() can set it before the activity exists and initView, saving and deleting
     * all read it; it is never cleared here, so it keeps the last record passed in.
     */
    private static CountDownBean sCurrentBean;
    private List<Integer> mIconList;
    private List<String> mClassifyList;
    /**
     * Positions in mIconList and mClassifyList; each picker dialog highlights its entry when it
     * opens.
     */
    private int mIconIndex, mClassifyIndex;
    private CustomDialog mCustomDialog;
    /**
     * mHasTop is written into the saved bean. mHasTime only records whether the date wheel is
     * shown.
     */
    private boolean mHasTop, mHasTime;//是否置顶,是否设置明确时间
    private String mChooseClassify;
    /**
     * mChooseIcon holds a drawable resource id, not a list position.
     */
    private int mChooseYear, mChooseMonth, mChooseDay, mChooseIcon;
    private String mChooseWeek;
    private ClassifyShowAdapter mClassifyShowAdapter;
    private IconAdapter mIconAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_add_count_down_time;
    }

    @Override
    public void initView() {
        // The field's own value is the default, and it is still 0 here, so a launch without the
        // extra opens in detail mode.
        mType = getIntent().getIntExtra("type", mType);
        getStartEvent1(mDataBinding.container);
        initClassifyAndIconAdapter();//初始化图标和分类
        mClassifyList = getClassifyList();//获取分类列表
        mIconList = getIconData();//获取图标列表

        // Both lists must be filled by the two lines above first, because initAddValue and
        // initEditValue look up positions in them.
        if (sCurrentBean == null) {//代表添加
            initAddValue();//初始化添加数据值
        } else {//编辑/详情倒数日
            initEditValue();//初始化编辑/详情倒数日中的数据
        }
        // This runs after the form is filled, so the title set here replaces the one set by
        // initAddValue or initEditValue.
        switch (mType) {
            case 0://详情
                mDataBinding.tvTitle.setText(R.string.count_down_detail_text);
                mDataBinding.etTitle.setFocusable(false);//控制编辑框不可操作
                mDataBinding.etTitle.setFocusableInTouchMode(false);
                mDataBinding.llTime.setEnabled(false);//控制版块不可操作以及不可弹出弹窗
                mDataBinding.tvClassify.setEnabled(false);
                mDataBinding.ivTop.setEnabled(false);
                mDataBinding.ivIcon.setEnabled(false);
                mDataBinding.etDesc.setFocusable(false);
                mDataBinding.etDesc.setFocusableInTouchMode(false);
                break;
            case 1://添加
                mDataBinding.tvTitle.setText(R.string.add_count_down_title);
                mDataBinding.llEditDelete.setVisibility(View.GONE);//控制添加状态下的布局显隐
                mDataBinding.ivSave.setVisibility(View.VISIBLE);

                break;
            case 2://编辑
                mDataBinding.tvTitle.setText(R.string.modify_count_down_title);
                mDataBinding.llEditDelete.setVisibility(View.GONE);//控制编辑状态下的布局显隐
                mDataBinding.ivSave.setVisibility(View.VISIBLE);
                break;
        }

        // llTime, ivEditSave and ivDelete are given listeners only in initEditValue, so they react
        // only when a record was passed in.
        mDataBinding.ivTop.setOnClickListener(this);//点击置顶
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvClassify.setOnClickListener(this);//点击分类，弹出分类弹窗
        mDataBinding.ivIcon.setOnClickListener(this);//点击分类图标，弹出图标弹窗
        mDataBinding.ivSave.setOnClickListener(this);//保存
    }

    /**
     * 初始化分类以及图标的adapter
     */
    private void initClassifyAndIconAdapter() {
        // Both adapters are created once and reused by every dialog, so the selection shown when a
        // dialog opens is their selectedPosition, reset from the stored index.
        mClassifyShowAdapter = new ClassifyShowAdapter();
        mClassifyShowAdapter.setOnItemClickListener(this);

        mIconAdapter = new IconAdapter();
        mIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only delete, edit-save and save come through this path; the other views go through
        // onClick below.
        switch (view.getId()) {
            case R.id.ivDelete:
                showDeleteDialog();
                break;
            // Switches the detail view to edit mode by undoing the locks set for type 0 in
            // initView, without reloading the record.
            case R.id.ivEditSave://编辑保存
                mDataBinding.tvTitle.setText(R.string.modify_count_down_title);
                mDataBinding.llEditDelete.setVisibility(View.GONE);//控制编辑状态下的布局显隐
                mDataBinding.ivSave.setVisibility(View.VISIBLE);

                mDataBinding.etTitle.setFocusable(true);//控制编辑框可操作
                mDataBinding.etTitle.setFocusableInTouchMode(true);
                mDataBinding.llTime.setEnabled(true);//控制版块可操作以及可弹出弹窗
                mDataBinding.tvClassify.setEnabled(true);
                mDataBinding.ivTop.setEnabled(true);
                mDataBinding.ivIcon.setEnabled(true);
                mDataBinding.etDesc.setFocusable(true);
                mDataBinding.etDesc.setFocusableInTouchMode(true);

                break;
            case R.id.ivSave:
                // The same static field decides the mode here as in initView, not mType.
                if (sCurrentBean != null) {//代表编辑的情况,将之前编辑的内容删除
                    modifyDayRecord();
                } else {
                    addDayRecord();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Repeated quick taps are dropped so a dialog cannot open twice.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvClassify://弹出分类
                showClassifyDialog();
                break;
            case R.id.ivTop://置顶
                clickTop();
                break;
            case R.id.ivIcon://图标
                showIconDialog();
                break;
            case R.id.llTime://点击明确时间控件是否显示
                // Each tap toggles the date wheel between shown and hidden.
                if (mHasTime) {
                    mHasTime = false;
                    mDataBinding.dateWheelLayout.setVisibility(View.GONE);
                } else {
                    mHasTime = true;
                    mDataBinding.dateWheelLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * 删除操作
     */
    private void showDeleteDialog() {
        DialogUtil.asConfirm(mContext, getString(R.string.prompt_tips), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Removes the record that was passed to start(), then leaves the screen.
                CountDownRepository.getInstance().del(sCurrentBean);
                ToastUtils.showShort(R.string.delete_success_tip);
                onBackPressed();
            }
        }).show();
    }

    /**
     * 图标弹窗
     */
    private void showIconDialog() {
        // The dialog's view is built in onBind, so mCustomDialog only points at this dialog once
        // it has been bound.
        CustomDialog customDialog = CustomDialog.build();
        customDialog.setCustomView(new OnBindView<CustomDialog>(R.layout.layout_choose_icon_style) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // The item-click callback closes the dialog through this shared field.
                mCustomDialog = dialog;
                StkRecycleView rvIcon = v.findViewById(R.id.rvIcon);
                rvIcon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvIcon.setAdapter(mIconAdapter);
                mIconAdapter.selectedPosition = mIconIndex;//标记当前选中的图标
                mIconAdapter.setList(mIconList);
            }
        });
        customDialog.show();
        // Positions the popup just below the icon row.
        customDialog.setAlignBaseViewGravity(mDataBinding.llIcon, Gravity.BOTTOM);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both pickers send clicks here; the adapter type tells which choice to update. The
        // position, the chosen value and the form view all change together.
        if (adapter instanceof ClassifyShowAdapter) {
            mClassifyShowAdapter.selectedPosition = position;
            mClassifyShowAdapter.notifyDataSetChanged();
            mClassifyIndex = position;
            // Works because clicks only come from a dialog that is open, and that dialog set
            // mCustomDialog when it was bound.
            mCustomDialog.dismiss();
            mChooseClassify = mClassifyShowAdapter.getItem(position);
            mDataBinding.tvClassify.setText(mChooseClassify);
        } else if (adapter instanceof IconAdapter) {
            mIconAdapter.selectedPosition = position;
            mIconAdapter.notifyDataSetChanged();
            mIconIndex = position;
            mCustomDialog.dismiss();
            // The item is a drawable id, which is saved in the bean as the icon.
            mChooseIcon = mIconAdapter.getItem(position);
            mDataBinding.ivIcon.setImageResource(mChooseIcon);
        }
    }

    /**
     * 分类弹窗
     */
    private void showClassifyDialog() {
        CustomDialog customDialog = CustomDialog.build();
        customDialog.setCustomView(new OnBindView<CustomDialog>(R.layout.layout_classify_style) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                mCustomDialog = dialog;
                StkRecycleView rvClassify = v.findViewById(R.id.rvClassify);
                rvClassify.setLayoutManager(new LinearLayoutManager(mContext));
                rvClassify.setAdapter(mClassifyShowAdapter);
                mClassifyShowAdapter.selectedPosition = mClassifyIndex;//标记当前选中的分类
                mClassifyShowAdapter.setList(mClassifyList);

            }
        });
        customDialog.show();
        customDialog.setAlignBaseViewGravity(mDataBinding.llClassify, Gravity.RIGHT | Gravity.BOTTOM);
        // The negative margin moves the category popup up by 160dp from its aligned place under
        // the category row.
        customDialog.setBaseViewMarginTop(-DensityUtil.dp2px(160.0F));
    }

    /**
     * 控制图标是否选中
     */
    private void clickTop() {
        // Flips the pin flag; the selected state of ivTop shows it.
        if (mHasTop) {
            mHasTop = false;
        } else {
            mHasTop = true;
        }
        mDataBinding.ivTop.setSelected(mHasTop);
    }

    private List<String> getClassifyList() {
        // Copies the manager's list so that removing the "add" entry does not change the manager's
        // own list.
        List<String> list = ClassifyManager.getInstance().getCollectList();
        ArrayList<String> itemList = new ArrayList<>();
        itemList.addAll(list);
        Iterator<String> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            // Drops every entry equal to the add_text string, so it cannot be picked as a
            // category.
            if (next.equals(getString(R.string.add_text))) {
                iterator.remove();
            }
        }
        return itemList;
    }

    //图标
    private List<Integer> getIconData() {
        // Seventeen icon drawables in a fixed order; mIconIndex is a position in this list.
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

    /**
     * 初始化添加日界面中的数据
     */
    private void initAddValue() {
        mIconIndex = 0;
        // indexOf gives -1 if the festival category is missing, and then no category row is
        // highlighted.
        mClassifyIndex = mClassifyList.indexOf(getString(R.string.import_festive_text));
        mDataBinding.tvTitle.setText(R.string.add_count_down_title);
        mHasTop = false;
        mChooseClassify = getString(R.string.import_festive_text);
        mDataBinding.tvClassify.setText(mChooseClassify);
        mChooseIcon = R.drawable.a01;
        // Shows today's date, and the year, month and day fields below are read from the same
        // clock, so a save with no wheel change stores today.
        mDataBinding.tvDate.setText(DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
        mChooseWeek = DateUtils.getWeek(System.currentTimeMillis());
        mDataBinding.tvWeek.setText(mChooseWeek);
        mDataBinding.ivIcon.setImageResource(mChooseIcon);
        // Each part comes from its own read of the current time.
        mChooseYear = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "yyyy"));
        mChooseMonth = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "MM"));
        mChooseDay = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "dd"));
        mDataBinding.dateWheelLayout.setVisibility(View.VISIBLE);//控制是否选择明确时间
        // The wheel runs from today to 2060-12-31 and starts on today, so a new record cannot be
        // dated in the past.
        mDataBinding.dateWheelLayout.setRange(CalendarUtils.getToday(), CalendarUtils.getDate(2060, 12, 31), CalendarUtils.getToday());//设置日历的开始时间,结束时间和默认时间
        mDataBinding.dateWheelLayout.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                mChooseYear = year;
                mChooseMonth = month;
                mChooseDay = day;
                mDataBinding.tvDate.setText(year + "-" + month + "-" + day);
                // The text is not zero padded, for example 2024-3-5, and is parsed back with the
                // yyyy-MM-dd pattern to get the weekday.
                mChooseWeek = DateUtils.getWeek(DateUtils.parse(year + "-" + month + "-" + day, "yyyy-MM-dd"));
                mDataBinding.tvWeek.setText(mChooseWeek);
            }
        });
        mDataBinding.llEditDelete.setVisibility(View.GONE);
    }

    /**
     * 编辑界面之详情界面中的数据
     */
    private void initEditValue() {
        // The wheel starts hidden here until llTime is tapped, and this path is the only one that
        // gives llTime a listener.
        mHasTime = false;
        mDataBinding.ivSave.setVisibility(View.GONE);
        // The buttons for edit mode and delete are only set up when an existing record is shown.
        mDataBinding.llTime.setOnClickListener(this);
        mDataBinding.llEditDelete.setVisibility(View.VISIBLE);
        mDataBinding.ivEditSave.setOnClickListener(this);//编辑保存
        mDataBinding.ivDelete.setOnClickListener(this);//删除
        mDataBinding.tvTitle.setText(R.string.count_down_detail_title);
        mHasTop = sCurrentBean.isHasTop();
        mDataBinding.ivTop.setSelected(mHasTop);//是否置顶
        mDataBinding.etTitle.setText(sCurrentBean.getTitle());//倒数日标题
        mChooseClassify = sCurrentBean.getClassify();//分类
        mDataBinding.tvClassify.setText(mChooseClassify);
        mChooseIcon = sCurrentBean.getIcon();//图标
        mChooseYear = sCurrentBean.getYear();
        mChooseMonth = sCurrentBean.getMonth();
        mChooseDay = sCurrentBean.getDay();
        mDataBinding.tvDate.setText(mChooseYear + "-" + mChooseMonth + "-" + mChooseDay);//年月日
        mChooseWeek = sCurrentBean.getWeek();//周
        if (!TextUtils.isEmpty(sCurrentBean.getDesc())) {
            mDataBinding.etDesc.setText(sCurrentBean.getDesc());//备注
        }
        mDataBinding.tvWeek.setText(mChooseWeek);
        mDataBinding.ivIcon.setImageResource(mChooseIcon);
        // The wheel's lower bound is the stored date, not today, so an edit can keep that date or
        // move it later, up to 2060-12-31.
        mDataBinding.dateWheelLayout.setRange(CalendarUtils.getDate(mChooseYear, mChooseMonth, mChooseDay), CalendarUtils.getDate(2060, 12, 31), CalendarUtils.getDate(mChooseYear, mChooseMonth, mChooseDay));//设置日历的开始时间,结束时间和默认时间
        mDataBinding.dateWheelLayout.setOnDateSelectedListener(new OnDateSelectedListener() {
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

        // If the stored icon or category is no longer in the lists, indexOf gives -1 and the
        // picker opens with nothing highlighted.
        mIconIndex = mIconList.indexOf(mChooseIcon);
        mClassifyIndex = mClassifyList.indexOf(mChooseClassify);
    }

    /**
     * 将之前编辑的内容删除
     */
    private void modifyDayRecord() {
        // The check comes before anything is stored, so an empty title leaves the old record in
        // place.
        if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString().trim())) {//没有输入标题时不删除原记录
            ToastUtils.showShort(R.string.not_input_title);
            return;
        }
        // addDayRecord runs its own title check and stores the new bean; because sCurrentBean is
        // set, it neither shows a toast nor closes the screen.
        addDayRecord();
        // The old record is removed only after its replacement has been added.
        CountDownRepository.getInstance().del(sCurrentBean);
        ToastUtils.showShort(R.string.modify_success_tips);
        onBackPressed();
    }


    /**
     * 保存以及添加记录功能
     */
    private void addDayRecord() {
        if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString().trim())) {//代表没有输入标题
            ToastUtils.showShort(R.string.not_input_title);
            return;
        }

        // Before a pinned bean is stored, the repository's pinned record is stored again with its
        // pin cleared. It is removed and added back because only del and add are used on the
        // repository.
        if (mHasTop) {//将原来设置为置顶的删除,然后设置hasTop为false;然后将删除的这条添加进去
            List<CountDownBean> dataList = CountDownRepository.getInstance().getCollectList();
            CountDownBean hasTopBean = null;
            // The loop keeps the last pinned bean it finds, so just that one is unpinned.
            for (CountDownBean countDownBean : dataList) {
                if (countDownBean.isHasTop()) {
                    hasTopBean = countDownBean;
                }
            }
            if (hasTopBean != null) {
                // If this is the record being edited, it is saved again unpinned here and then
                // deleted by modifyDayRecord.
                CountDownRepository.getInstance().del(hasTopBean);
                hasTopBean.setHasTop(false);
                CountDownRepository.getInstance().add(hasTopBean);
            }

        }

        // A new bean with a fresh creation date is made every time, even when editing; the old
        // record's creation date is not copied over.
        CountDownBean bean = new CountDownBean();
        bean.setCreateDate(new Date());
        bean.setTitle(mDataBinding.etTitle.getText().toString().trim());
        bean.setYear(mChooseYear);
        bean.setMonth(mChooseMonth);
        bean.setDay(mChooseDay);
        bean.setWeek(mChooseWeek);
        bean.setClassify(mChooseClassify);
        bean.setHasTop(mHasTop);
        bean.setIcon(mChooseIcon);
        // An empty or blank note leaves desc unset instead of storing an empty string.
        if (!TextUtils.isEmpty(mDataBinding.etDesc.getText().toString().trim())) {//没有输入备注就不存
            bean.setDesc(mDataBinding.etDesc.getText().toString().trim());
        }
        CountDownRepository.getInstance().add(bean);
        // A modification goes on in modifyDayRecord, which tells of it and closes the screen.
        if (sCurrentBean == null) {
            ToastUtils.showShort(R.string.add_success_tips);
            onBackPressed();
        }
    }


    /**
     * Any caller chooses the mode. A null bean gives the add form; a bean with type 0 gives
     * details, and type 2 gives editing.
     */
    public static void start(Context context, CountDownBean bean, int type) {
        Intent intent = IntentUtil.getIntent(context, AddCountDownTimeActivity.class);
        // This is set before the activity starts, so initView sees the record passed here.
        sCurrentBean = bean;
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
