/*
 * Binds activity_date_math using nine views found by id plus the root. All ten go to the
 * superclass, and the root in slot 0 is passed with the others instead of into a field of this
 * class. A dirty-flag word under this object's lock tracks pending work: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it because there are no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_date_math: its views found by id, with no variables or expressions.
 */
public class DmBindingImpl extends ActivityDateMathBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dm_top, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_dm_back, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rg_bottom, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_dm_history, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_dm01, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_dm02, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_dm_type, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmitem_top, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.vp_dm, 9);
    }

    public long mDirtyFlags = -1L;

    public DmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 10 covers slot 0 for the root and slots 1 to 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed ninth, after slot 8, because arguments follow the
        // superclass's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tag that mapBindings used on this superclass view; this class has no
        // mboundView0 field to do it through.
        this.rlContent2.setTag(null);
        setRootTag(root);
        // Called after the superclass fields are set, leaving the dirty flag at 0x1 and a pass
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist; any id is answered with true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
