/*
 * Binds part_home_top, filling the fourteen view fields of FragmentHomeBindingBase from its
 * inflated tree. mapBindings places the root in slot 0 and the id'd views in slots 1 to 14, and
 * the private constructor hands slot k to the base's k-th view parameter. No variables or
 * expressions exist, so the dirty flag only tracks whether invalidateAll's scheduled pass has run,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of part_home_top: its views found by id, with no variables or expressions.
 */
public class FragmentHomeBindingImpl2 extends FragmentHomeBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null: part_home_top embeds no further layouts of its own.
        sIncludes = null;
        // Slot order here is the parameter order of FragmentHomeBindingBase, so the field each
        // view lands in is fixed by its slot; for example iv_hometop_tip at slot 3 becomes
        // addButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_festivalchoose, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_festivalchoose, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_hometop_tip, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_festival, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hometop_dateleft, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hometop_hourleft, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hometop_minuteleft, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hometop_secondleft, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_year, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_date, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_nongli, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_nongli_month, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_week, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_work, 14);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at 0 and the fourteen ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched. Every slot except 3 must be a TextView
        // apart from the RelativeLayout at 1, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root comes to slot 0 by its layout tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; the binding is then stored on the root under
        // its own key by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the scheduled pass runs; when this binding sits inside
        // another as a contained binding, that container also runs it through executeBindingsOn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings also holds while clearing it.
            mDirtyFlags = 0x1L;
        }
        // Defers the pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is nonzero, which includes the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id with true and keeps nothing, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, as no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only resets the flag to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
}
