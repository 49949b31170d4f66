/*
 * Binds a result layout of 67 views: the root RelativeLayout plus 66 views found by id, 44 of them
 * TextViews. mapBindings walks rootView's tree once into a 67-slot array. The second constructor
 * casts 66 slots and passes them to DateIntervalResultPartBinding in that class's parameter order,
 * and keeps slot 0 here as rootLayout. Construction ends with invalidateAll, which sets
 * mDirtyFlags and requests a rebind. executeBindings later clears the flags and hasPendingBindings
 * reports them; all three hold the instance lock. No variables or observable fields are bound, so
 * a rebind does nothing beyond resetting the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DiResultBinding2 extends DateIntervalResultPartBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each put maps a view id to the slot index the constructor reads back. Renumbering a view
        // therefore means changing both its put here and its cast in the constructor's argument
        // list.
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_save, 1);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_diresult_save, 2);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_line00, 3);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_title, 4);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_msg, 5);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_next, 6);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_detailtitle, 7);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresultd_title, 8);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_numchange, 9);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_change, 10);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_diresult_change, 11);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_change, 12);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_detail, 13);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_line01, 14);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_year, 15);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_year, 16);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_month, 17);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_month, 18);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_week, 19);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_week, 20);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_week_tian, 21);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_weekPlus, 22);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_line02, 23);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_day, 24);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_day, 25);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_day_tian, 26);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_dayPlus, 27);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_hour, 28);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_hour, 29);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_minute, 30);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_minute, 31);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_line03, 32);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_yearNum, 33);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_yearNum, 34);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_yearNum_nian, 35);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_yearPlus, 36);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_weekNum, 37);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_weekNum, 38);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult_dayNum, 39);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult_dayNum, 40);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_diresult_detail, 41);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_tian, 42);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diresult02_day, 43);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_day, 44);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_day_tian, 45);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_dayPlus, 46);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_dayPlus_shi, 47);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_week, 48);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_week_tian, 49);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_weekPlus, 50);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_weekPlus_tian, 51);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_month, 52);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_month_yue, 53);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_monthPlus, 54);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_monthPlus_tian, 55);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_year, 56);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_year_nian, 57);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_yearplus01, 58);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_year_yue, 59);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_yearplus02, 60);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_yearplus02_tian, 61);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_hour, 62);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_hour_shi, 63);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_hourPlus, 64);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_hourPlus_fen, 65);
        // Slot 66 is the highest, which is why the constructor requests 67 slots: 66 plus 1 for
        // the root in slot 0. Adding a view past 66 needs that size raised to match.
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_diresult02_minute, 66);
    }
    
    /**
     * Holds slot 0, the root view, which this class keeps for itself instead of passing it to the
     * superclass.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * Used when building from an inflated view. mapBindings places the root in slot 0 and puts
     * each view whose id appears in VIEWS_WITH_IDS into its mapped slot. INCLUDES is null, so no
     * included layouts are resolved.
     */
    public DiResultBinding2(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, mapBindings(root, rootView, 67, INCLUDES, VIEWS_WITH_IDS));
    }
    public DiResultBinding2(androidx.databinding.DataBindingComponent root, View rootView, Object[] bindings) {
        // The arguments follow DateIntervalResultPartBinding's parameters rather than slot order:
        // they open with slots 11 and 2 (the two ImageViews) and end with slot 8. The cast, not
        // the id prefix, decides each type. Slots 9 and 10 are cast to LinearLayout even though
        // their ids start with rl_. A cast that does not match the layout throws
        // ClassCastException during construction. The 0 is the number of observable fields.
        super(root, rootView, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already used the root's layout tag to fill slot 0, so the tag is
        // cleared. setRootTag then stores this binding on rootView so it can be reached from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // This runs last, so the first rebind is requested only after every view field is
        // assigned. mDirtyFlags moves from its all-ones start to 1 and stays non-zero until a pass
        // runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The flag is written under the lock before requestRebind is called, so the binding pass
        // that requestRebind schedules sees pending work. The request itself is made outside the
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, whether the initial all-ones or the 1 written by
        // invalidateAll. The result turns false only after executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields. Returning false reports that nothing
        // changed, so nothing is marked dirty.
        return false;
    }
    
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets mDirtyFlags to 0,
        // which is what makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
