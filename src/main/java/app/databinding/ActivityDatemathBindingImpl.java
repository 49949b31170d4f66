/*
 * Concrete binding for the date math layout, built around three included layouts placed inside the
 * RelativeLayout in slot 1. mapBindings creates a nested binding for each include in slots 2 to 4.
 * This binding then registers them as contained bindings and passes invalidation, pending checks,
 * lifecycle owner and execution through to them. Flag bits 0 to 2 record changes reported by the
 * bottom, side and top includes, and bit 3 records a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public class ActivityDatemathBindingImpl extends FragmentDatemathBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Sized to the 6 binding slots; only slot 1 is given includes below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are parallel: include name, slot index and layout resource. For
        // example, part_datemath_result lands in slot 3, and its nested binding is built from that
        // layout.
        includedLayouts.setIncludes(1, 
            new String[] {"part_datemath_top", "part_datemath_result", "part_datemath_item"},
            new int[] {2, 3, 4},
            new int[] {AppResources.LayoutRes.part_datemath_top, AppResources.LayoutRes.part_datemath_result
                , AppResources.LayoutRes.part_datemath_item});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(AppResources.IdRes.nestedScroll, 5);
    }

    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;

    public ActivityDatemathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public ActivityDatemathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per include. The includes arrive as slots 4, 3 and 2 for
        // the superclass's bottom, side and top bindings.
        super(bindingComponent, root, 3
            , (com.drarania.common.customView.MyNestScrollView) bindings[5]
            , (app.databinding.PartDatemathItemBinding) bindings[4]
            , (app.databinding.PartDatemathResultBinding) bindings[3]
            , (app.databinding.PartDateMathTopBinding) bindings[2]
            );
        // Slot 0 is the root layout, and slot 1 is the view that holds the three includes.
        this.firstLayout = (android.widget.RelativeLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.RelativeLayout) bindings[1];
        this.secondLayout.setTag(null);
        // Makes this binding the parent of each include, so a rebind that an include requests goes
        // through this binding.
        setContainedBinding(this.bottomInclude);
        setContainedBinding(this.sideInclude);
        setContainedBinding(this.topInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the general bit is set here, because the includes keep their own flags and
                // are invalidated just below.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the includes before requestRebind makes the coming execution do their work
        // too.
        topInclude.invalidateAll();
        sideInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, this binding checks each include in turn, and pending work in any
        // of them counts as pending here.
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        if (sideInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topInclude.setLifecycleOwner(lifecycleOwner);
        sideInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to bottom, side and top. Any other id sets no flag and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomInclude((app.databinding.PartDatemathItemBinding) object, fieldId);
            case 1 :
                return onChangeSideInclude((app.databinding.PartDatemathResultBinding) object, fieldId);
            case 2 :
                return onChangeTopInclude((app.databinding.PartDateMathTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeBottomInclude(app.databinding.PartDatemathItemBinding BottomInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2.
     */
    public final boolean onChangeSideInclude(app.databinding.PartDatemathResultBinding SideInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4.
     */
    public final boolean onChangeTopInclude(app.databinding.PartDateMathTopBinding TopInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their
            // execution raises a new flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending work now, in top, side, bottom order.
        executeBindingsOn(topInclude);
        executeBindingsOn(sideInclude);
        executeBindingsOn(bottomInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomInclude
        flag 1 (0x2L): sideInclude
        flag 2 (0x4L): topInclude
        flag 3 (0x8L): null
    flag mapping end*/
}
