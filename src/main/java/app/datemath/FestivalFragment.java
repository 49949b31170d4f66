/*
 * Shows a titled, animated list of holiday dates that other code pushes in through showHolidays.
 * initViews creates the items list and hands that same instance to the adapter. showHolidays then
 * updates the screen by changing items in place and notifying the adapter, without ever swapping
 * the list.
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
import app.databinding.FragmentWorkdayFestivalBinding;
import app.model.DateItem;
import app.ui.BaseFragment;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FestivalFragment extends BaseFragment {
    public FragmentWorkdayFestivalBinding binding;
    public WorkDayActivity activity;
    public DateItemAdapter2 adapter;
    public List<DateItem> items;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_workday_festival, container, false);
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
        binding.festivalList.setLayoutManager(poemLayoutManager);
        binding.festivalList.setAdapter(adapter);
    }


    @Override
    public void initListeners() {

    }


    /**
     * Needs initViews to have run, because it uses items and adapter. The title carries the
     * incoming count, so three items give 节假日(共3天). A non-empty input replaces the contents of
     * items and plays the slide-right layout animation, while an empty one only clears items. Both
     * paths end in notifyDataSetChanged.
     */
    public void showHolidays(List<DateItem> holidayItems) {
        // 设置标题
        binding.festivalTitle.setText("节假日" + "(共" + holidayItems.size() + "天)");
        if (!CommonUtils.isEmptyList(holidayItems)) {
            // 清空数据
            items.clear();
            // 设置数据
            items.addAll(holidayItems);
            // 刷新
            AnimationUtils2.runLayoutAnimation(binding.festivalList, AppResources.AnimRes.layout_animation_slide_right);
        } else {
            items.clear();
        }
        adapter.notifyDataSetChanged();

    }
}
