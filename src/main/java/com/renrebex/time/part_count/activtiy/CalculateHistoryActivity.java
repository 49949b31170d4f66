/*
 * Shows the calculator results saved in DataStore as a list, lets a row be deleted, and returns a
 * tapped row to the caller. The list read once in onCreate is the same object the adapter renders
 * and both listeners use. A delete removes the entry from it, writes the whole list back to the
 * store and refreshes the view. A tap returns the chosen entry under "calculateResultBean" with
 * RESULT_OK; leaving by the back button sets no result data.
 */
package com.renrebex.time.part_count.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_count.countbean.CalculateResultBean;

import adapter.DateItemAdapter;
import app.databinding.CalculateHistoryBinding;
import app.ui.BaseListAdapter;
import app.ui2.DataStore;

import java.util.List;

/**
 * 计算器历史：列出保存的结果，可删除一条，点击一条返回给计算器页面。
 */
public class CalculateHistoryActivity extends BaseActivity {

    public CalculateHistoryBinding binding;
    public DataStore store;
    public List<CalculateResultBean> results;
    public DateItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_calculate_history);
        enableEdgeToEdgeInsets(AppResources.IdRes.ch_root);
        store = new DataStore(this);
        results = store.getCalculateResults();
        adapter = new DateItemAdapter(this, results, AppResources.LayoutRes.item_calculate_history);
        adapter.setListener(new DateItemAdapter.OnDeleteListener() {
            @Override
            public void onDelete(CalculateResultBean result, int position) {
                // remove(Object) matches with equals, which CalculateResultBean does not override,
                // so exactly this instance leaves the shared list; saving right after makes the
                // deletion last across launches.
                results.remove(result);
                store.setCalculateResults(results);
                // A full refresh, since every row after the removed one shifts up a position.
                adapter.notifyDataSetChanged();
                // Re-checked here so the empty layout appears once the last entry is gone.
                showEmpty();
            }
        });
        adapter.setItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter a, View view, int position) {
                Intent intent = new Intent();
                // position indexes the same list the adapter draws from; the bean is Serializable,
                // which lets the intent carry it.
                intent.putExtra("calculateResultBean", results.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.historyRecycler.setAdapter(adapter);
        binding.backButton.setOnClickListener(v -> finish());
        // Without this call a list that starts empty would not show the empty layout until a
        // delete.
        showEmpty();
    }

    public final void showEmpty() {
        binding.emptyLayout.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
