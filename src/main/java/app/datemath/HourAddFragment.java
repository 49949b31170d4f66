/*
 * Adds and subtracts a list of hour/minute/second durations and shows the net total. The rows live
 * in items, which the HourMathAdapter renders; calculateTotal sums each row's getDurationMillis
 * with a sign taken from its mathType and passes hours, minutes and seconds to showResult, which
 * also stores the formatted total in resultText. Saving needs that text to be set: showNoteDialog
 * asks for a title and saveHistory writes a MathHistoryBean with a readable summary and a JSON
 * hourArray, which restoreHistory later parses back into rows and recalculates. Computing through
 * the button is gated by consumeFreeQuota, while restoring is not.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.databinding.FragmentHourAddBinding;
import app.ui.BaseFragment;
import app.ui2.DialogHelper;
import app.adapter.HourMathAdapter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;
import ui.click.ThrottledClickListener;
import model.HourItem;
import app.history.MathHistoryStore;
import config.AppConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 1.小时计算
 */
public class HourAddFragment extends BaseFragment {

    public static final String TAG = "==>HourAddFragment";


    public FragmentHourAddBinding binding;
    public HourMathAdapter adapter;
    public DialogHelper noteDialog;
    /**
     * The row list given to the adapter; every add, clear or refill below is followed by an
     * adapter notify call so the list view matches it.
     */
    public List<HourItem> items = new ArrayList<>();

    /**
     * Formatted total from the last showResult, e.g. "1.51 h"; saveHistory refuses to save while
     * it is empty.
     */
    public String resultText = "";
    public MathHistoryStore historyStore;

