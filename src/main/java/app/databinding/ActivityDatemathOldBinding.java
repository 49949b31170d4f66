/*
 * Concrete binding for this layout. sViewsWithIds assigns slots 1 to 14 in the order the base
 * constructor takes its views. mapBindings fills a 15-slot array from the root, and the root
 * itself is kept in mboundView0. The dirty-flag methods only take part in ViewDataBinding's rebind
 * cycle, since there is nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_datemath_old: its views found by id, with no variables or expressions.
 */
public class ActivityDatemathOldBinding extends ActivityDateMathOldBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_dtold_back, 1);
        // nestedScroll is the one id without the dtold prefix; its slot 2 still feeds the
        // scrollView parameter.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.nestedScroll, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_dtold_startdate, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dtold_startdate, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_dtold_starttime, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dtold_starttime, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dtold_num, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_dtold_addtype, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dtold_addtype, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dtold_reset, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dtold_math, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_dtold_result, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dtold_result, 13);
        // The highest slot is 14, so the array needs 15 entries, which matches the count passed to
        // mapBindings.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rec_dtold_item, 14);
    }

    /**
     * Holds slot 0, the root RelativeLayout, because the base class has no field for it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityDatemathOldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus id slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDatemathOldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.drarania.common.customView.MyNestScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then stores this binding on the
        // root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a pending pass, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x1 under the lock and then calling requestRebind schedules a pass that
            // does nothing but clear the flags. The lock guards the flag against executeBindings
            // running on another thread.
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
        // No variables are declared, so every id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
