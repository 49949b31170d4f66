/*
 * Saves app data as string values in a PreferenceHelper, one key per item, turning lists and
 * objects into JSON with JsonUtils on write and back into objects on read. Each setter overwrites
 * its key's whole value. Each getter reads its key and parses it only when the string is
 * non-empty. Getters catch and log read or parse failures, while setters let serialization or
 * write errors reach the caller.
 */
package app.ui2;

import android.content.Context;

import app.util.CommonUtils;
import app.util.JsonUtils;
import app.util.PreferenceHelper;

import com.renrebex.time.part_count.countbean.CalculateResultBean;
import com.renrebex.time.part_home.homeBean.DayModel;
import com.renrebex.time.part_home.homeBean.KindBean;

import java.util.ArrayList;
import java.util.List;

public class DataStore {
    private Context context;
    private PreferenceHelper store;

    public DataStore(Context context) {
        store = new PreferenceHelper(context);
    }
    // 获取
    public String getAndroidId() {
        // Stays empty when reading the key throws; otherwise the stored value is returned
        // unchanged.
        String result = "";
        try {
            result = store.getFileValue("ANDROID_ID");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return result;
    }
    // 设置
    public void setAndroidId(String androidId) {
        store.putFileValue("ANDROID_ID", androidId);
    }

    public List<CalculateResultBean> getCalculateResults() {
        try {
            String json = store.getFileValue("CALCULATE_RESULT");
            if (!CommonUtils.isEmptyString(json)) {
                return JsonUtils.fromJsonList(json, CalculateResultBean.class);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        // Unlike the other list getters, a missing, empty or unparsable value yields a new empty
        // list rather than null.
        return new ArrayList<>();
    }

    public void setCalculateResults(List<CalculateResultBean> list) {
        store.putFileValue("CALCULATE_RESULT", JsonUtils.toJson(list));
    }

    public List<KindBean> getCountdownKinds() {
        // Stays null when the key has no content or parsing fails, so callers must handle null.
        List<KindBean> result = null;
        try {
            String json = store.getFileValue("COUNTDOWN_KIND");
            if (!CommonUtils.isEmptyString(json))
                result = JsonUtils.fromJsonList(json, KindBean.class);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return result;
    }

    public void setCountdownKinds(List<KindBean> list) {
        store.putFileValue("COUNTDOWN_KIND", JsonUtils.toJson(list));
    }

    /**
     * The festival, matter-day and may-day lists share the DayModel type but live under separate
     * keys, so writing one never changes the others.
     */
    public List<DayModel> getFestivalList() {
        List<DayModel> result = null;
        try {
            String json = store.getFileValue("FESTIVALLIST_INFO");
            if (!CommonUtils.isEmptyString(json))
                result = JsonUtils.fromJsonList(json, DayModel.class);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return result;
    }

    public void setFestivalList(List<DayModel> list) {
        store.putFileValue("FESTIVALLIST_INFO", JsonUtils.toJson(list));
    }

    public List<DayModel> getMatterDayList() {
        List<DayModel> result = null;
        try {
            String json = store.getFileValue("MATTERDAYLIST_INFO");
            if (!CommonUtils.isEmptyString(json))
                result = JsonUtils.fromJsonList(json, DayModel.class);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return result;
    }

    public void setMatterDayList(List<DayModel> list) {
        store.putFileValue("MATTERDAYLIST_INFO", JsonUtils.toJson(list));
    }

    public List<DayModel> getMayDayList() {
        List<DayModel> result = null;
        try {
            String json = store.getFileValue("MAYDAYLIST_INFO");
            if (!CommonUtils.isEmptyString(json))
                result = JsonUtils.fromJsonList(json, DayModel.class);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return result;
    }

    public void setMayDayList(List<DayModel> list) {
        store.putFileValue("MAYDAYLIST_INFO", JsonUtils.toJson(list));
    }

    public DayModel getTargetDay() {
        DayModel result = null;
        try {
            // The key is spelled TARFETDAY_INFO here and in setTargetDay and clearTargetDay; all
            // three must stay in step, or saved data is no longer found.
            String json = store.getFileValue("TARFETDAY_INFO");
            if (!CommonUtils.isEmptyString(json))
                result = JsonUtils.fromJson(json, DayModel.class);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return result;
    }

    public void setTargetDay(DayModel dayModel) {
        store.putFileValue("TARFETDAY_INFO", JsonUtils.toJson(dayModel));
    }

    public DayModel clearTargetDay() {
        try {
            // Overwrites the stored JSON with an empty string rather than removing the key. The
            // method returns null in every case, including when the write fails.
            store.putFileValue("TARFETDAY_INFO", "");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return null;
    }
}
