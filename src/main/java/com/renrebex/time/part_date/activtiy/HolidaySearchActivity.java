/*
 * Searches a list of holidays by keyword and keeps recent keywords as tappable buttons, saved in
 * preferences as JSON. onCreate sets dataStore, builds the keyword buttons and the list adapter in
 * setupViews, attaches the listeners, and then loads every holiday into both allHolidays and
 * searchResults. A search, started from the keyboard's search action or a keyword button, filters
 * allHolidays into searchResults, which the adapter shows. When the filter returns a list, the
 * keyword moves to the front of the history, the history is saved, and the buttons are redrawn.
 * Clearing the input restores the full list.
 */
package com.renrebex.time.part_date.activtiy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrebex.time.R;

import app.adapter.HolidayAdapter;
import app.anim.AnimationUtils2;
import app.calendar.datasource.HolidayDatasource;
import app.databinding.ActivityHolidaySearchBinding;
import app.model.HolidayItem;
import app.util.CommonUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 节假日搜索界面
 * <p>
 * 提供节假日的关键词搜索功能，支持按名称关键字搜索。搜索结果以可滚动列表展示，
 * 同时记录搜索历史（最多8条），方便用户快速重复搜索。
 * 数据源为 {@link HolidayDatasource}，使用 {@link HolidayAdapter} 列表适配器。
 * </p>
 */
public class HolidaySearchActivity extends BaseDateActivity {
    public static final String LOG_TAG = "==>HolidaySearchActivity";

