/*
 * Converts dates between the solar and lunar calendars by asking the server, then rewrites the
 * returned lunar text with its year in Chinese digits. It passes that text, the solar date and
 * both zodiac names to a ConvertResultCallback. Both directions share the same response parsing
 * and the same loading dialog handling from the DialogHelper built in the constructor. Parse
 * failures show 换算失败, and network failures show the exception message.
 */
package app.calendar.datasource;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpHeaders;

import java.util.TreeMap;

import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * @Description: 日期转换数据源
 */
public class LunarConvertDatasource {

    public static final String TAG = "==>LunarConvertDatasouce";

    public Activity activity;

    public DialogHelper dialogHelper;

    public LunarConvertDatasource(Activity activity) {

        this.activity = activity;
        this.dialogHelper = DialogHelper.create(activity);
    }

    /**
     * 公历转农历
     */
    public void convertSolarToLunar(String solarDate, final ConvertResultCallback callback) {

        Logger.error(TAG, "公历转农历");

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("solarDate", solarDate);//公历日期

        final ProgressDialog progressDialog = dialogHelper.showLoadingDialog("正在换算...");

        //保存请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("token", AppConfig.token);

        HttpRequests.getWithHeaders(Api.trans1Url(), params, httpHeaders, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String body, Response res) {

                try {

                    Logger.info(TAG, "公历转农历: " + body);
                    if (progressDialog != null) progressDialog.dismiss();

                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");

                    String solar = jsonObject1.optString("solar");
                    String lunar = jsonObject1.optString("lunar");
                    // The lunar text needs at least three space-separated parts, the first
                    // starting with the year before a hyphen, or the indexing throws into the
                    // catch. The result is the second part, a space, the Chinese year, then the
                    // third part with no space: parts 305-1, P and Q give "P 三零五年Q".
                    String[] arr = lunar.split(" ");
                    String[] array1 = arr[0].split("-");
                    String year = array1[0];//year
                    year = convertYearToChinese(year);//年份
                    lunar = arr[1] + " " + year + arr[2];
                    String chineseZodiac = jsonObject1.optString("chineseZodiac");//十二生肖
                    String zodiac = jsonObject1.optString("zodiac");//星座

                    // A null callback is skipped, and the result is dropped.
                    if(callback!=null)callback.onConvertResult(solar, lunar, chineseZodiac, zodiac);

                } catch (Exception e) {

                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(activity, "换算失败");
                }
            }

            @Override
            public void onFailure(Exception e) {

                if (progressDialog != null) progressDialog.dismiss();
                Logger.error(TAG, "换算失败: " + e.getMessage());
                //吐出网络异常提示
                ToastUtils.showOnMainThread(activity, e.getMessage());
            }
        });
    }

    /**
     * 农历转公历
     */
    public void convertLunarToSolar(int year, int month, int day, final ConvertResultCallback callback) {

        Logger.error(TAG, "农历转公历");

        // The try covers only building and sending; response errors are caught inside the
        // callbacks.
        try {
            TreeMap<String, Object> params = new TreeMap<>();
            boolean isRun = false;
            //月份大于12表示闰月
            if (month > 12) {

                month -= 12;
                isRun = true;
            }
            params.put("chineseYear", year);
            params.put("chineseMonth", month);
            params.put("chineseDay", day);
            params.put("isLeapMonth", isRun);


            final ProgressDialog progressDialog = dialogHelper.showLoadingDialog("正在换算...");
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("token", AppConfig.token);
            HttpRequests.getWithHeaders(Api.trans2Url(), params, httpHeaders, new HttpRequests.Callback() {
                @Override
                public void onSuccess(String body, Response res) {

                    try {

                        Logger.info(TAG, "农历转公历: " + body);
                        if (progressDialog != null) progressDialog.dismiss();

                        JSONObject jsonObject = new JSONObject(body);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");

                        String solar = jsonObject1.optString("solar");
                        String lunar = jsonObject1.optString("lunar");
                        // Same reformatting as in convertSolarToLunar, with the same three-part
                        // requirement; keep both in step if the lunar text format changes.
                        String[] arr = lunar.split(" ");
                        String[] array1 = arr[0].split("-");
                        String year = array1[0];//year
                        year = convertYearToChinese(year);//年份
                        lunar = arr[1] + " " + year + arr[2];

                        String chineseZodiac = jsonObject1.optString("chineseZodiac");//十二生肖
                        String zodiac = jsonObject1.optString("zodiac");//星座

                        if(callback!=null)callback.onConvertResult(solar, lunar, chineseZodiac, zodiac);
                    } catch (Exception e) {
                        CommonUtils.logStackTrace(e);
                        ToastUtils.showOnMainThread(activity, "换算失败");
                    }
                }

                @Override
                public void onFailure(Exception e) {

                    if (progressDialog != null) progressDialog.dismiss();
                    Logger.error(TAG, "换算失败: " + e.getMessage());
                    //吐出网络异常提示
                    ToastUtils.showOnMainThread(activity, e.getMessage());
                }
            });
        } catch (Exception e) {

            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 将2019转换为二零一九年
     *
     * @param year 2019
     * @return 二零一九年
     */
    public String convertYearToChinese(String year) {

        Logger.debug(TAG, "convertYearToChinese: " + year);

        String[] temp = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        StringBuilder sb = new StringBuilder();
        //用toCharArray方法将字符串拆换成字符数组
        for (char ch : year.toCharArray()) {

            // Each character becomes the Chinese digit at its numeric value, so 305 gives 三零五. A
            // non-digit gives -1 or a value above 9, the index throws, and the caller's catch
            // shows 换算失败.
            sb.append(temp[Character.getNumericValue(ch)]);
        }
        // The 年 suffix is always appended, so an empty input returns just 年.
        String s = sb.toString() + "年";
        return s;
    }

    /**
     * 公历转农历回调
     */
    public interface ConvertResultCallback {

        public void onConvertResult(String solar, String lunar, String chineseZodiac, String zodiac);

    }


    public void release() {

        dialogHelper.release();

        // Responses that arrive after this pass a null activity to their toasts.
        this.activity = null;
    }


}
