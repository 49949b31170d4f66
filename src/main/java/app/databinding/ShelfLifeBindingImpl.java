/*
 * Binds an activity layout that includes two sub-layouts, each with its own child binding, and
 * keeps a dirty-flag word shared with them. mapBindings fills a seven-slot array in which slot 1
 * is the container of the includes, slots 2 and 3 are the included bindings, and slots 4 to 6 are
 * id-mapped views. The constructor links both child bindings to this one. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * both children, so a full rebind covers all three.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ShelfLifeBindingImpl extends ActivityShelfLifeBinding {

    /**
     * Seven slots: 0 is the root, 1 is the included layouts' parent, 2 and 3 are the includes, and
     * 4 to 6 are id-mapped views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Declares that the view in slot 1 contains two included layouts, whose bindings go into
        // slots 2 and 3 in the order the layout names are listed.
        sIncludes.setIncludes(1, new String[]{"part_shelflife_top", "part_shelflife_result"},
            new int[]{2, 3}, new int[]{com.renrebex.time.R.layout.part_shelflife_top, com.renrebex.time.R.layout.part_shelflife_result});
        sViewsWithIds.put(com.renrebex.time.R.id.rl_sl_top, 4);
        sViewsWithIds.put(com.renrebex.time.R.id.iv_sl_back, 5);
        sViewsWithIds.put(com.renrebex.time.R.id.ll_sl_history, 6);
    }

    /**
     * A view without an id, found by its tag and kept only so its tag can be cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    // bit 0: result binding changed, bit 1: top binding changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ShelfLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ShelfLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the superclass to reserve two observed local fields, which onFieldChange
        // handles as ids 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (PartShelfLifeResultBinding) bindings[3]
                , (PartShelfLifeTopBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
        );

        mboundView1 = (android.widget.RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        // Registers each child binding as contained by this one, so a rebind requested by a child
        // is scheduled through this binding.
        setContainedBinding(includedHeader);
        setContainedBinding(includedList);
        rlSecond.setTag(null);
        setRootTag(root);
        // Called only after both children are registered, because invalidateAll also invalidates
        // includedList and includedHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces the initial -1, marking a full rebind; the two children are invalidated
            // separately below.
            mDirtyFlags = 0x4L;
        }
        includedList.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child also counts, so the method returns true if this binding or
        // includedList or includedHeader still needs to run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedList.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 correspond to the two local fields reserved in the constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeShelfLifeTop((PartShelfLifeResultBinding) object, fieldId);
            case 1:
                return onChangeShelfLifeResult((PartShelfLifeTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from this source sets bit 0x1 and reports a change; other field ids are
     * ignored.
     */
    public final boolean onChangeShelfLifeTop(PartShelfLifeResultBinding ShelfLifeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 1: fieldId 0 sets bit 0x2, for example turning 0x0 into 0x2.
     */
    public final boolean onChangeShelfLifeResult(PartShelfLifeTopBinding ShelfLifeResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change flagged while they execute
            // stays pending.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings as part of this pass, list first, then header.
        executeBindingsOn(includedList);
        executeBindingsOn(includedHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children so that any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedList.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }
}
