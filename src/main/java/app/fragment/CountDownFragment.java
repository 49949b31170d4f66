/*
 * Lists countdown entries in a RecyclerView and keeps them in step with CountDownDataSource and
 * the edit screen. setupRecycler hands one shared list to the adapter, and loadCountDowns asks the
 * data source for entries and refills that same list in place. Tapping a row opens
 * CreateCountDownActivity with that row's bean. An OK result tagged create, alter or delete
 * triggers another load. HomeFragment also calls loadCountDowns after results from its own add
 * button.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.R;
import com.renrebex.time.part_home.activtiy.CreateCountDownActivity;
import com.renrebex.time.part_home.homeBean.CountDownBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.CountDownAdapter;
import app.anim.AnimationUtils2;
import app.databinding.CountDownBinding;
import app.datasource.CountDownDataSource;
import app.callback2.CountDownListListener;
import app.ui.BaseFragment;
import app.ui.BaseListAdapter;
import app.util.CommonUtils;

public class CountDownFragment extends BaseFragment {

    public static final String TAG = "==>CountDownFragment";

    public CountDownBinding binding;
    public CountDownDataSource presenter;

    public CountDownAdapter adapter;
    /**
     * The adapter displays this same list object; it is assigned only in setupRecycler and
     * afterwards only cleared and refilled, so the adapter always reads the current entries.
     */
    public List<CountDownBean> countDowns;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_countdown, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Registered during view setup so results from activities opened by launchForResult come
        // back to CreateResultListener.
        registerResultHandler(new CreateResultListener());
        setupRecycler();
    }

    @Override
    public void initData() {
        // loadCountDowns needs this data source, and HomeFragment may call loadCountDowns
        // directly, so it has to exist before any load.
        presenter = new CountDownDataSource(requireActivity());
        // post queues the first load on the recycler view's message queue, so it starts after the
        // work the main thread is doing now.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadCountDowns();
            }
        });
    }

    @Override
    public void initListeners() {

    }

    private void setupRecycler() {
        countDowns = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        adapter = new CountDownAdapter(requireActivity(), countDowns, R.layout.item_countdown);
        adapter.setItemClickListener(new ItemClickListener());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public void loadCountDowns() {
        presenter.httpGetCountDownList(new CountDownListListener() {
            @Override
            public void onCountDownsLoaded(List<CountDownBean> countDowns) {
                try {
                    CountDownFragment.this.countDowns.clear();
                    CountDownFragment.this.countDowns.addAll(countDowns);
                    AnimationUtils2.runLayoutAnimation(binding.recyclerView, R.anim.layout_animation_slide_right);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // A failure here is only logged, so the list can be left cleared or partly
                    // filled until the next load.
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }

    public class ItemClickListener implements BaseListAdapter.OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
            // position indexes countDowns, the list the adapter shows; the bean is passed under
            // the key "countDownBean" as a Serializable.
            Intent intent = new Intent(requireActivity(), CreateCountDownActivity.class);
            intent.putExtra("countDownBean", (Serializable) countDowns.get(position));
            launchForResult(intent);
        }

    }


    public class CreateResultListener implements ActivityResultHandler {

        @Override
        public void onResult(ActivityResult result) {
            // Only RESULT_OK is handled; a missing intent or eventType ends in the catch and is
            // logged instead of reloading.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent;
                try {
                    intent = result.getData();
                    String eventType = intent.getStringExtra("eventType");
                    if (eventType.equals("create") || eventType.equals("alter") || eventType.equals("delete")) {
                        loadCountDowns();
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        }
    }
}
