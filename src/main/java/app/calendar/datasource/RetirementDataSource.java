/*
 * Asks the retirement endpoint for a retirement year, date and delay in months from a year, month
 * and type code, and passes the three values back as strings. calculateRetirement shows a loading
 * dialog and sends a GET with the token header. Its response handler dismisses the dialog, reads
 * the data object and reformats the date through formatDate before it calls RetirementCallback. It
 * holds a plain Context rather than an Activity and offers no release method.
 */
package app.calendar.datasource;

import android.content.Context;

import com.lzy.okhttputils.model.HttpHeaders;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

import app.picker.ProgressDialog;

import okhttp3.Response;

import org.json.JSONObject;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.config.Api;
import config.AppConfig;
import app.http.HttpRequests;
import app.ui2.DialogHelper;

/**
 * 退休数据源
 * 负责处理与退休相关的数据操作
 */
public class RetirementDataSource {
    public static final String TAG = "==>RetireMathDatasource";
    public Context context;
    public DialogHelper dialogHelper;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public RetirementDataSource(Context context) {
        this.context = context;
        this.dialogHelper = DialogHelper.create(context);
    }

    /**
     * 计算退休信息
     *
     * @param year     年份
     * @param month    月份
     * @param sex      类型
     * @param callback 回调接口
     */
    public void calculateRetirement(int year, int month, int sex, RetirementCallback callback) {
        // The endpoint reads the keys year, month and type, and the sex argument is sent under
        // type.
        TreeMap<String, Object> params_set_task = new TreeMap<>();
        params_set_task.put("year", year);
        params_set_task.put("month", month);
        params_set_task.put("type", sex);
        Logger.error(TAG, "退休计算params: " + params_set_task.toString());
        final ProgressDialog progressDialog = dialogHelper.showLoadingDialog("正在计算...");

        HttpHeaders header = new HttpHeaders();
        header.put("token", AppConfig.token);
        HttpRequests.getWithHeaders(Api.retirementUrl(), params_set_task, header, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String response, Response originalResponse) {
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    Logger.info(TAG, "退休计算: " + response);
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // If the data object is missing, the user is told and the callback is not
                    // called. optInt yields 0 for an absent field,
                    // so the callback can then receive "0".
                    if (data == null) {
                        ToastUtils.showOnMainThread(context, "计算失败");
                        return;
                    }
                    int retirementYear = data.optInt("retirementYear");
                    // A missing or malformed retirementTime becomes an empty string through
                    // formatDate rather than an exception, so the callback still runs.
                    String retirementTime = formatDate(data.optString("retirementTime"));
                    int delayMonths = data.optInt("delayMonths");
                    
                    if (callback != null) {
                        // The integers become strings by concatenation, so for example a
                        // delayMonths of 3 is delivered as "3".
                        callback.onResult(retirementYear + "", retirementTime, delayMonths + "");
                    }
                } catch (Exception e) {
                    // A body that is not valid JSON is only logged here: no toast is shown and the
                    // callback is not called.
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
     * 格式化日期字符串
     *
     * @param dateString 原日期字符串
     * @return 格式化后的日期字符串
     */
    public final String formatDate(String dateString) {
        // Parsing reads year-month-day from the start of the text and ignores anything after it,
        // such as a trailing time part.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        String formattedDate = "";
        try {
            Date date = inputFormat.parse(dateString);
            formattedDate = outputFormat.format(date);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }

        // Returns an empty string when parsing fails for any reason, including null or empty
        // input, instead of throwing.
        return formattedDate;
    }

    /**
     * 退休计算回调接口
     */
    public interface RetirementCallback {
        /**
         * 计算结果回调
         *
         * @param year       退休年份
         * @param retireTime 退休时间
         * @param lateMonths 延迟月数
         */
        void onResult(String year, String retireTime, String lateMonths);
    }
}
