/*
 * Adds a user-entered count of a chosen time unit to a start date and time, then shows the
 * resulting date and, for the year, month, week and day units, a detail list that loads in pages.
 * onCreate hides the result area, sets startDate and startTime to the current date and time,
 * builds the RecyclerView and wires the buttons. The picker dialogs update startDate, startTime
 * and unit. The calculate button first spends a free use through consumeFreeCount; calculateResult
 * then parses the count and passes everything to DateHttpDataSource, whose callback hands the
 * result to showResult. showResult caches the full list in resultList, and the scroll-to-bottom
 * listener appends further pages from that cache into dataList through the adapter.
 */
package com.renrebex.time.part_date.activtiy;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarania.common.customView.MyNestScrollView;
import com.renrebex.time.R;
import com.renrebex.time.part_date.dateBean.DateMathBean;

import app.adapter.DateItemOldAdapter;
import app.calendar.datasource.DateHttpDataSource;
import app.databinding.ActivityDateMathOldBinding;
import app.model.DateItem;
import app.picker.CommonPickerDialog;
import app.picker.DatePickerDialog2;
import app.picker.TimePickerDialog;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;
import ui.click.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期计算器 - 旧版界面
 *
 * 提供日期计算功能，支持按年/月/周/天/时/分/秒等时间单位进行日期计算。
 */
public class DateMathOldActivity extends BaseDateActivity {
    /** 数据绑定对象 */
    public ActivityDateMathOldBinding binding;
    /** 日期对话框 */
    public DatePickerDialog2 dateDialog;
    /** 时间对话框 */
    public TimePickerDialog timeDialog;
    /** 日期计算数据源 */
    public DateHttpDataSource presenter;
    /** 开始日期字符串 */
    public String startDate;
    /** 开始时间字符串 */
    public String startTime;
    /** 主数据列表，存储当前显示的日期项列表 */
    public List<DateItem> dataList;
    /** 结果数据列表，用于分页加载的缓存数据 */
    public List<DateItem> resultList;
    /** 日期项列表的适配器，支持分页加载更多数据 */
    public DateItemOldAdapter adapter;
    /** 当前页码索引 */
    public int pageIndex = 0;
    /** 当前选择的时间单位，默认为"天" */
    public String unit = "天";
    /**
     * Choices offered by showUnitPicker. The picked string is stored in unit exactly as written,
     * and showResult compares unit against these literal strings, so renaming an entry changes
     * which units get a detail list.
     */
    public final String[] unitNames = {
            "年","月","周","天","时","分","秒"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        //数据绑定
        binding = DataBindingUtil.setContentView(this, R.layout.activity_datemath_old);
        // Runs after setContentView, because the layout that holds this root id is only inflated
        // there.
        applyTopInsets(R.id.dtold_root);

        //隐藏结果界面
        hideResultView();
        //初始化
        initData();
        //初始化列表
        initList();
        //绑定UI点击事件
        bindClicks();
    }

    /**
     * Puts the internal start date and time back to now but empties their labels, so the next
     * calculation uses the current moment while the fields look blank. The count field is cleared,
     * and the chosen unit and its label are kept.
     */
    private void resetAll() {
        //隐藏结果界面
        binding.resultLayout.setVisibility(View.GONE);
        //初始化日期
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.startDateText.setText("");
        //初始化时间
        startTime = DateUtils.getCurrentTime("HH:mm:ss");
        binding.startTimeText.setText("");
        //重置时间值
        binding.countInput.setText("");
        ToastUtils.showOnMainThread(this, "数据已重置");
    }

