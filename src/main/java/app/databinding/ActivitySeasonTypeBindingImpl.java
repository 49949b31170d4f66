/*
 * Concrete binding that extends ActivitySolarTermBinding for a layout with season radio buttons;
 * it only locates its 15 views. mapBindings puts the root in slot 0 and the mapped ids in slots 1
 * to 14. The constructor casts each slot to the superclass's expected type: an EditText, a
 * RadioGroup with four RadioButtons, a ViewPager2, a ShowButtonLayout, ImageViews and layouts.
 * There are no variables or observed fields, so the dirty flag only shows whether invalidateAll
 * has run since the last executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public class ActivitySeasonTypeBindingImpl extends ActivitySolarTermBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(AppResources.IdRes.rl_st_top, 1);
        viewIdMap.put(AppResources.IdRes.iv_st_back, 2);
        viewIdMap.put(AppResources.IdRes.rl_st_top01, 3);
        viewIdMap.put(AppResources.IdRes.rl_hs_search, 4);
        viewIdMap.put(AppResources.IdRes.et_st_key, 5);
        viewIdMap.put(AppResources.IdRes.sb_st_key, 6);
        viewIdMap.put(AppResources.IdRes.rl_stitem_top, 7);
        viewIdMap.put(AppResources.IdRes.iv_rg_bottom, 8);
        viewIdMap.put(AppResources.IdRes.rg_item_type, 9);
        viewIdMap.put(AppResources.IdRes.rb_spring, 10);
        viewIdMap.put(AppResources.IdRes.rb_summer, 11);
        viewIdMap.put(AppResources.IdRes.rb_autumn, 12);
        viewIdMap.put(AppResources.IdRes.rb_winter, 13);
        viewIdMap.put(AppResources.IdRes.vp_stitem, 14);
    }

    public ActivitySeasonTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    public ActivitySeasonTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order. The radio buttons arrive as
        // slots 12, 10, 11 and 13, and the root in slot 0 is the second-to-last argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.syrotor.lib.ShowButtonLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Clears the tag on the superclass's termRootLayout view once lookup is done.
        this.termRootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until executeBindings clears the flag, hasPendingBindings
        // reports true.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, though nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all execution does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
