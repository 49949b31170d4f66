/*
 * Binds the week-calculation result part. mapBindings fills seven slots, the root at 0 and six
 * views with ids at 1 to 6, and the constructor hands those six to the parent in its parameter
 * order while keeping the root here. With no variables or observed fields, the only state is a
 * dirty word that invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WeekMathResultBindingImpl extends WeekMathResultPartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the constructor casts; for example, the save icon iv_dmresult_save is
        // slot 2 and is passed as the first view argument.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmresult_save, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_dmresult_save, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wmresult_yearNum, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmresult_week, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmresult_week_tian, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmresult_day, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public WeekMathResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WeekMathResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed as slot 6, then 4, then 5, following the parent's parameter
        // order. Changing either side would misassign the three labels.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's layout marker before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones starting value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true only between invalidateAll and the next executeBindings.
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
        // Zero observed fields were declared, so no local field id is handled here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the pass consists only of resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
