/*
 * Shows a titled, animated list of adjusted rest days that other code pushes in through
 * showRestDays. initViews creates the items list and gives that same instance to the adapter. Each
 * update changes items in place and then notifies the adapter, so the list object is never
 * replaced.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_date.activtiy.WorkDayActivity;

import app.adapter.DateItemAdapter2;
import app.anim.AnimationUtils2;
import app.databinding.FragmentWorkdayTxBinding;
import app.model.DateItem;
import app.ui.BaseFragment;
import app.util.CommonUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class TiaoxiuFragment extends BaseFragment {
    public static final String TAG = "==>WorkDay_TX_Fragment";
    public FragmentWorkdayTxBinding binding;
    public WorkDayActivity activity;
    public DateItemAdapter2 adapter;
    public List<DateItem> items;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_workday_tx, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        items = new ArrayList<>();

        LinearLayoutManager poemLayoutManager = new LinearLayoutManager(requireActivity());
        adapter = new DateItemAdapter2(requireActivity(), items, AppResources.LayoutRes.item_workday_details);
        binding.recyclerView.setLayoutManager(poemLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void initListeners() {

    }

    /**
     * 调休
     */
    public void showRestDays(List<DateItem> txItems) {
        // Logs the whole incoming list under TAG before anything is shown.
        Logger.error(TAG, "txItems: " + txItems);
        // 设置标题
        binding.textView.setText("调休" + "(共" + txItems.size() + "天)");
        // The title already shows the count, so two items give 调休(共2天). Non-empty input replaces
        // the contents of items and runs the slide-right layout animation, while empty input only
        // clears items. Both paths then call notifyDataSetChanged, and initViews must have run
        // first.
        if (!CommonUtils.isEmptyList(txItems)) {
            // 清空数据
            items.clear();
            // 设置数据
            items.addAll(txItems);
            // 刷新
            AnimationUtils2.runLayoutAnimation(binding.recyclerView, AppResources.AnimRes.layout_animation_slide_right);
        } else {
            items.clear();
        }
        adapter.notifyDataSetChanged();

    }
}
