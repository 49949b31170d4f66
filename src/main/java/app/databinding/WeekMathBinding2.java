/*
 * Builds the binding for the week-math screen. mapBindings fills a ten-slot array from the root,
 * nine views by id, and the private constructor casts every slot, the root included, and passes
 * them to WeekMathBinding. No field here holds the root; slot 0 goes into the base constructor as
 * its eighth view, and the tag is then cleared through the base-class field inputLayout. The dirty
 * flag marks a pending rebind, which executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_week_math: its views found by id, with no variables or expressions.
 */
public class WeekMathBinding2 extends WeekMathBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rg_bottom, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_wm_back, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_wm_history, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_weekmath01, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_weekmath02, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_weekmath_type, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wmolditem_top, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.vp_weekmath, 8);
        // The highest slot is 9, so the array below is sized 10.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wm_top, 9);
    }

    /**
     * All bits are set at first, so a rebind counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    public WeekMathBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and ids 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WeekMathBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in eighth, between slots 7 and 8, because that is where the base
        // constructor's parameter order puts it; slot 8 must be a ViewPager2 or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tag on inputLayout, a base-class view field filled by the call above.
        this.inputLayout.setTag(null);
        // Tags the root with this binding for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the low bit alone, so repeated calls keep a single pending flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, the starting -1 included, means executeBindings has not run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is bound.
            mDirtyFlags = 0;
        }
    }
}
