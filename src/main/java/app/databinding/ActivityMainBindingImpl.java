/*
 * Builds a LunarConvertBinding from an inflated root by mapping 26 view ids to slots of a 27-entry
 * array and passing each slot, cast to its view type, to the superclass. The binding has no
 * variables or observed fields. A dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which updates no view. The constructor ends
 * by marking the binding dirty and requesting a rebind, so one executeBindings pass follows
 * creation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_lunar_convert: its views found by id, with no variables or expressions.
 */
public class ActivityMainBindingImpl extends LunarConvertBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;

    /**
     * Filled once, when the class loads. It maps each view id to its slot in the bindings array;
     * no id takes slot 0, which the constructor reads as a RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_lv_back, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_lv_calendar, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_lv_calendar02, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_lvresult_save, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_lv_history, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lv_solardate, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lv_lunardate, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lv_line01, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lv_line02, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lv_line03, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lv_result, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lv_line04, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lv_top, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lvresult_save, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lv_kssj, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lv_kssj02, 16);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lv_lunardate, 17);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lv_solarmath, 18);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lv_solarreset, 19);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lv_solardate, 20);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lv_lunarmath, 21);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lv_lunarreset, 22);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lvresult_zodiac, 23);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lvresult_lunar, 24);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lvresult_solar, 25);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lvresult_cZodiac, 26);
    }

    /**
     * Starts at -1, with all bits set, and becomes 1 when the constructor calls invalidateAll.
     * Nonzero means a rebind is pending; 0 means executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: 26 id slots plus slot 0. For example, the view with id iv_lv_back
        // lands at index 1 and becomes the first ImageView argument below. A view that is not
        // found leaves its slot null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order; slot 0 is the
        // sixth argument. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag on dateRow that mapBindings used to recognise tagged views. setRootTag
        // then attaches this binding to the root, so the binding can be found from that view.
        this.dateRow.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because it schedules executeBindings through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under this binding's lock, so callers on other threads and
        // the pending rebind see the same value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id and value, but stores nothing, since the binding has no
        // variables to update.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change from outside ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag and sets no view. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
