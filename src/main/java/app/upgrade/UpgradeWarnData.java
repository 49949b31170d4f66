/*
 * Holds a warning message in three variants, parsed from a JSON array string, and picks one by the
 * device's default locale. setData must run first, or every getter returns null.
 */
package app.upgrade;

import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONArray;

import app.util.Logger;

public class UpgradeWarnData {
    public String rawData = null;
    public String simplifiedText = null;
    public String traditionalText = null;
    public String defaultText = null;

    public String getRawData() {
        return rawData;
    }

    public void setData(String data) {
        Logger.info("mspl", "DebugUpgradeWarnData setData:" + data);

        rawData = data;
        simplifiedText = null;
        traditionalText = null;
        defaultText = null;

        if (TextUtils.isEmpty(data)) return;

        try {
            JSONArray array = new JSONArray(data);

            // Index 0 is the zh-CN text, index 1 the default and index 2 the zh-TW text. Fewer
            // than three entries, or a parse failure, leaves all three null while rawData keeps
            // the input.
            if (array.length() >= 3) {
                simplifiedText = array.getString(0);
                defaultText = array.getString(1);
                traditionalText = array.getString(2);
            }
        } catch (Throwable e) {
            Logger.errorThrowable(e);
        }
    }

    public String getLocalizedText() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();

        // Only zh-CN and zh-TW get their own text; zh-HK or plain zh fall through to defaultText.
        if (TextUtils.equals(language, "zh") && TextUtils.equals(country, "CN")) return simplifiedText;
        if (TextUtils.equals(language, "zh") && TextUtils.equals(country, "TW")) return traditionalText;

        return defaultText;
    }
}
