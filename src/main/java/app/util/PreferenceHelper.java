/*
 * Reads and writes string values in SharedPreferences files through the stored Context, committing
 * each write synchronously. getInstance creates one shared instance lazily. The File methods use
 * one name as both the preferences file and the key, while getString2 and putString take the file
 * name separately. Missing values read back as an empty string.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences辅助工具管理类
 */
public class PreferenceHelper {

    public Context context;

    public PreferenceHelper(Context context) {
        this.context = context;
    }

    public static final String SPLASH_AGREE = "SPLASH_AGREE";//是否同意隐私
    
    public static final String USER_INFO = "USER_INFO";//用户信息
    
    public static final String ORG_INFO = "ORG_INFO";//机构信息
    
    public static final String USER_TOKEN = "USER_TOKEN";//用户登录信息

    public static final String OPT_DEVICE = "OPT_DEVICE";//用户选择的设备
    
    public static final String MATHLAYOUT_TYPE = "MATHLAYOUT_TYPE";//公式解析框架类型

    public static final String URL_INTERFACE_TAG = "URL_INTERFACE_TAG";//标记url服务地址
    
    public static PreferenceHelper instance;

    public static PreferenceHelper getInstance(Context context) {
        // Only the first call's context is kept; later calls return the same instance whatever
        // context they pass.
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    // 将同名文件中key对应的值清空
    public void clearFile(String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        // Stores an empty string rather than removing the key, which reads back the same as a
        // missing value through getFileValue.
        editor.putString(key, "");
        editor.commit();
    }

    // 根据key执行查询
    public String getString2(String type, String key) {
        SharedPreferences preferences = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public String getFileValue(String key) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    // 根据key执行存储
    public void putString(String type, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(type, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes to disk before returning, so a value is readable by the next call even
        // from a fresh SharedPreferences lookup.
        editor.commit();
    }

    public void putFileValue(String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

}
