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
import app.databinding.WorkdayWeekendBinding;
import app.model.DateItem;
import app.ui.BaseFragment;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a titled, animated list of weekend days off that other code pushes in through
 * showWeekendDays. initViews creates the items list and passes that same instance to the adapter.
 * Each update changes items in place and then notifies the adapter.
 */
public class WorkDayWeekendFragment extends BaseFragment {

    public static final String TAG = "==>WorkDay_Weekend_Fragment";
    public WorkdayWeekendBinding binding;
    public WorkDayActivity activity;
    public DateItemAdapter2 adapter;
    public List<DateItem> items;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_workday_weekend, container, false);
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
        binding.dayList.setLayoutManager(poemLayoutManager);
        binding.dayList.setAdapter(adapter);
    }


    @Override
    public void initListeners() {

    }


    /**
     * Needs initViews to have run first. The count goes into the emptyText view as the title, so
     * four items give 周末放假(共4天). Non-empty input replaces the contents of items and plays the
     * slide-right layout animation, while empty input only clears items. Both paths end in
     * notifyDataSetChanged.
     */
    public void showWeekendDays(List<DateItem> weekendItems) {
        // 设置标题
        binding.emptyText.setText("周末放假" + "(共" + weekendItems.size() + "天)");
        if (!CommonUtils.isEmptyList(weekendItems)) {
            // 清空数据
            items.clear();
            // 设置数据
            items.addAll(weekendItems);
            // 刷新
            AnimationUtils2.runLayoutAnimation(binding.dayList, AppResources.AnimRes.layout_animation_slide_right);
        } else {
            items.clear();
        }
        adapter.notifyDataSetChanged();

    }
}
