/*
 * Checks the user's feedback text, then posts it as a form to the feedback endpoint along with the
 * phone and an optional file, sending the login token as a header. The server's JSON reply becomes
 * a success or failure call on FeedbackCallback. The input check runs at once on the calling
 * thread, and the result arrives later through HttpRequests.Callback. When the input is rejected,
 * the code only shows a toast and returns without calling the callback.
 */
package app.account;

import android.content.Context;

import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;

import com.lzy.okhttputils.model.HttpHeaders;

import java.io.File;
import java.util.TreeMap;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 反馈页面相关数据加载
 */
public class FeedbackDataSource {
    public static final String TAG = "==>FeedbackDataSource";
    public Context context;

    public FeedbackDataSource(Context context) {
        this.context = context;
    }


    /**
     * 提交反馈信息
     *
     * @param content  内容
     */
    public void submitFeedback(String content, String phone, File file, final FeedbackCallback callback) {
        // Content under five characters is rejected with a toast only: no request is sent and the
        // callback is never called, so a caller waiting on it gets nothing.
        if (CommonUtils.isEmptyString(content) || content.length() < 5) {
            ToastUtils.showOnMainThread(context, "请输入至少5个字的反馈内容");
            return;
        }

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("content", content);
        map.put("phone", phone);
        // The files entry is added only when a file is given, so the form carries either two
        // fields or three.
        if (file != null) {
            map.put("files", file);
        }

        //请求头携带token
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.postFormWithHeaders(Api.feedbackUrl(), map, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception ex) {
                CommonUtils.logStackTrace(ex);
                if (callback != null) {
                    callback.onFailure(ex.toString());
                }
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug(TAG, "result:" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // Success is decided by the string "200" in the JSON code field, not by the
                    // HTTP status. Any other code, including a missing one (optString gives an
                    // empty string), takes the failure branch with the server's msg.
                    String code = json.optString("code");
                    //成功获取结果
                    if ("200".equals(code)) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {//获取失败
                        ToastUtils.showOnMainThread(context, json.optString("msg"));
                        if (callback != null) {
                            callback.onFailure(json.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    // A body that is not valid JSON lands here and is reported as a failure with
                    // the exception text.
                    CommonUtils.logStackTrace(e);
                    if (callback != null) {
                        callback.onFailure(e.toString());
                    }
                }
            }
        });
    }


    public interface FeedbackCallback {
        void onSuccess();

        void onFailure(String msg);
    }
}
