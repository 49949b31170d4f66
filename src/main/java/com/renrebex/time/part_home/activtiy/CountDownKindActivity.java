/*
 * Shows the countdown kinds kept in DataStore and returns the one the user taps to the caller, as
 * the "kindBean" extra with RESULT_OK. The list field kinds is the same object given to
 * KindAdapter, so each reload clears and refills it in place and then notifies the adapter. If the
 * store has no list yet, eight built-in kinds are shown and saved. The add button starts
 * AddNewKindActivity for a result, and KindResultListener reloads the stored list once a new kind
 * comes back.
 */
package com.renrebex.time.part_home.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.KindAdapter;
import app.databinding.CountdownKindBinding;
import app.ui.BaseListAdapter;
import app.ui2.DataStore;
import app.util.CommonUtils;

import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_home.homeBean.KindBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description:倒数日类型选择页面
 */
public class CountDownKindActivity extends BaseActivity {

    public List<KindBean> kinds;
    public KindAdapter adapter;
    public DataStore kindRepository;
    public CountdownKindBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_countdown_kind);
        applyTopInsets(AppResources.IdRes.cd_kind_root);
        registerResultCallback(new KindResultListener());
        // initViews must run before loadKinds, because loadKinds fills kinds and notifies the
        // adapter that initViews creates.
        initViews();
        loadKinds();
    }
    private void initViews(){
        kinds = new ArrayList<>();
        binding.backButton.setOnClickListener(new CountDownClickListener());
        binding.addButton.setOnClickListener(new CountDownClickListener());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter=new KindAdapter(this,kinds, AppResources.LayoutRes.item_countdown_kind);
        adapter.setItemClickListener(new KindItemClickListener());

        binding.countdownList.setLayoutManager(layoutManager);
        binding.countdownList.setAdapter(adapter);
    }
    private void loadKinds(){
        // kindRepository is assigned here, so loadDefaultKinds, which saves through it, may only
        // run after this line.
        kindRepository=new DataStore(this);
        List<KindBean> countdownKinds = kindRepository.getCountdownKinds();
        // Only null triggers the defaults; a stored empty list is shown as an empty screen.
        if(countdownKinds!=null){
            kinds.clear();
            kinds.addAll(countdownKinds);
            adapter.notifyDataSetChanged();
        }else {
            loadDefaultKinds();
        }
    }
    public final void loadDefaultKinds(){
        kinds.clear();
        // Ids "1" to "8" pair with icons kind_1 to kind_8, which matches the default of id "1"
        // with kind_1 in AddNewKindActivity.
        kinds.add(new KindBean("1", AppResources.MiscDrawableRes.kind_1,"事件"));
        kinds.add(new KindBean("2",AppResources.MiscDrawableRes.kind_2,"生活"));
        kinds.add(new KindBean("3",AppResources.MiscDrawableRes.kind_3,"生日"));
        kinds.add(new KindBean("4",AppResources.MiscDrawableRes.kind_4,"爱情"));
        kinds.add(new KindBean("5",AppResources.MiscDrawableRes.kind_5,"娱乐"));
        kinds.add(new KindBean("6",AppResources.MiscDrawableRes.kind_6,"学习"));
        kinds.add(new KindBean("7",AppResources.MiscDrawableRes.kind_7,"工作"));
        kinds.add(new KindBean("8",AppResources.MiscDrawableRes.kind_8,"节日"));
        adapter.notifyDataSetChanged();
        // Saving the defaults means the next loadKinds finds a non-null list and skips this
        // method.
        kindRepository.setCountdownKinds(kinds);
    }


    public class KindResultListener implements BaseActivity.ActivityResultHandler {
        @Override
        public void onResult(ActivityResult result) {
            try {
                if (result.getResultCode() == RESULT_OK) {
                    // If the result carries no data, getData() returns null and the call on it
                    // throws; the catch below logs that instead of crashing the screen.
                    KindBean kindBean = (KindBean)result.getData().getExtras().get("AddNewKind");
                    if (kindBean != null) {
                        // AddNewKindActivity has already saved the new kind at index 0, so the
                        // whole list is reloaded from the store and one inserted row at position 0
                        // is reported.
                        List<KindBean> countdownKinds = kindRepository.getCountdownKinds();
                        if (countdownKinds != null) {
                            kinds.clear();
                            kinds.addAll(countdownKinds);
                            adapter.notifyItemRangeInserted(0,1);
                        }
                    }
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }
    /**
     * 按钮点击响应
     */
    public class CountDownClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id=v.getId();
            if(id==AppResources.IdRes.iv_cdkind_back){
                finish();
            }else if(id==AppResources.IdRes.iv_cdkind_add){
                Intent intent=new Intent(CountDownKindActivity.this, AddNewKindActivity.class);
                launchForResult(intent);
            }

        }
    }
    public class KindItemClickListener implements BaseListAdapter.OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
            // position indexes kinds directly, so this relies on the adapter showing kinds in the
            // same order.
            if(!CommonUtils.isEmptyList(kinds)){
                KindBean kindBean = kinds.get(position);
                Intent intent=new Intent();
                intent.putExtra("kindBean",kindBean);
                setResult(RESULT_OK,intent);
                finish();
            }

        }
    }
}
