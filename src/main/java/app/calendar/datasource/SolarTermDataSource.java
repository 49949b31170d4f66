/*
 * Fetches the solar-term list for a year and builds one clickable label per term name inside a
 * ShowButtonLayout. loadSolarTerms shows a loading dialog and sends a GET with the token header.
 * On success it passes the raw data array to SolarTermCallback as JSON text and leaves parsing to
 * the caller. showTermButtons works on a list of names the caller prepares, inflates a view for
 * each one and reports taps through SolarTermSelectListener. The two methods share only the
 * context, which serves both for toasts and for inflating views.
 */
package app.calendar.datasource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lzy.okhttputils.model.HttpHeaders;
import com.syrotor.lib.ShowButtonLayout;
import com.renrebex.time.AppResources;

import java.util.List;
import java.util.TreeMap;

import app.picker.ProgressDialog;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.config.Api;
import config.AppConfig;
import app.http.HttpRequests;
import app.ui2.DialogHelper;

/**
 * 节气数据源
 * 负责处理与节气相关的数据操作
 */
public class SolarTermDataSource {
    public static final String TAG = "==>SolarTermDatasource";
    public Context context;
    public DialogHelper dialogHelper;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SolarTermDataSource(Context context) {
        this.context = context;
        this.dialogHelper = DialogHelper.create(context);
    }

    /**
     * 加载指定年份的节气数据
     *
     * @param year     年份
     * @param callback 数据加载回调
     */
    public void loadSolarTerms(int year, SolarTermCallback callback) {
        TreeMap<String, Object> params_add_plan = new TreeMap<>();
        // The year is sent under the single key y.
        params_add_plan.put("y", year);
        final ProgressDialog progressDialog = dialogHelper.showLoadingDialog("正在查询...");
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);
        HttpRequests.getWithHeaders(Api.getTermUrl(), params_add_plan, headers, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String response, Response originalResponse) {
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Logger.error(TAG, "getTermList: " + response);
                    // The callback receives the data array as JSON text, not as parsed items. If
                    // data is missing or is not an array, array is null, the user is told the
                    // query failed and no result is delivered.
                    if (callback != null) {
                        // The body is parsed only when a callback is present, so with a null
                        // callback no failure toast appears either.
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray array = jsonObject.optJSONArray("data");
                        if (array == null) {
                            ToastUtils.showOnMainThread(context, "查询失败");
                            return;
                        }
                        callback.onResult(array.toString());
                    }
                } catch (Exception e) {
                    // A body that is not a JSON object lands here and is only logged, with no
                    // toast and no callback.
                    CommonUtils.logStackTrace(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(context, e.getMessage());
            }
        });
    }

    /**
     * 在按钮布局中显示节气按钮
     *
     * @param dataList       节气数据列表
     * @param showButtonLayout 按钮布局
     * @param listener       节气选择监听器
     */
    public void showTermButtons(List<String> dataList, ShowButtonLayout showButtonLayout, SolarTermSelectListener listener) {
        try {
            // Existing children are cleared first, so calling this again replaces the buttons
            // instead of appending to them.
            showButtonLayout.removeAllViews();
            // The names are copied into an array in list order, which is also the order in which
            // the buttons are added.
            String[] keys = new String[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {
                keys[i] = dataList.get(i);
            }

            for (int i = 0; i < keys.length; i++) {
                // Inflating against the layout without attaching gives the view the parent's
                // layout params, and addView attaches it below. The inflated root must be a
                // TextView, or the cast throws.
                TextView btn_holiday = (TextView) LayoutInflater.from(context).inflate(
                        AppResources.LayoutRes.item_holidaykey, showButtonLayout, false);
                btn_holiday.setText(keys[i]);
                // The tag holds the same name as the text, and the click handler reads the name
                // back from the tag, so each button reports its own term.
                btn_holiday.setTag(keys[i]);
                btn_holiday.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = (String) v.getTag();
                        if (listener != null) {
                            listener.onTermSelected(name);
                        }
                    }
                });
                showButtonLayout.addView(btn_holiday);
            }
        } catch (Exception e) {
            // Any exception, such as a null list or layout, is only logged, and buttons added
            // before the failure stay in the layout.
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 节气数据加载回调接口
     */
    public interface SolarTermCallback {
        /**
         * 数据加载结果回调
         *
         * @param result 加载结果
         */
        void onResult(String result);
    }

    /**
     * 节气选择监听器
     */
    public interface SolarTermSelectListener {
        /**
         * 节气选择回调
         *
         * @param termName 选择的节气名称
         */
        void onTermSelected(String termName);
    }
}
