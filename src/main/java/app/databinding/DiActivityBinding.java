/*
 * Binds an activity layout of ten views: the root plus nine views found by id. mapBindings
 * collects them into an array, and each one is cast to its widget type and passed to
 * DiBindingBase. No variables or observable fields are bound, so mDirtyFlags is the only state.
 * invalidateAll sets it to 1, executeBindings resets it to 0 and hasPendingBindings checks it, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DiActivityBinding extends DiBindingBase {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_di_top, 1);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_di_back, 2);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_di_history, 3);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_diitem_top, 4);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_rg_bottom, 5);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rg_di_type, 6);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rb_di01, 7);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rb_di02, 8);
        // Ids map to slots 1 through 9 and the root fills slot 0, so the constructor asks
        // mapBindings for 10 slots.
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.vp_di, 9);
    }
    
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    
    public DiActivityBinding(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, mapBindings(root, rootView, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    public DiActivityBinding(androidx.databinding.DataBindingComponent root, View rootView, Object[] bindings) {
        // The arguments follow DiBindingBase's parameter order rather than slot order: slot 0 (the
        // root) comes first and slot 9 (the ViewPager2) comes last. Each cast must match the view
        // type in the layout, or building the binding throws ClassCastException. The 0 is the
        // count of observable fields.
        super(root, rootView, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // rootLayout is inherited, not declared here. Clearing its layout tag and then calling
        // setRootTag leaves rootView tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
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
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