    /** 节假日数据源，负责加载节假日数据和关键词搜索 */
    public HolidayDatasource holidayPresenter;
    /** 数据绑定对象 */
    public ActivityHolidaySearchBinding binding;
    /**
     * saveKeyword keeps this list most recent first, removes an earlier copy of the saved key, and
     * caps it at eight entries.
     */
    public List<String> savedKeywords = new ArrayList<>();
    public HolidayAdapter adapter;
    /**
     * The list handed to the adapter. It is refilled in place rather than reassigned, so the
     * adapter keeps showing the current contents.
     */
    public List<HolidayItem> searchResults = new ArrayList<>();
    /**
     * The full set from the data source. search filters this list, and an empty input copies it
     * back into searchResults.
     */
    public List<HolidayItem> allHolidays = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_holiday_search);
        applyTopInsets(R.id.holiday_root);
        // dataStore must be set before setupViews, which reads the saved keywords. setupViews in
        // turn creates holidayPresenter and adapter, which the load started next relies on.
        dataStore = PreferenceHelper.getInstance(this);
        //设置控件
        setupViews();
        //绑定UI事件
        bindListeners();
        //加载所有节假日数据
        loadAllHolidays();
    }

    /**
     * 加载所有节假日数据
     * <p>
     * 从 {@link HolidayDatasource} 获取全部节假日列表并更新到 {@link #allHolidays} 和
     * {@link #searchResults} 中，作为搜索的基础数据源。
     * </p>
     */
    private void loadAllHolidays() {
        //加载节假日
        loadHolidays();
    }

    /**
     * 绑定事件监听器
     * <p>
     * 为返回按钮、搜索输入框等绑定点击和文本变化监听。
     * </p>
     */
    private void bindListeners() {
        binding.backImage.setOnClickListener(new BackClickListener());
        //输入框变化监听
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty input, after trimming, acts here. Typing text does not filter
                // anything; filtering happens on the search action.
                String keyword = s.toString().trim();
                // 当输入框为空时重置列表
                if (CommonUtils.isEmptyString(keyword)) {
                    searchResults.clear();
                    searchResults.addAll(allHolidays);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Returns true to consume the search action. The keyword is passed untrimmed, unlike the
        // trimmed empty check above.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String keyword = v.getText().toString();
                    //开始搜索
                    search(keyword);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置界面视图组件
     * <p>
     * 初始化搜索历史关键词（默认包含常用节假日名称）、配置
     * {@link HolidayAdapter} 列表适配器、设置 RecyclerView 布局管理器和动画效果。
     * </p>
     */
    private void setupViews() {
        //先显示存储的列表
        List<String> keyList = loadSavedKeywords();
        // When nothing is stored, or the stored JSON gives an empty list, four default keywords
        // fill the history. These defaults are not saved until the first successful search calls
        // persistKeywords.
        if(CommonUtils.isEmptyList(keyList)){
            savedKeywords.add("劳动节");
            savedKeywords.add("端午节");
            savedKeywords.add("中秋节");
            savedKeywords.add("国庆节");
        }else {
            savedKeywords.addAll(keyList);
        }

        //加载节假日关键字列表
        holidayPresenter = new HolidayDatasource(this);
        // The data source builds the keyword buttons inside searchButtons and reports each tap to
        // a new SearchCallback.
        holidayPresenter.showHolidayKeys(savedKeywords, binding.searchButtons, new SearchCallback());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new HolidayAdapter(this,searchResults, R.layout.item_holiday_details);
        binding.historyList.setLayoutManager(linearLayoutManager);
        binding.historyList.setAdapter(adapter);
        AnimationUtils2.runLayoutAnimation(binding.historyList, R.anim.layout_animation_fall_down);
    }

    /**
     * 关键词选中回调
     * <p>
     * 实现 {@link HolidayDatasource.HolidayKeyListener} 接口，当用户点击搜索历史中的关键词时，
     * 将该关键词填入搜索输入框并自动触发搜索。
     * </p>
     */
    public class SearchCallback implements HolidayDatasource.HolidayKeyListener {
        @Override
        public void onKeyClick(String key) {
            Logger.info(LOG_TAG, "搜索关键字：" + key);
            // Setting the text triggers afterTextChanged, which does nothing for a non-empty key,
            // before search runs.
            binding.searchEdit.setText(key);
            //开始搜索
            search(key);
        }
    }

    /**
     * 搜索
     */
    public final void search(String keyword) {
        hideKeyboard();
        Logger.error(LOG_TAG, "搜索关键字：" + keyword);
        //开始搜索
        List<HolidayItem> result = holidayPresenter.filterHolidays(keyword, allHolidays);
        // A null result leaves both the list and the history unchanged. An empty non-null result
        // clears the list and still saves the keyword.
        if (result != null) {
            searchResults.clear();
            searchResults.addAll(result);
            adapter.notifyDataSetChanged();
            //存储搜索结果记录
            saveKeyword(keyword);
        }
    }

    /**
     * 保存搜索历史关键词
     * <p>
     * 如果关键词已存在于历史列表中则先移除，再添加到最前面。
     * 历史列表最多保留8条，超出时移除最后一条，然后持久化到本地存储并重新显示。
     * </p>
     *
     * @param key 待保存的搜索关键词
     */
    public final void saveKeyword(String key) {
        try {
            //和已保存记录进行对比
            for (int i = 0; i < savedKeywords.size(); i++) {
                String name = savedKeywords.get(i);
                if(name.equals(key)){
                    savedKeywords.remove(i);
                    break;
                }
            }
            //保存到最前面
            savedKeywords.add(0,key);
            //如果超过8个历史搜索，删除最后一个搜索记录
            if(savedKeywords.size() > 8){
                savedKeywords.remove(savedKeywords.size()-1);
            }
            //更新数据
            persistKeywords(savedKeywords);
            //更新列表
            holidayPresenter.showHolidayKeys(savedKeywords, binding.searchButtons, new SearchCallback());
        }catch (Exception e){
            // Failures while saving are only logged, so the history on screen may not match what
            // is stored.
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 从本地存储加载保存的搜索关键词
     *
     * @return 保存的关键词列表，无数据时返回 null
     */
    public final List<String> loadSavedKeywords() {
        // Returns null when nothing is stored; setupViews treats null and an empty list the same
        // way.
        String keyJson = dataStore.getFileValue("HOLIDAY_KEYLIST");
        if(!CommonUtils.isEmptyString(keyJson)){
            return JsonUtils.fromJsonList(keyJson, String.class);
        }
        return null;
    }

    /**
     * 加载节假日列表数据
     * <p>
     * 通过 {@link HolidayDatasource} 获取节假日列表，
     * 成功后更新 {@link #allHolidays} 和 {@link #searchResults}。
     * </p>
     */
    public final void loadHolidays() {
        //隐藏键盘
        hideKeyboard();
        //加载节假日列表
        holidayPresenter.loadHolidays(new HolidayDatasource.HolidayListCallback() {
            @Override
            public void onHolidayListLoaded(List<HolidayItem> list) {
                // A null or empty callback list keeps the current data, so on first start both
                // lists stay empty.
                if (!CommonUtils.isEmptyList(list)) {
                    allHolidays.clear();
                    allHolidays.addAll(list);
                    searchResults.clear();
                    searchResults.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 持久化搜索关键词到本地存储
     *
     * @param keywords 要保存的关键词列表
     */
    public final void persistKeywords(List<String> keywords) {
        //将记录转换成json字符串进行保存
        String keyJson = JsonUtils.listToJson(keywords);
        // Uses the same preference key that loadSavedKeywords reads.
        dataStore.putFileValue("HOLIDAY_KEYLIST",keyJson);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks for null before releasing the data source.
        if(holidayPresenter != null){
            holidayPresenter.release();
        }
    }

    /**
     * 返回按钮点击监听器
     * <p>
     * 处理左上角返回按钮的点击事件，关闭当前 Activity。
     * </p>
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Finishes only when the clicked view has the back button's id.
            if(id== R.id.iv_hs_back){
                finish();
            }
        }
    }
}