    /**
     * 初始化RecyclerView列表和适配器
     * 设置布局管理器、适配器以及滚动监听器来实现分页加载
     */
    private void initList() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter is given dataList itself, so clearing or filling that list and then
        // notifying the adapter is how the detail list on screen changes.
        adapter = new DateItemOldAdapter(this,dataList, R.layout.item_datemath_details_old);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Fires when the nested scroll view reaches its bottom. Nothing is appended before the
        // first list result, or after a 时/分/秒 calculation has set resultList to null.
        binding.scrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom(){
                //分页查询，追加下一页的数据到列表中
                if (!CommonUtils.isEmptyList(resultList)) {
                    adapter.appendPage(dataList, resultList);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The data source created here is released in onDestroy.
        presenter = new DateHttpDataSource(this);
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        startTime = DateUtils.getCurrentTime("HH:mm:ss");
    }

    /**
     * 绑定所有UI组件的点击事件
     * 包括返回、开始日期/时间、时间类型选择、重置和计算等按钮的点击监听
     */
    private void bindClicks() {
        // Each view gets its own ClickHandler instance. onThrottledClick picks the action by view
        // id, so a view whose id is not in its if-chain does nothing.
        binding.backButton.setOnClickListener(new ClickHandler());
        binding.startDateLayout.setOnClickListener(new ClickHandler());
        binding.startTimeLayout.setOnClickListener(new ClickHandler());
        binding.addTypeLayout.setOnClickListener(new ClickHandler());
        binding.resetButton.setOnClickListener(new ClickHandler());
        binding.mathButton.setOnClickListener(new ClickHandler());
    }

    private void hideResultView() {
        binding.resultLayout.setVisibility(View.GONE);
    }

    public class ClickHandler extends ThrottledClickListener {
        @Override
        public void onThrottledClick(View view){
            int id = view.getId();
            if(id== R.id.iv_dtold_back){
                finish();
            }else if(id== R.id.ll_dtold_startdate){
                //隐藏键盘
                hideKeyboard();
                //显示开始日期
                showDatePicker();
            }else if(id== R.id.ll_dtold_starttime){
                //隐藏键盘
                hideKeyboard();
                //显示开始时间
                showTimePicker();
            }else if(id== R.id.ll_dtold_addtype){
                //隐藏键盘
                hideKeyboard();
                //显示时间类型选择
                showUnitPicker();
            }else if(id== R.id.tv_dtold_reset){
                //隐藏键盘
                hideKeyboard();
                //重置
                resetAll();
            }else if(id==R.id.tv_dtold_math){
                //隐藏键盘
                hideKeyboard();
                // The calculation runs only when consumeFreeCount allows it for this counter key.
                // Otherwise the click ends here, before the count is even checked.
                if (!consumeFreeCount("COUNT_DATEMATH")){
                    return;
                }
                //开始计算
                calculateResult();
            }
        }
    }

    /**
     * 执行日期计算操作
     * 从用户界面获取输入数据，调用计算器根据选定的时间单位计算新日期，
     * 并将计算结果显示在界面上
     */
    public final void calculateResult() {
        // This outer try only logs what it catches, so an exception while reading input or calling
        // the data source leaves the previous result on screen.
        try {
            String count = binding.countInput.getText().toString();
            if(CommonUtils.isEmptyString(count)){
                ToastUtils.showOnMainThread(this,"请输入数量");
                return;
            }
            // parseInt throws for non-digits or for values beyond int range, such as 3000000000.
            // That case shows a message and stops here. Negative counts such as -5
            // parse and are passed on.
            int countValue;
            try {
                countValue = Integer.parseInt(count);
            } catch (NumberFormatException e) {
                ToastUtils.showOnMainThread(this,"请输入有效的数量");
                return;
            }
            //开始计算
            presenter.calculateByUnit(startDate,startTime,true,pageIndex,countValue, unit, new DateHttpDataSource.DateMathCallback() {
                @Override
                public void onDateMathResult(DateMathBean result, List<DateItem> list) {
                    showResult(result,list);
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * The dialog is seeded with the label text rather than with startDate. That text is empty
     * before the first pick and after a reset.
     */
    public final void showDatePicker() {
        String date = binding.startDateText.getText().toString();
        dateDialog = new DatePickerDialog2(this, date, "日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(logTag, "开始日期：" + year + "-" + month + "-" + day);
                // The parts are joined with hyphens exactly as the dialog delivers them, so
                // startDate keeps whatever zero-padding the dialog supplies.
                startDate = year + "-" + month + "-" + day;
                binding.startDateText.setText(startDate);
            }
        });
        dateDialog.showDialog();
    }

    public final void showTimePicker() {
        // As with the date picker, the dialog is seeded from the label, which is empty until a
        // time is picked.
        String time = binding.startTimeText.getText().toString();
        timeDialog = new TimePickerDialog(this,time,"时间选择", new TimePickerDialog.TimeCallback() {
            @Override
            public void onTimeSelected(String hour, String minute, String second) {
                Logger.error(logTag, "开始时间：" + hour + ":" + minute + ":" + second);
                // Joined with colons as delivered, which gives the same HH:mm:ss shape that
                // initData uses only when the dialog pads each part.
                startTime = hour + ":" + minute + ":" + second;
                binding.startTimeText.setText(startTime);
            }
        });
        timeDialog.show();
    }

    /**
     * 显示计算结果
     * @param result 单个日期计算结果对象
     * @param list 日期列表结果
     */
    public final void showResult(DateMathBean result, List<DateItem> list) {
        // A null result skips the headline date but still processes the list. A null or empty list
        // leaves the previous detail list and cache untouched.
        try {
            if(result != null){
                Logger.debug(logTag,"计算结果：" + result.toString());
                //显示计算结果
                String date = result.getSolarDate();
                binding.resultText.setText(date);
                binding.resultLayout.setVisibility(View.VISIBLE);
            }
            if(!CommonUtils.isEmptyList(list)){
                //如果是按天周月计算
                if(unit.equals("天") || unit.equals("周") || unit.equals("月") || unit.equals("年")){
                    //加载下方详细列表数据
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    // A fresh copy keeps the paging cache separate from the list object the
                    // callback passed in.
                    resultList = new ArrayList<>();
                    resultList.addAll(list);
                    //分页查询，追加下一页的数据到列表中
                    adapter.pageIndex = 0;
                    adapter.appendPage(dataList, resultList);
                }else {
                    resultList = null;
                    adapter.pageIndex = 0;
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Picking a new unit changes only unit and its label. The result on screen stays until the
     * next calculation.
     */
    public final void showUnitPicker() {
        CommonPickerDialog dialog = new CommonPickerDialog(this, "时间类型", unitNames, new CommonPickerDialog.CommonPickListener() {
            @Override
            public void onItemSelected(String data,int position) {
                Logger.error(logTag,"选择类型："+data);
                unit = data;
                //显示选择的时间
                binding.unitText.setText(data);
            }
        });
        // The dialog is given the current unit through selectItem.
        dialog.selectItem(unit);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks for null before releasing the data source.
        if(presenter != null){
            presenter.release();
        }
    }
}
