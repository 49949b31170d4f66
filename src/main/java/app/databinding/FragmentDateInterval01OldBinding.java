/*
 * Turns an inflated fragment_date_interval01old view tree into typed view references held by its
 * base binding class. The public constructor has mapBindings walk the tree into a 15-slot array,
 * and sViewsWithIds decides each id'd view's slot. The private constructor then casts those slots
 * into the base constructor's parameters in slot order. The layout has no variables or
 * expressions, so the dirty flag only records whether a pass is scheduled: invalidateAll sets one
 * bit and requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_date_interval01old: its views found by id, with no variables or expressions.
 */
public class FragmentDateInterval01OldBinding extends DateInterval01Binding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no child bindings
     * for this tree.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. The slot number, not the order of the
     * puts, decides which cast in the private constructor receives the view, so both places must
     * change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.nestedScroll, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_diold_startdate, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_diold_startdate, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_diold_starttime, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_diold_starttime, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_diold_enddate, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_diold_enddate, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_diold_endtime, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_diold_endtime, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_diold_reset, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_diold_math, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_diold_result, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_diold_result, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rec_diold_item, 14);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single bit 0x1,
     * and zero means no pass is waiting.
     */
    public long mDirtyFlags = -1L;

    public FragmentDateInterval01OldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root takes slot 0 and the ids take slots 1 to 14, so the
        // length is the highest index put above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDateInterval01OldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. Each slot is cast to the
        // type the base expects, so a layout view of another class under that id throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.drarania.common.customView.MyNestScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Slot 0 is the layout root, which mapBindings places by its layout tag rather than by an
        // id in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag has done its job once mapping is over, so it is cleared.
        // setRootTag then stores this binding on the root under its own key, so the binding can
        // later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under this object's lock here and in executeBindings, so a set
            // and a clear from different threads cannot interleave.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later, not at once, so repeated invalidations
        // before that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag: with no expressions there is nothing to write to the views, so
            // a pass costs just the lock.
            mDirtyFlags = 0;
        }
    }
}
