/*
 * Builds the binding for the schedule-editing screen. mapBindings walks the root view and fills a
 * twenty-seven-slot array, placing twenty-six views at the slots listed in sViewsWithIds. The
 * private constructor casts slots 1 to 26 in ascending order to the types
 * ActivityCreateScheduleBinding expects and hands them over, then keeps the root from slot 0 in
 * mboundView0. Construction ends by marking the binding dirty and requesting a rebind. Because no
 * data flows into the views, executeBindings only clears the flag, which hasPendingBindings reads
 * under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_create_schedule: its views found by id, with no variables or expressions.
 */
public class ScheduleBindingImpl extends ActivityCreateScheduleBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 26 without gaps; a new view needs the next free number here,
        // a matching cast below and a larger count in the public constructor.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_schedule_back, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_schedule_page_title, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_schedule_guide, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.btn_delete, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.btn_copy, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_task_name, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_remind_text, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.switch_running, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.row_mode, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_mode_value, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_time_tip, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.time_point_box, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.btn_add_time_point, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.row_date_filter, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_date_filter_value, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.layout_target_date, 16);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_target_date, 17);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.row_active_start, 18);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_active_start, 19);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.row_active_end, 20);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_active_end, 21);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_schedule_run_status, 22);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.btn_exact_alarm, 23);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.btn_oem_autostart, 24);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.btn_battery, 25);
        // The highest slot is 26, which is why the mapped array is sized 27.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_schedule_save, 26);
    }

    /**
     * The root layout from slot 0, held here because the base constructor takes no argument for
     * it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work before its first rebind.
     */
    public long mDirtyFlags = -1L;

    public ScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 covers the root at 0 plus the twenty-six ids; the constructor reads up
        // to bindings[26].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout: slot 8 is a Switch, slots 9, 12, 14, 16, 18 and 20 are
        // LinearLayouts, and a wrong class throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag once it has been captured in mboundView0.
        this.mboundView0.setTag(null);
        // Sets this binding as the root's tag so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Always writes the low bit alone, so repeated invalidation does not pile up flags.
            mDirtyFlags = 0x1L;
        }
        // Requests executeBindings through ViewDataBinding after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value, null included, without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only zeroes the flag; no view on the screen is written.
            mDirtyFlags = 0;
        }
    }
}