    @Override
    public void initViews() {
        // The result panel stays hidden until the first calculation.
        binding.layoutResult.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.rvHourItems.setLayoutManager(linearLayoutManager);
        /**
         * 1.初始化适配器
         */
        adapter = new HourMathAdapter(requireActivity(), items, AppResources.LayoutRes.item_houradd);
        // On any item-range change or insertion, scrolls the list to its last row and the outer
        // scroll view to its bottom.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                binding.rvHourItems.scrollToPosition(items.size()-1);
                scrollToBottom();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                binding.rvHourItems.scrollToPosition(items.size()-1);
                scrollToBottom();
            }
        });
        binding.rvHourItems.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        binding.tvHmAdditem.setOnClickListener(new HourClickListener());
        binding.tvHmMath.setOnClickListener(new HourClickListener());
        binding.tvHmReset.setOnClickListener(new HourClickListener());
        binding.rlHmresultSave.setOnClickListener(new HourClickListener());
    }

    @Override
    public void initData() {
        // Both are created here, before any click can reach showNoteDialog or saveHistory.
        noteDialog = DialogHelper.create(requireActivity());
        historyStore = new MathHistoryStore();
        /**
         * 1.初始化列表数据
         */
        HourItem hourItem1 = new HourItem("0",1, "", "", "");
        HourItem hourItem2 = new HourItem("0",1, "", "", "");
        items.add(hourItem1);
        items.add(hourItem2);
        /**
         * 2.刷新视图
         */
        adapter.notifyDataSetChanged();
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_hour_add, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public class HourClickListener extends ThrottledClickListener {
        @Override
        public void onThrottledClick(View v) {
            int id = v.getId();
            // The keyboard is hidden before add, compute and reset; the save path opens the title
            // dialog and hides it in the dialog callback instead.
            if (id == AppResources.IdRes.tv_hm_additem){
                hideKeyboard();
                addItem();
            } else if (id == AppResources.IdRes.tv_hm_math){

                hideKeyboard();
                // calculateTotal runs only when consumeFreeQuota for COUNT_HOURMATH returns true.
                if (consumeFreeQuota("COUNT_HOURMATH")){
                    calculateTotal();
                }
            } else if (id == AppResources.IdRes.tv_hm_reset){

                hideKeyboard();
                resetItems();
            } else if (id == AppResources.IdRes.rl_hmresult_save){

                showNoteDialog();
            }
        }
    }

    public final void addItem() {
        // The first constructor argument is the new size as a string, e.g. "3" when two rows
        // exist; the insert notification at the last index triggers the observer, which scrolls to
        // the new row.
        HourItem hourItem = new HourItem(items.size()+1+"",1, "", "", "");
        items.add(hourItem);
        adapter.notifyItemRangeInserted(items.size()-1,1);
    }


    /**
     * 1.回显历史数据
     */
    public void restoreHistory(MathHistoryBean bean) {
        try {
            String paramsDetial = bean.getParamsDetial();
            // An empty stored detail only shows a toast, and the current rows are left untouched.
            if (CommonUtils.isEmptyString(paramsDetial)) {
                ToastUtils.showOnMainThread(getActivity(),"历史查询失败");
                return;
            }
            JSONObject jsonObject = new JSONObject(paramsDetial);
            Logger.debug(TAG,"paramsDetial:"+jsonObject.toString());

            // Reads the same hourArray layout that saveHistory writes; each row is rebuilt with
            // "0" as first argument, and a missing mathType reads as 0, which calculateTotal
            // treats as a subtraction.
            JSONArray dataRecoverArray = jsonObject.optJSONArray("hourArray");
            items.clear();
            for (int i = 0; i < dataRecoverArray.length(); i++) {
                JSONObject arrayObj = dataRecoverArray.getJSONObject(i);
                int mathType = arrayObj.optInt("mathType");
                String hour = arrayObj.optString("hour");
                String minute = arrayObj.optString("minute");
                String second = arrayObj.optString("second");

                HourItem hourItem = new HourItem("0", mathType, hour, minute, second);
                items.add(hourItem);
            }
            adapter.notifyDataSetChanged();
            /**
             * 2.计算总额
             */
            calculateTotal();
        }catch (Exception e){
            CommonUtils.logStackTrace(e);
        }
    }

    public final void calculateTotal(){
        try {
            // Added and subtracted durations are summed in milliseconds as a long.
            long totalMillis = 0;
            for (int i = 0; i < items.size(); i++) {
                HourItem hourItem = items.get(i);
                // Any mathType other than 1 subtracts the row.
                if (hourItem.getMathType() == 1){
                    totalMillis = totalMillis + hourItem.getDurationMillis();
                } else {
                    totalMillis = totalMillis - hourItem.getDurationMillis();
                }
            }
            // Integer division truncates toward zero, so each component carries the sign of the
            // total; e.g. -5,430,000 ms gives hour -1, leaving -1,830,000, then minute -30,
            // leaving -30,000, then second -30. Leftover milliseconds below one second are
            // dropped.
            int hour = (int) (totalMillis / (1000 * 60 * 60));
            totalMillis = totalMillis - (hour * (1000L * 60 * 60));
            int minute = (int) (totalMillis / (1000 * 60));
            totalMillis = totalMillis - (minute * (1000 * 60));
            int second = (int) (totalMillis / (1000));

            // flag -1 marks a negative total; a total between -999 ms and 0 yields all zeros and
            // is shown as non-negative.
            int flag = 0;//加减状态
            if (hour < 0 || minute < 0 || second < 0){
                flag = -1;
            }
            showResult(flag,hour,minute,second);
        } catch (Exception e){
            CommonUtils.logStackTrace(e);
        }
    }

    public final void resetItems() {
        binding.layoutResult.setVisibility(View.GONE);
        items.clear();
        HourItem hourItem1 = new HourItem("0",1, "", "", "");
        HourItem hourItem2 = new HourItem("0",1, "", "", "");
        items.add(hourItem1);
        items.add(hourItem2);
        adapter.notifyDataSetChanged();
    }

    private void showNoteDialog(){
        // Saving happens only from the dialog's confirm callback, using whatever title text it
        // returns.
        noteDialog.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String text) {
                hideKeyboard();
                saveHistory(text);
            }
        });
    }

    private void saveHistory(String title){
        try {
            // Without a computed result nothing is stored and a toast is shown instead.
            if (CommonUtils.isEmptyString(resultText)){
                ToastUtils.showOnMainThread(getActivity(),"请先计算结果");
                return;
            }
            MathHistoryBean bean = new MathHistoryBean();
            bean.setUserId(AppConfig.userId);
            bean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            bean.setMathType("HM01");
            bean.setCreateDate(new Date());
            bean.setHistoryId(DateUtils.getShortTimestamp());
            // An empty title keeps the base label; otherwise the user text is appended after a
            // dash.
            if (CommonUtils.isEmptyString(title)){
                title = "小时计算";
            }else {
                title = "小时计算-"+title;
            }
            bean.setTitle(title);
            // Readable summary with one indented line per row, blank fields shown as 0, a plus for
            // mathType 1 and a minus for 0; rows with any other type are left out of this text.
            String params = "详情：";
            for (int i = 0; i < items.size(); i++) {
                HourItem hourItem = items.get(i);
                String hour = hourItem.getHour();
                if (CommonUtils.isEmptyString(hour)){
                    hour = "0";
                }
                String minute = hourItem.getMinute();
                if (CommonUtils.isEmptyString(minute)){
                    minute = "0";
                }
                String second = hourItem.getSecond();
                if (CommonUtils.isEmptyString(second)){
                    second = "0";
                }
                if (hourItem.getMathType() == 1){
                    params = params+"\n     + "+hour+"时 "+minute+"分 "+second+"秒";
                } else if (hourItem.getMathType() == 0){
                    params = params+"\n     - "+hour+"时 "+minute+"分 "+second+"秒";
                }
            }
            bean.setParams(params);

            /**
             * 1.详情数据处理
             */
            JSONObject detialObj = new JSONObject();
            //详情数组
            JSONArray detialArray = new JSONArray();
            // The JSON copy keeps the raw field strings, blanks included, so restoreHistory
            // rebuilds the rows as they were entered.
            for (int i = 0; i < items.size(); i++) {
                HourItem itemEnity = items.get(i);
                JSONObject item = new JSONObject();
                item.put("mathType",itemEnity.getMathType());
                item.put("hour",itemEnity.getHour());
                item.put("minute",itemEnity.getMinute());
                item.put("second",itemEnity.getSecond());

                detialArray.put(item);
            }
            detialObj.put("hourArray",detialArray);
            bean.setParamsDetial(detialObj.toString());
            bean.setResult("    "+resultText);
            historyStore.save(bean);
            ToastUtils.showOnMainThread(getActivity(),"保存成功");
        } catch (Exception e){
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Converts the signed parts into decimal hours; e.g. 1 h 30 min 30 s gives f = (1800 + 30) /
     * 3600 ≈ 0.5083 and v = 1.5083, shown as "1.51 h", while parts -1, -30, -30 with flag -1 give
     * "- 1.51 h". The hour, minute and second fields show absolute values, so only the total text
     * carries the sign.
     */
    public final void showResult(int flag,int hour, int minute, int second) {
        try {
            // Both scrollToBottom calls post with a 500 ms delay, so each scroll measures the
            // content after the panel has been made visible.
            scrollToBottom();
            binding.layoutResult.setVisibility(View.VISIBLE);

            float minF = minute;
            float second1 = second;
            float f = ((minF * 60)  + second1) / 3600;
            Logger.debug(TAG,"f:"+f);
            float v = Math.abs((float) hour + f);

            // %.2f rounds half-up and uses the default locale, which may put a comma as the
            // decimal separator.
            resultText = String.format("%.2f",v);
            if (flag == -1){
                resultText = "- "+resultText+" h";
            } else {
                resultText = resultText + " h";
            }
            binding.tvResultTotal.setText(resultText);
            binding.tvResultHour.setText(""+Math.abs(hour));
            binding.tvResultMinute.setText(""+Math.abs(minute));
            binding.tvResultSecond.setText(""+Math.abs(second));
            scrollToBottom();
        } catch (Exception e){
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Scrolls to the height of the scroll view's first child, the bottom of its content, half a
     * second after the call.
     */
    public final void scrollToBottom() {
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).getHeight());
            }
        }, 500);
    }
}
