/*
 * Wraps the part_dateinterval_top view tree so callers reach its sixteen id-bearing views as typed
 * fields. The public constructor has mapBindings fill an array using the slot table in the static
 * block, and the private constructor casts each slot for the superclass. A dirty-flag word,
 * guarded by this object's lock, marks a pending rebind: invalidateAll sets it and executeBindings
 * clears it, and there is nothing else to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of part_dateinterval_top: its views found by id, with no variables or expressions.
 */
public class DateIntervalTopBindingImpl extends PartDateIntervalTopBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor, so a new view needs
        // an entry in both places.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.dateinterval_top_line01, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.dateinterval_top_line02, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.dateinterval_top_line03, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_ditop_calendar, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_ditop_calendar02, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_ditop_begin, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_ditop_end, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_di_calcutype, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_ditop_date, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_ditop_enddate, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_ditop_endtime, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_ditop_kssj, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_ditop_jssj, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_ditop_math, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_ditop_reset, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_ditop_time, 16);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DateIntervalTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers slot 0 for the root plus slots 1 through 16 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DateIntervalTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the tag is free once
        // mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass finds the binding complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so repeated invalidations before
        // it runs lead to a single pass.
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
        // The layout declares no variables; the arguments are ignored and true is returned for any
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so no change is ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
