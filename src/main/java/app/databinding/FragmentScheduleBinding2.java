/*
 * Binds fragment_schedule into the typed fields of FragmentScheduleBinding: four filter radio
 * buttons, their group, a list and three text actions. mapBindings builds a 10-slot array with the
 * root at 0 and the ids at 1 to 9, and the private constructor casts the slots in order. No
 * variables or expressions exist, so the dirty flag only marks whether the pass requested by
 * invalidateAll is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_schedule: its views found by id, with no variables or expressions.
 */
public class FragmentScheduleBinding2 extends FragmentScheduleBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null: no included layouts, so there are no child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four filter buttons take slots 1 to 4 ahead of their RadioGroup at slot 6; the base
        // receives them in this slot order.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_filter_all, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_filter_running, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_filter_paused, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_filter_overdue, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rec_schedule, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_schedule_filter, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_schedule_add, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_schedule_clear_log, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_schedule_stop_all, 9);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentScheduleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the base constructor's parameter type; 0 is the observed field count.
        // A view of another class under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root, placed by its layout tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Frees the root's layout tag after mapping, before setRootTag stores the binding on the
        // root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding and schedules its first pass, so it reports pending bindings until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock executeBindings takes to clear the flag.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass for later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id with nothing stored; there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole pass is this reset; no view receives a value.
            mDirtyFlags = 0;
        }
    }
}
