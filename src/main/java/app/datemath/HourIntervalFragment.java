/*
 * Lets the user enter rows of start and end clock times, sums their durations into hours, minutes
 * and seconds, shows the total as decimal hours, and saves or restores that input through a
 * math-history store. The intervals list is the shared state: initViews hands it to the adapter,
 * the add, reset and load paths edit it, and computeTotalDuration and saveHistory read it. Each
 * edit is followed by an adapter notify call, which a registered data observer turns into a scroll
 * to the last row and then to the page bottom. Saving depends on resultText, which only showResult
 * fills, so a calculation has to run before a save.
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

import app.adapter.HourIntervalAdapter;
import model.HourInterval;
import config.AppConfig;
import app.databinding.HourIntervalBinding;
import app.history.MathHistoryStore;
import app.ui.BaseFragment;
import ui.click.ThrottledClickListener;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HourIntervalFragment extends BaseFragment 
{
    public static final String TAG = "==>HourIntervalFragment";
    public HourIntervalBinding binding;
    public HourIntervalAdapter adapter;
	public DialogHelper titleDialog;
	public MathHistoryStore historyRepo; 
	/**
	 * Rows shown by the list; initViews passes this same reference to HourIntervalAdapter, so any
	 * change here needs an adapter notify call to appear on screen.
	 */
	public List<HourInterval> intervals = new ArrayList<>();
	/**
	 * Formatted total such as "1.51 h" or "- 1.51 h"; it stays empty until showResult runs, and
	 * saveHistory refuses to save while it is empty.
	 */
	public String resultText = "";

	/**
	 * One class handles every button and routes each click by view id; the throttled base class
	 * delivers clicks to onThrottledClick.
	 */
	public class ButtonClickListener extends ThrottledClickListener 
	{
        @Override
        public void onThrottledClick(View v) 
        {
        	int resId = v.getId();
			if (resId == AppResources.IdRes.tv_hm_additem) 
			{ // ADD ITEM				
				hideKeyboard();
				addIntervalRow();
			} 
			else if (resId == AppResources.IdRes.tv_hm_math)//开始计算> 
			{
				hideKeyboard();
				// The total is computed only when consumeFreeQuota returns true for the
				// "COUNT_HOURMATH" key.
				if ( consumeFreeQuota("COUNT_HOURMATH") ) 
				{
					computeTotalDuration();
				}
			} 
			else if (resId == AppResources.IdRes.tv_hm_reset) {	// 清空输入
				hideKeyboard();
				resetIntervalList();
			} 
			else if (resId == AppResources.IdRes.rl_hmresult_save) {// 保存
				showTitleDialog();
			}
        }
    }
	
	
	private void showTitleDialog() {				 
		// The callback receives the title typed in the dialog, and saveHistory appends it to the
		// default title unless it is empty.
		titleDialog.showHistoryTitleDialog("历史标题标注",new DialogHelper.ConfirmCallback() {
			@Override
			public void onResult(String result) {
				hideKeyboard();//收起软件盘 
				saveHistory(result);
			}
		});
	}
	
	
	private void showResult(int sign,int hours,int minutes,int seconds)
	{
	try
	{ 
		scrollToBottom();
		binding.rowLunar.setVisibility(View.VISIBLE);//显示结果行
    	// Converts the split parts back to decimal hours; for example 1 h 30 min 30 s gives 1 +
    	// 1830/3600 = 1.5083, which is formatted as "1.51".
    	float anim_result = (hours + (float)(minutes * 60 + seconds)/(float)3600);
    	// The magnitude is formatted here and the minus sign is added separately from sign, so a
    	// total of -1 h -30 min -30 s yields "- 1.51 h".
    	anim_result = Math.abs(anim_result);
    	resultText = String.format("%.2f", anim_result);//保存成员变量
		if(sign == -1)
		{
			resultText = "- " + resultText +" h";	   
		}
		else 
		{
			resultText = resultText +" h"; 
		}
		binding.unitText.setText(resultText);
	    // These separate fields always show magnitudes; only the decimal text carries the sign.
	    binding.valueText.setText(Math.abs(hours)+"");
	    binding.hintText.setText(Math.abs(minutes)+"");
	    binding.footerText.setText(Math.abs(seconds)+"");
	    // Scrolls again after the texts are set; each call posts its own delayed scroll.
	    scrollToBottom();
	}
	catch (Exception e) {
		CommonUtils.logStackTrace(e);
	}
	}
    
    
   private void addIntervalRow() {
	    String newId = String.valueOf(intervals.size() + 1);
        HourInterval item = new HourInterval(newId,0,"","",  "",  "",  "",  "");
        // Only the new last position is announced to the adapter, which fires the observer's
        // onItemRangeInserted and scrolls to the new row; ids count from the list size, so after a
        // reset the next row gets id "3".
        intervals.add(item);
	    // 通知适配器在末尾插入新项（一次性刷新）
	    adapter.notifyItemRangeInserted(intervals.size() - 1, 1);
   }
	
	
   /** 遍历 intervals 累加时间并显示结果 */
   private void computeTotalDuration()
   {
	   try
	   {
		   int hours = 0;
		   int minutes = 0;
		   int seconds = 0;
		   long totalM = 0;
		   // Adds up each row's getDurationMillis; the sum can come out negative, which the sign
		   // check below detects.
		   for (int i = 0; i < intervals.size(); i++) {
		       HourInterval item = intervals.get(i);
		       // The sum is kept in milliseconds as a long.
		       totalM = totalM + item.getDurationMillis();
		   }
		   // Splits the millisecond total; for example 5,430,000 ms gives 1 h, the remaining
		   // 1,830,000 ms gives 30 min, and the last 30,000 ms gives 30 s.
		   hours = (int) (totalM / (long)3600000);
		   minutes = (int)(totalM - (long)hours * (long)3600000) / 60000;
		   seconds = (int) ((totalM - (long)hours * 3600000 - minutes * 60000)/1000);
		   // Integer division truncates toward zero, so a negative total gives parts that are zero
		   // or negative, for example -5,430,000 ms gives -1, -30 and -30, and any negative part
		   // sets sign to -1.
		   int anim_sign = (hours < 0 || minutes < 0 || seconds < 0)? -1 : 0;  
		   showResult(anim_sign,hours,minutes,seconds);
	   }
	   catch (Exception e) {
		   CommonUtils.logStackTrace(e);
	   }
   }
   
	
	private void resetIntervalList() {
        // Hides the result row and rebuilds the list with two blank rows, both with id "0";
        // notifyDataSetChanged then reaches the observer's onChanged.
        binding.rowLunar.setVisibility(View.GONE);//隐藏结果行
	    intervals.clear();
	    HourInterval row1 = new HourInterval("0",0,"","","","","","");
	    HourInterval row2 = new HourInterval("0",0,"","","","","","");
	    intervals.add(row1);
	    intervals.add(row2);
	    adapter.notifyDataSetChanged();
	}
	
	
	//保存到历史库  resultText:计算结果
	private void saveHistory(String title) {
		try{
			// Blocks saving before any calculation has run, since resultText is the stored result.
			if(CommonUtils.isEmptyString(resultText))
			{
				ToastUtils.showOnMainThread(getActivity(), "请先计算结果");
				return;
			}
			MathHistoryBean history = new MathHistoryBean();
			history.setUserId(AppConfig.userId);
			history.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
			// The record is tagged with the "HM02" math type, and the dialog title is appended to
			// the default label only when it is not empty.
			history.setMathType("HM02");
			history.setCreateDate(new Date());
			history.setHistoryId(DateUtils.getShortTimestamp());
			history.setTitle(CommonUtils.isEmptyString(title) ? "小时间隔" : "小时间隔-" + title);
			
			/** 
			各个输入项目 */
			String params = "详情：";
			// Builds readable text in which blank fields print as 0 and type 1 rows mark the end
			// as the next day; rows of any other type are left out of this text.
			for (int i = 0; i < intervals.size(); i++) {
				HourInterval hInter = intervals.get(i);		  
				String hourStart = CommonUtils.isEmptyString(hInter.getHourStart()) ? "0" : hInter.getHourStart();
				String minuteStart= CommonUtils.isEmptyString(hInter.getMinuteStart()) ? "0" : hInter.getMinuteStart();
				String secondStart= CommonUtils.isEmptyString(hInter.getSecondStart()) ? "0" : hInter.getSecondStart();
				String hourEnd= CommonUtils.isEmptyString(hInter.getHourEnd()) ? "0" : hInter.getHourEnd();
				String minuteEnd= CommonUtils.isEmptyString(hInter.getMinuteEnd()) ? "0" : hInter.getMinuteEnd();
				String secondEnd= CommonUtils.isEmptyString(hInter.getSecondEnd()) ? "0" : hInter.getSecondEnd();
				if(hInter.getMathType() == 0) {
						params = params + "\n    " + hourStart + "时"+minuteStart+"分" + secondStart +"秒 至 "  
								+ hourEnd +"时"+minuteEnd+"分" + secondEnd +"秒";	   				
				}
				else if(hInter.getMathType() == 1)
				{
						params = params + "\n    " + hourStart + "时 "+ minuteStart+"分 " +secondStart+"秒 至 " 
								+ "（第二天）" + hourEnd +"时"+minuteEnd+"分"+secondEnd+"秒";	   				
				}
			}
			history.setParams(params);
			//详情组织
			JSONObject jsonDetial = new JSONObject();
			JSONArray array = new JSONArray();
			// The JSON keeps the raw field strings, blanks included, under the keys that
			// loadFromHistory reads back.
			for (int i = 0; i < intervals.size(); i++) {
			    HourInterval interval = intervals.get(i);
			    JSONObject item = new JSONObject();
			    item.put("mathType", interval.getMathType());
			    item.put("hourStart", interval.getHourStart());
			    item.put("minuteStart", interval.getMinuteStart());
			    item.put("secondStart", interval.getSecondStart());
			    item.put("hourEnd", interval.getHourEnd());
			    item.put("minuteEnd", interval.getMinuteEnd());
			    item.put("secondEnd", interval.getSecondEnd());
			    array.put(item);
			}
			jsonDetial.put("hourArray", array);
			history.setParamsDetial(jsonDetial.toString());
			//结果组织
			String resultContent = "    " + resultText;	   
			history.setResult(resultContent);
			// Any exception, including one from building the JSON, is logged by the catch and
			// skips the success toast.
			historyRepo.save(history);
			ToastUtils.showOnMainThread(getActivity(), "保存成功");
		} catch (Exception e) {
			CommonUtils.logStackTrace(e);
		}
	}
	
	
	private void scrollToBottom() {
        // The 500 ms delay lets the current changes lay out before the scroll runs; the target is
        // the full height of the scroll view's first child, which is its bottom.
        binding.scrollView.postDelayed(new Runnable(){@Override
            public void run() {
				binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).getHeight());
			}
		}, 500);
	}
	
	@Override
    public void initData() {      
		// The notify call below needs the adapter that initViews creates; the screen starts with
		// one blank row.
		titleDialog = DialogHelper.create(requireActivity());
		historyRepo = new MathHistoryStore();
		// ---------- 初始化数据（一行） ----------
        HourInterval row1 = new HourInterval("0",0,"","","","","","");
        intervals.add(row1);
        adapter.notifyDataSetChanged();
    }

	@Override
    public void initListeners() {
        // 设置点击监听器
        binding.titleText.setOnClickListener(new ButtonClickListener());
        binding.startText.setOnClickListener(new ButtonClickListener());
        binding.endText.setOnClickListener(new ButtonClickListener());  
        binding.rowRemind.setOnClickListener(new ButtonClickListener());   
    }

	@Override
    public void initViews() {
        //隐藏结果行       
        binding.rowLunar.setVisibility(View.GONE);
        // ---------- 初始化 LayoutManager ----------
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        // The adapter is registered before it is set on the RecyclerView; its observer scrolls to
        // the last row and then to the page bottom on a full refresh, an insertion or a range
        // change.
        binding.dayList.setLayoutManager(layoutManager);
        // 初始化适配器并设置给 RecyclerView
        adapter = new HourIntervalAdapter(requireActivity(), intervals, AppResources.LayoutRes.item_hourinterval);
        // 注册观察者：当数据刷新后自动滚动到末尾
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.dayList.scrollToPosition(intervals.size() - 1);
                scrollToBottom();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                binding.dayList.scrollToPosition(intervals.size() - 1);
                scrollToBottom();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                // 滚动到最后一个 item，确保用户能看到新添加的行
                binding.dayList.scrollToPosition(intervals.size() - 1);
                scrollToBottom();
            }
        });
        binding.dayList.setAdapter(adapter);
    }
    
	@Override
	public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without attaching to the container, so the returned root is attached by the
		// fragment; setLifecycleOwner lets bound LiveData update the views.
		binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_hour_interval, container, false);
		binding.setLifecycleOwner(this);
	    return binding.getRoot();
	}
	
	 public void loadFromHistory(MathHistoryBean item) {
		 try{
		    String jsonDetial;
		    jsonDetial = item.getParamsDetial();
		    // A record without paramsDetial cannot be restored, so the current rows are left
		    // untouched.
		    if(CommonUtils.isEmptyString(jsonDetial)) {
				ToastUtils.showOnMainThread(getActivity(), "历史查询失败");
				return;
		    }

		    JSONObject paramsJson = new JSONObject(jsonDetial); 
		    Logger.debug(TAG,"paramsDetial:" + paramsJson.toString());
		    // Expects the "hourArray" layout that saveHistory writes; the current rows are cleared
		    // only after the JSON has parsed.
		    JSONArray hr = paramsJson.optJSONArray("hourArray");

		    // --- 清空当前链表 ---
		    intervals.clear();
		    for (int i = 0; i < hr.length(); i++) {
		        JSONObject one = hr.getJSONObject(i);
		        int type = one.optInt("mathType");
		        String hs = one.optString("hourStart");
		        String ms = one.optString("minuteStart");
		        String ss = one.optString("secondStart");
		        String he = one.optString("hourEnd");
		        String me = one.optString("minuteEnd");
		        String se = one.optString("secondEnd");
		        // Restored rows all get id "0", and missing keys come back as 0 or as empty
		        // strings through optInt and optString.
		        HourInterval item_Inter = new HourInterval("0",type,hs,ms,ss,he,me,se);
		        intervals.add(item_Inter);
		    }
		    // --- 刷新适配器 ---
		    adapter.notifyDataSetChanged();
			// Recomputes from the restored rows so the result row and resultText match the loaded
			// record.
			computeTotalDuration();
		}catch (Exception e) {
			CommonUtils.logStackTrace(e);
		}
	 }
	 
	
}
