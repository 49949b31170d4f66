/*
 * Shows the saved calculation history for one calculator type and lets the user delete single
 * entries, clear the whole type, or pick an entry to send back. onCreate binds the layout, wires
 * the toolbar and builds the adapter over historyList before loading rows, because loading
 * notifies the adapter. historyList is changed in place, and each change is followed by a matching
 * adapter notify call while the store removes the same records. Picking an entry returns it in the
 * result intent under "historyBean" and closes the page.
 */
package com.renrebex.time.part_date.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.adapter.MathHistoryAdapter;
import app.databinding.ActivityMathHistoryBinding;
import app.ui.BaseListAdapter;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.history.MathHistoryStore;
import ui.click.ThrottledClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 计算历史页
 *
 * 使用 RecyclerView 展示某个计算器类型的历史列表，
 * 点击列表项返回对应历史参数供页面恢复，
 * 并支持清空当前类型下的全部历史。
 */
public class MathHistoryActivity extends BaseDateActivity {

    public static final String TAG = "==>MathHistoryActivity";

    /**
     * Handed to the adapter when it is built; every add, remove or clear below is followed by a
     * notify call so the rows match this list.
     */
    public List<MathHistoryBean> historyList = new ArrayList<>();
    public ActivityMathHistoryBinding binding;
    public MathHistoryAdapter adapter;
    public MathHistoryStore historyRepository;
    public String mathType; // 当前历史页绑定的计算器类型

    /**
     * 初始化 RecyclerView，注册删除和恢复回调。
     */
    private void initRecyclerView() {
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
        adapter = new MathHistoryAdapter(this, historyList, AppResources.LayoutRes.item_math_history);
        adapter.setOnItemDeleteListener(new HistoryItemDeleteListener());
        binding.historyList.setLayoutManager(historyLayoutManager);
        binding.historyList.setAdapter(adapter);
        adapter.setItemClickListener(new HistoryItemPickListener());
    }

    private void loadHistory() {
        // 根据页面参数中的计算器类型查询本地历史。
        mathType = getIntent().getStringExtra("type");
        // On an empty type a toast is shown and the page stays empty; no store is created and no
        // query runs.
        if (CommonUtils.isEmptyString(mathType)) {
            ToastUtils.showOnMainThread(this, "计算类型为空");
            return;
        }
        Logger.debug(TAG, "mathType:" + mathType);
        // 查询当前类型的计算历史
        historyRepository = new MathHistoryStore();
        List<MathHistoryBean> mathHistory = historyRepository.queryByType(mathType);
        Logger.debug(TAG, "mathHistory:" + mathHistory);

        // Rows are appended to the list, which is still empty at this point in onCreate.
        historyList.addAll(mathHistory);
        adapter.notifyDataSetChanged();
    }

    private void initClickListeners() {
        // Each view gets its own instance of the same listener, which tells the two apart by view
        // id.
        binding.backButton.setOnClickListener(new HistoryToolbarClickListener());
        binding.clearLayout.setOnClickListener(new HistoryToolbarClickListener());
    }

    /**
     * 清空当前计算器类型下的全部本地历史。
     */
    public final void clearHistory() {
        historyRepository.deleteByType(mathType);
        historyList.clear();
        adapter.notifyDataSetChanged();
        ToastUtils.showOnMainThread(this, "已清除所有记录");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_math_history);
        applyTopInsets(AppResources.IdRes.history_root);
        initClickListeners();
        initRecyclerView();
        loadHistory();
    }

    public class HistoryToolbarClickListener extends ThrottledClickListener {
        /**
         * 处理历史页顶部按钮点击。
         *
         * @param v 当前点击的视图。
         */
        @Override
        public void onThrottledClick(View v) {
            int viewId = v.getId();

            if (viewId == AppResources.IdRes.iv_history_back) {
                finish();
            } else if (viewId == AppResources.IdRes.ll_his_clear) {
                clearHistory();
            }
        }
    }

    public class HistoryItemDeleteListener implements MathHistoryAdapter.OnItemDeleteListener {
        @Override
        public void onDelete(int position) {
            try {
                // 删除指定项的历史记录，并通知适配器更新
                if (position >= 0 && position < historyList.size()) {
                    MathHistoryBean deletedItem = historyList.get(position);
                    // Records are removed by historyId, which RetireMathActivity sets from a short
                    // timestamp when saving.
                    historyRepository.deleteById(deletedItem.getHistoryId());
                    historyList.remove(position);
                    // The range update rebinds the rows that moved up: with five items and
                    // position 1 removed, the size becomes 4 and positions 1 to 3 are rebound.
                    adapter.notifyItemRemoved(position);
                    // 刷新被删除项之后各项的位置
                    adapter.notifyItemRangeChanged(position, historyList.size() - position);
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    public class HistoryItemPickListener implements BaseListAdapter.OnItemClickListener {
        /**
         * 处理历史项点击事件，回传所选历史记录。
         *
         * @param adapter  当前列表适配器。
         * @param view     点击的列表项视图。
         * @param position 点击项位置。
         */
        @Override
        public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
            Intent resultIntent = new Intent();
            // The receiving page reads the bean back under the same "historyBean" key and casts it
            // to MathHistoryBean.
            resultIntent.putExtra("historyBean", (Serializable) historyList.get(position));
            // The back button finishes without a result intent, so only a picked entry reaches the
            // caller.
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

}
