/*
 * Concrete binding for activity_weekmath_old: a static id table assigns slots, mapBindings fills a
 * nine-slot array from the view tree, and the constructor casts each slot into the superclass
 * fields. One dirty bit in dirtyFlags tracks whether a rebind is pending. Because nothing is bound
 * from data, the rebind only clears that bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrebex.time.AppResources;

public class ActivityWeekmathOldBindingImpl extends ActivityWeekmathOldBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Ids take slots 1 to 8; slot 0 stays free for the root, which mapBindings finds by its
        // tag.
        viewIdMap.put(AppResources.IdRes.rl_wmold_top, 1);
        viewIdMap.put(AppResources.IdRes.rl_wmolditem_top, 2);
        viewIdMap.put(AppResources.IdRes.iv_rg_bottom, 3);
        viewIdMap.put(AppResources.IdRes.rg_wmold_type, 4);
        viewIdMap.put(AppResources.IdRes.rb_wmold01, 5);
        viewIdMap.put(AppResources.IdRes.rb_wmold02, 6);
        viewIdMap.put(AppResources.IdRes.iv_wmold_back, 7);
        viewIdMap.put(AppResources.IdRes.vp_wmold, 8);
    }

    public ActivityWeekmathOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ActivityWeekmathOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout root and becomes rootLayout, and slot 3 from iv_rg_bottom
        // becomes bottomIcon. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the marker tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 replaces the initial all-ones value, leaving just the one bit in
                // use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (dirtyFlags != 0) {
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
        // With no observable fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does here, and it turns hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
