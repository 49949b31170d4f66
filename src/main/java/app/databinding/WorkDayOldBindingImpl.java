/*
 * Binds the old workday activity layout: a back ImageView, a RadioGroup, the ImageView below it
 * and a ViewPager2, all found by id, with no data expressions. The constructor lets mapBindings
 * fill five slots, slot 0 being the root RelativeLayout and slots 1 to 4 the ids in sViewsWithIds,
 * then passes slots 1 to 4 to the superclass in constructor order, tags the root and calls
 * invalidateAll. Binding passes do nothing but reset mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_workday_old: its views found by id, with no variables or expressions.
 */
public class WorkDayOldBindingImpl extends ActivityWorkdayOldBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_wdold_back, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_wdold_type, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rg_bottom, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.vp_wdold, 4);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public WorkDayOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids; a new id in sViewsWithIds needs
        // this raised and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkDayOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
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
