/*
 * Shows the solar terms of one season, chosen by the seasonType argument, from a JSON string held
 * in an activity-scoped SolarTermViewModel. onCreate reads the argument and gets the shared
 * ViewModel, and initViews observes its LiveData. renderSeasons handles each emitted value: it
 * parses every entry, sorts it into one of four season buckets by its "season" field, and builds a
 * new adapter for the bucket that matches seasonType. refreshFromLiveData runs the same render on
 * demand from the current value.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrebex.time.AppResources;

import app.adapter.SolarTermAdapter;
import model.SolarTerm;
import config.AppConfig;
import app.databinding.SolarTermListBinding;
import app.ui.BaseFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.viewmodel.SolarTermViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SolarTermListFragment extends BaseFragment {
    public static final String TAG = "==>SolarTermListFragment";
    public SolarTermListBinding binding;
    public SolarTermViewModel viewModel;
    public SolarTermAdapter adapter;

    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    public static final String SEASON_TYPE_KEY = "SEASON_TYPE";
    /**
     * The values "1" to "4" select spring, summer, autumn and winter in renderSeasons; any other
     * value renders nothing.
     */
    public String seasonType = "1"; // 默认春季

    public static SolarTermListFragment newInstance(String seasonType) {
        SolarTermListFragment fragment = new SolarTermListFragment();
        Bundle args = new Bundle();
        args.putString(SEASON_TYPE_KEY, seasonType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        //更新ui
        viewModel.getSeasonJson().observe(getViewLifecycleOwner(), this::renderSeasons);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_solarterm_list, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public final void setupRecycler(List<SolarTerm> seasons) {
        // Each call builds a fresh layout manager and adapter, replacing whatever list was shown
        // before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        // 设置适配器
        adapter = new SolarTermAdapter(
                requireActivity(),
                seasons, 
                AppResources.LayoutRes.item_solarterm
        );
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public void refreshFromLiveData() 
    {
        try{
            // Renders the value the LiveData already holds, without waiting for a new emission.
            if (viewModel != null) 
            {
                renderSeasons(viewModel.getSeasonJson().getValue());
            }  
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        } 
     }

     //更新ui
    public final void renderSeasons(String seasonJson) {
      	try{ 
        Logger.debug(TAG, "updateUI: " +seasonType+ "，" + seasonJson);
        // Returns when no view exists yet or it is gone, since the lists are shown through
        // binding.
        if (binding == null)
        return;
        JSONArray jsonArray = new JSONArray(seasonJson);
        List<SolarTerm> springList = new ArrayList<>();
        List<SolarTerm> summerList = new ArrayList<>();
        List<SolarTerm> autumnList = new ArrayList<>();
        List<SolarTerm> winterList = new ArrayList<>();
        // Entries whose "season" is not one of the four labels go into no bucket and are not
        // shown.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            SolarTerm solarTerm = new SolarTerm();
            solarTerm.setTerm(item.optString("term"));
            solarTerm.setSolarDate(item.optString("solarDate"));
            solarTerm.setLunarDate(item.optString("lunarDate"));
            solarTerm.setTime(item.optString("time"));
            solarTerm.setSeason(item.optString("season"));
            solarTerm.setDaysDiff(item.optInt("daysDiff"));
            // Each term is stamped with the current user id and a timestamp-based id.
            solarTerm.setUserId(AppConfig.userId);
            solarTerm.setId(DateUtils.getShortTimestamp());
            if(solarTerm.getSeason().equals("春"))
            {
                springList.add(solarTerm);
            }  
            else if(solarTerm.getSeason().equals("夏"))
            {
                summerList.add(solarTerm);
            } 
            else if(solarTerm.getSeason().equals("秋"))
            {
                autumnList.add(solarTerm);
            } 
            else if(solarTerm.getSeason().equals("冬"))
            {
                winterList.add(solarTerm);
            } 
        }
        //开始刷新ui
        if(seasonType.equals("1")){
            setupRecycler(springList);
        }else if(seasonType.equals("2")){
            setupRecycler(summerList);
        }else if(seasonType.equals("3")){
            setupRecycler(autumnList);
        }else if(seasonType.equals("4")){
            setupRecycler(winterList);
        } 
        } catch (Exception e) {
            // A parse failure lands here and is logged, leaving the list that was shown before
            // unchanged.
            CommonUtils.logStackTrace(e);
        } 
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the default "1" with the argument's value.
            seasonType = getArguments().getString(SEASON_TYPE_KEY);
        }
        // Scoped to the activity, so every SolarTermListFragment in that activity shares one
        // ViewModel and one JSON source.
        viewModel = new ViewModelProvider(requireActivity()).get(SolarTermViewModel.class);
    }
}
