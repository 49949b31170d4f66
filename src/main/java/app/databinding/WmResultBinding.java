/*
 * Binds a seven-view result layout: a root RelativeLayout plus a RelativeLayout, an ImageView and
 * four TextViews found by id. mapBindings collects the views, the constructor passes six of them
 * to PartWeekmathSummaryBinding and keeps the root as rootLayout. invalidateAll, executeBindings
 * and hasPendingBindings share mDirtyFlags under the instance lock: the first sets it, the second
 * clears it and the third reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WmResultBinding extends PartWeekmathSummaryBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_wmresult_save, 1);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_wmresult_save, 2);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_wmresult_title, 3);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_wmresult_start, 4);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_wmresult_zhi, 5);
        // Slot 6 is the highest, so the constructor asks mapBindings for 7 slots: 6 plus the root
        // in slot 0.
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_wmresult_end, 6);
    }
    
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    
    public WmResultBinding(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, mapBindings(root, rootView, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public WmResultBinding(androidx.databinding.DataBindingComponent root, View rootView, Object[] bindings) {
        // The order follows PartWeekmathSummaryBinding's parameters: ImageView slot 2,
        // RelativeLayout slot 1, then TextView slots 6, 4, 3 and 5. Casts that do not match the
        // layout throw ClassCastException, and the 0 means no observable fields.
        super(root, rootView, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared; setRootTag then stores this
        // binding on rootView.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // invalidateAll runs last, moving mDirtyFlags from all ones to 1 and scheduling the first
        // binding pass once every field is set.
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
        // With no expressions bound, the pass only zeroes the flags, which ends the pending state
        // that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
