/*
 * Lists the user's anniversary entries and lets them be added, edited or deleted. The base-class
 * hooks build the binding, then the RecyclerView and adapter over the shared myDays list, then the
 * datasource and a deferred first load. Every write goes through MyDayDatasource, and only when
 * its callback fires is the whole list fetched again. That list goes to MyDayLoadCallback, which
 * refills myDays in place and replays the slide-in animation. Row taps record selectedIndex and
 * open MyDayEditDialog, whose save and delete callbacks lead back into updateMyDay and
 * deleteMyDay.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.homeBean.MyDayBean;

import app.adapter.MyDayAdapter;
import app.anim.AnimationUtils2;
import app.callback2.MyDayListListener;
import config.AppConfig;
import app.databinding.FragmentMydayBinding;
import app.datasource.MyDayDatasource;
import app.picker.MyDayEditDialog;
import app.ui.BaseFragment;
import app.ui.BaseListAdapter;
import app.ui2.DialogHelper;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 纪念日管理页。
 * 页面只负责展示和收集用户操作，具体新增、修改、删除都交给 MyDayDatasource。
 */
public class MyDayFragment extends BaseFragment {

    public static final String TAG = "==>MyDayFragment";

    // ================= 视图对象 =================
    public FragmentMydayBinding binding;

    // ================= 适配器与数据 =================
    public List<MyDayBean> myDays;
    public MyDayAdapter adapter;
    /**
     * Position of the last tapped row; set only by the click listener and read only when the
     * dialog's delete fires.
     */
    public int selectedIndex = 0;

    // ================= 业务组件 =================
    public MyDayDatasource dataManager;
    public DialogHelper helper;

    /**
     * 初始化纪念日列表，并绑定点击事件，点击后进入单条纪念日的编辑弹窗。
     */
    private void setupRecyclerView() {
        // MyDayLoadCallback refills this list with clear and addAll rather than replacing it, so
        // this method must run before any load completes.
        myDays = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        adapter = new MyDayAdapter(requireActivity(), myDays, AppResources.LayoutRes.item_myday);
        adapter.setItemClickListener(new MyDayItemClickListener());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 加载纪念日列表，查询逻辑在 MyDayDatasource 中。
     */
    private void loadMyDays() {
        dataManager.loadMyDayList(new MyDayLoadCallback());
    }

    @Override
    public void initData() {
        dataManager = new MyDayDatasource(requireActivity());
        helper = DialogHelper.create(requireActivity());

        // The first load is queued on the list view instead of run directly, so it starts only
        // after the main-thread work that is setting up the page.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadMyDays();
            }
        });
    }

    @Override
    public void initListeners() {
        // 当前页面点击事件集中在列表项上，暂无额外绑定
    }

    @Override
    public void initViews() {
        setupRecyclerView();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_myday, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    // ============================= DATABASE =========================================

    /**
     * 新增单条纪念日，保存成功后重新加载列表以保持数据源一致。
     */
    public void addMyDay(String myDayTitle, String year, String month, String day) {
        // The parts are joined as given with no padding, so a month of "5" stays "5". That exact
        // text is both stored and passed to the weekday lookup.
        String myDate = year + "-" + month + "-" + day;
        String week = DateUtils.getWeekdayOfDate(myDate);

        MyDayBean myDay = new MyDayBean();
        myDay.setTitle(myDayTitle);
        myDay.setUserId(AppConfig.userId);
        myDay.setMydayId(DateUtils.getShortTimestamp());
        myDay.setCreateDate(new Date());
        myDay.setDate(myDate);
        myDay.setWeek(week);
        // Workday is stored as an empty string on both add and update.
        myDay.setWorkday("");

        // The list is not changed locally. The new entry appears only after the full reload in
        // onAdded, in whatever order the datasource returns.
        dataManager.addMyDay(myDay, new MyDayDatasource.AddMyDayCallback() {
            @Override
            public void onAdded(MyDayBean myDay) {
                dataManager.loadMyDayList(new MyDayLoadCallback());
            }
        });
    }

    /**
     * 编辑已有纪念日，Fragment 负责把输入框中的最新值写回 myDay。
     */
    public final void updateMyDay(MyDayBean myDay, String myDayTitle, String year, String month, String day) {
        // When called from the edit dialog, myDay is the entry held in myDays, so the row's data
        // changes in place before the datasource saves it. createDate is reset to the current time
        // on every edit.
        String myDate = year + "-" + month + "-" + day;
        String week = DateUtils.getWeekdayOfDate(myDate);
        myDay.setTitle(myDayTitle);
        myDay.setUserId(AppConfig.userId);
        myDay.setCreateDate(new Date());
        myDay.setDate(myDate);
        myDay.setWeek(week);
        myDay.setWorkday("");

        dataManager.updateMyDay(myDay, new MyDayDatasource.UpdateMyDayCallback() {
            @Override
            public void onUpdated() {
                dataManager.loadMyDayList(new MyDayLoadCallback());
            }
        });
    }

    /**
     * 删除纪念日，删除后由数据源再次读取最新列表刷新页面。
     */
    public final void deleteMyDay(MyDayBean myDay, int position) {
        // The list is refreshed only through the reload in onDeleted.
        dataManager.deleteMyDay(myDay, new MyDayDatasource.DeleteMyDayCallback() {
            @Override
            public void onDeleted() {
                dataManager.loadMyDayList(new MyDayLoadCallback());
            }
        });
    }

    // ================= INNER CLASSES =================

    /**
     * 弹出纪念日编辑/删除弹窗。
     */
    public final void showEditDialog(MyDayBean myDay) {
        // The callbacks capture myDay itself, so save and delete act on the tapped entry.
        new MyDayEditDialog(requireActivity(), "修改纪念日", myDay,
                new MyDayEditDialog.MyDayEditListener() {
                    @Override
                    public void onSave(String title, String year, String month, String day) {
                        updateMyDay(myDay, title, year, month, day);
                    }

                    @Override
                    public void onDelete() {
                        deleteMyDay(myDay, selectedIndex);
                    }
                }).show();
    }

    public class MyDayItemClickListener implements BaseListAdapter.OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.Adapter adapter, View view, int pos) {
            // Stored before the dialog opens so that the dialog's delete callback can pass it on.
            selectedIndex = pos;
            MyDayBean myDay = myDays.get(pos);
            showEditDialog(myDay);
        }
    }

    public class MyDayLoadCallback implements MyDayListListener {
        @Override
        public void onMyDaysLoaded(List<MyDayBean> list) {
            // The same list object is kept and refilled. The animation is set up before
            // notifyDataSetChanged, so the refreshed rows animate in.
            myDays.clear();
            myDays.addAll(list);
            AnimationUtils2.runLayoutAnimation(binding.recyclerView, AppResources.AnimRes.layout_animation_slide_right);
            adapter.notifyDataSetChanged();
        }
    }

}
