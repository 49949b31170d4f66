/*
 * Binds the older date-interval screen. mapBindings fills nine slots, with the root at 0 and eight
 * views with ids at 1 to 8, and the constructor passes them to the parent as typed fields,
 * including the radio group, its two buttons and the ViewPager2. Because the layout has no
 * variables, the only state is a dirty word that invalidateAll sets and executeBindings clears, so
 * a rebind changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DiOldBindingImpl extends DateIntervalOldActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the casts in the three-argument constructor; for
        // example, vp_diold is slot 8, which is cast to ViewPager2.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_diold_top, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_diolditem_top, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rg_bottom, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_diold_type, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_diold01, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_diold02, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_diold_back, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.vp_diold, 8);
    }

    public DiOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DiOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other variable-free bindings in this package, the root at slot 0 goes to the
        // parent as its first view argument instead of into a field of this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // layoutRoot is bindings[0], so this clears the root view's tag through the base field.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The all-ones field value is overwritten here with 0x1.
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
            // Stays true from invalidateAll until executeBindings zeroes the word.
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
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
