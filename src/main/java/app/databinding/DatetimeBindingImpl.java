/*
 * Binds fragment_date: the root at slot 0 contains one included layout, bound at slot 1, and
 * thirty-four further views are found by id in slots 2 to 35. The public constructor has
 * mapBindings build the slot array, and the private one casts each slot in the superclass
 * constructor's parameter order. The included binding is registered as contained. Invalidation,
 * pending checks, execution and the lifecycle owner are each passed on to it after this binding
 * handles its own dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_date: its views found by id, with no variables or expressions.
 */
public class DatetimeBindingImpl extends FragmentDateBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 36 to match the bindings array; only slot 0 carries an include, and it places
        // part_datetime_top's binding in slot 1.
        sIncludes = new IncludedLayouts(36);
        sIncludes.setIncludes(0,
            new String[] {"part_datetime_top"},
            new int[] {1},
            new int[] {com.renrebex.time.AppResources.LayoutRes.part_datetime_top});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here follow the id list, not the superclass's parameter order, so check the
        // private constructor's casts against this table whenever views are added.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_datetime_old, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.switch_old, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_date_title, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_ts, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_jg, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_week, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_hm, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_bzq, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_work, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_festival, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_age, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_tx, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_lunar, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_term, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_change, 16);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_dwhs, 17);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_line01, 18);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_line02, 19);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_line03, 20);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_line04, 21);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_datetime_line05, 22);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_01, 23);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_02, 24);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_03, 25);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_04, 26);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_05, 27);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_06, 28);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_07, 29);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_08, 30);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_09, 31);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_10, 32);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_11, 33);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_12, 34);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_datetime_13, 35);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Starts fully set, so the binding counts as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public DatetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot is 35, so the array needs 36 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private DatetimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order. Slot 23 comes
        // first, then 32 to 35, then 24 to 31; likewise slot 5 precedes 14 to 22, which come
        // before 6 to 13. A mismatch either throws ClassCastException when the types differ or
        // stores a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (app.databinding.ActivityCalendarDateBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so the include's rebind requests are
        // routed here.
        setContainedBinding(this.includedTitleBar);
        setRootTag(root);
        // Runs only once every field, including the included binding, is assigned, because
        // invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated before this one requests a rebind, so the coming
        // pass finds its flags already set.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work in the include then
        // decides the result.
        return includedTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; the arguments are ignored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass right after clearing this binding's flags.
        executeBindingsOn(includedTitleBar);
    }
}
