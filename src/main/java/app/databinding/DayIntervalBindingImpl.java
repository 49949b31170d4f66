/*
 * Joins three included layouts, part_dayinterval_top, part_dayinterval_result and
 * part_datemath_item, into the view tree whose parts DateInterval02Binding holds. mapBindings
 * fills six slots: the includes sit inside the view in slot 1 and the scroll view is in slot 5.
 * Each included binding is registered as contained, and invalidation, pending checks, rebinds and
 * the lifecycle owner are all forwarded to the three sections. onFieldChange turns a change
 * reported by any section into a bit in mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.R;

public class DayIntervalBindingImpl extends DateInterval02Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside the view in slot 1, which becomes rlBottom, and take slots 2, 3
        // and 4 in the same order as the layout names and ids.
        sIncludes.setIncludes(1,
            new String[] {"part_dayinterval_top", "part_dayinterval_result", "part_datemath_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.part_dayinterval_top, R.layout.part_dayinterval_result, R.layout.part_datemath_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 5);
    }

    // bits 0-2: an included binding changed, bit 3: everything invalidated
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlBottom;
    public DayIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    public DayIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three local field ids, 0 to 2, that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (com.drarania.common.customView.MyNestScrollView) bindings[5]
            , (PartDatemathItemBinding) bindings[4]
            , (DayIntervalResultBinding) bindings[3]
            , (PartDayintervalTopBinding) bindings[2]
            );
        this.rlTop = (android.widget.RelativeLayout) bindings[0];
        this.rlTop.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[1];
        this.rlBottom.setTag(null);
        // Registering each section as contained lets this binding drive the section's rebinds
        // instead of the section scheduling its own.
        setContainedBinding(this.sectionOne);
        setContainedBinding(this.sectionTwo);
        setContainedBinding(this.sectionThree);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each section is invalidated too, so one call marks the whole tree stale, and
        // requestRebind then schedules a single pass for the parent.
        sectionThree.invalidateAll();
        sectionTwo.invalidateAll();
        sectionOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A section with pending work also counts, so this returns true even when the parent's own
        // flags are 0.
        if (sectionThree.hasPendingBindings()) {
            return true;
        }
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        if (sectionOne.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Worked example: after invalidateAll the flags are 8. A whole-object change, fieldId 0,
        // on local field 1 ORs in 2, giving 10, and returns true. Any other fieldId or local field
        // id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTopModel((PartDatemathItemBinding) object, fieldId);
            case 1 :
                return onChangeResultModel((DayIntervalResultBinding) object, fieldId);
            case 2 :
                return onChangeItemModel((PartDayintervalTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopModel(PartDatemathItemBinding TopModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultModel(DayIntervalResultBinding ResultModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemModel(PartDayintervalTopBinding ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the sections run, so a change reported while they execute
            // sets a fresh bit that stays pending for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionThree);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionTwo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionOne);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each section gets the same owner, so any lifecycle-aware observation inside them follows
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        sectionThree.setLifecycleOwner(lifecycleOwner);
        sectionTwo.setLifecycleOwner(lifecycleOwner);
        sectionOne.setLifecycleOwner(lifecycleOwner);
    }
}
