/*
 * Builds the binding for the week-math top-input layout. mapBindings fills a sixteen-slot array
 * from the root, placing fifteen views by id, and the private constructor casts them and hands
 * them to PartWeekMath02TopBinding in that class's parameter order, keeping the root from slot 0
 * in mboundView0. Several ids also appear in PartWeekmathTopBinding's map with other slot numbers;
 * each map serves only its own class's mapBindings call, so the numbers need not agree. The dirty
 * flag is set at construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of part_weekmath02_top: its views found by id, with no variables or expressions.
 */
public class WeekMathTopBindingImpl extends PartWeekMath02TopBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 are listed; the constructor must read each of them with the matching view
        // class.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_wmtop_monthnum, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_jssj, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_wmtop_calendar, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.weekmath_top_line01, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wmtop_begin, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.weekmath_top_line02, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wmtop_end, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.weekmath_top_line03, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_kssj, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_date, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_enddate, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_math, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_mathrule, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_reset, 14);
        // The highest slot is 15, which sets the count of 16 below.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_time, 15);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Begins with all bits set, so hasPendingBindings is true before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public WeekMathTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WeekMathTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order differs from slot order: slots 9 to 15 are passed before slots 6, 7
        // and 8, which come last as RelativeLayouts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's mapping tag now that mboundView0 holds it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so that it can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the low bit alone rather than adding to the existing flags.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings via ViewDataBinding once the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Pending whenever the flag is nonzero, which includes the initial -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind writes nothing to the views; it only zeroes the flag.
            mDirtyFlags = 0;
        }
    }
}
