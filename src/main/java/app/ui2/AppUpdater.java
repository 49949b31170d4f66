/*
 * Asks the server for the latest released version and, when it is newer than the installed
 * versionName, passes the returned url to a new AppUpdater2's showUpdateDialog. checkUpdate posts
 * a form carrying the token header. Its callback parses the JSON reply and hands the server
 * version to isUpdateAvailable, which reads the local versionName and compares the two through
 * compareVersions. A failure at any step is logged and ends the check without a dialog.
 */
package app.ui2;

import android.content.Context;

import com.lzy.okhttputils.model.HttpHeaders;

import app.config.Api;
import config.AppConfig;
import app.http.HttpRequests;
import app.util.CommonUtils;
import app.util.Logger;

import java.util.TreeMap;

import okhttp3.Response;

import org.json.JSONObject;

public class AppUpdater {

    public static final String UPDATE_TAG = "==>UpdateAppUtils";
    /**
     * Holds the AppUpdater2 from the latest check that found an update; each such check replaces
     * it with a new instance.
     */
    public AppUpdater2 updateDialog;
    private Context context;

    public AppUpdater(Context context) {
        this.context = context;
    }

    /**
     * Compares dot-separated numeric versions part by part and returns 1, -1 or 0. Parts are
     * compared as numbers, not text, so "1.2" against "1.10" compares 2 with 10 and returns -1.
     */
    public static int compareVersions(String version1, String version2) {
        try {
            if (version1 == null || version2 == null) {
                throw new IllegalArgumentException("版本号不能为空");
            }

            String[] parts1 = version1.split("\\.");
            String[] parts2 = version2.split("\\.");
            int maxLength = Math.max(parts1.length, parts2.length);

            for (int i = 0; i < maxLength; i++) {
                // A part missing from the shorter version counts as 0, so "1.0" and "1" compare
                // equal.
                int part1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
                int part2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;

                if (part1 > part2) {
                    return 1;
                } else if (part1 < part2) {
                    return -1;
                }
            }
            return 0;
        } catch (Exception e) {
            // A null version, or any part that is not an integer, lands here, and the method then
            // reports the versions as equal.
            CommonUtils.logStackTrace(e);
        }
        return 0;
    }
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return versionCode;
    }
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return versionName;
    }

    private boolean isUpdateAvailable(String serverVersion) {
        String version = getVersionName(context);
        Logger.debug(UPDATE_TAG, "本地版本: " + version);
        // An empty local name fails to parse, so compareVersions returns 0 and no update is
        // offered.
        return compareVersions(version, serverVersion) == -1;
    }

    public void checkUpdate() {
        final TreeMap<String, Object> params = new TreeMap<>();
        final HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.postFormWithHeaders(Api.getLastVersionUrl(), params, headers, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String jsonResponse, Response response) {
                try {
                    JSONObject o = null;
                    Logger.error("==>updateApp", jsonResponse);
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    if (200 == jsonObject.optInt("code")) {
                        o = jsonObject.optJSONObject("data");
                        if (o != null) {
                            String version = o.optString("version");
                            String url = o.optString("url");
                            String updateContent = o.optString("updateContent");

                            if (isUpdateAvailable(version)) {
                                updateDialog = new AppUpdater2(context, "0");
                                updateDialog.showUpdateDialog(url);
                            }
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                CommonUtils.logStackTrace(e);
            }
        });
    }
}
