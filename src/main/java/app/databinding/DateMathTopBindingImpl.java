/*
 * Builds the concrete binding for the top section of the date calculation screen, one
 * implementation of the PartDateMathTopBinding type that FragmentDatemathBinding.topInclude holds.
 * sViewsWithIds gives each view id a slot in an array, mapBindings fills the array from the
 * inflated tree, and the constructor passes slots 1 to 23 to the superclass as typed views. It
 * keeps the root from slot 0 in its own field. The single dirty flag is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, all under a lock on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrebex.time.AppResources;

public class DateMathTopBindingImpl extends PartDateMathTopBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 23 view ids to slots 1 to 23; slot 0 is reserved for the root view and is not in the
     * table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.datemath_top_line01, 1);
        sViewsWithIds.put(AppResources.IdRes.tv_dmtop_kssj, 2);
        sViewsWithIds.put(AppResources.IdRes.rl_dmtop_begin, 3);
        sViewsWithIds.put(AppResources.IdRes.iv_dmtop_calendar, 4);
        sViewsWithIds.put(AppResources.IdRes.tv_dmtop_time, 5);
        sViewsWithIds.put(AppResources.IdRes.tv_dmtop_date, 6);
        sViewsWithIds.put(AppResources.IdRes.datemath_top_line02, 7);
        sViewsWithIds.put(AppResources.IdRes.tv_dmtop_juli, 8);
        sViewsWithIds.put(AppResources.IdRes.rl_dmtop_sort, 9);
        sViewsWithIds.put(AppResources.IdRes.tv_dmtop_sort, 10);
        sViewsWithIds.put(AppResources.IdRes.datemath_top_line_units1, 11);
        sViewsWithIds.put(AppResources.IdRes.et_dmtop_year, 12);
        sViewsWithIds.put(AppResources.IdRes.et_dmtop_month, 13);
        sViewsWithIds.put(AppResources.IdRes.et_dmtop_week, 14);
        sViewsWithIds.put(AppResources.IdRes.et_dmtop_day, 15);
        sViewsWithIds.put(AppResources.IdRes.datemath_top_line_units2, 16);
        sViewsWithIds.put(AppResources.IdRes.et_dmtop_hour, 17);
        sViewsWithIds.put(AppResources.IdRes.et_dmtop_minute, 18);
        sViewsWithIds.put(AppResources.IdRes.et_dmtop_second, 19);
        sViewsWithIds.put(AppResources.IdRes.datemath_top_line03, 20);
        sViewsWithIds.put(AppResources.IdRes.tv_dmtop_reset, 21);
        sViewsWithIds.put(AppResources.IdRes.tv_dmtop_math, 22);
        sViewsWithIds.put(AppResources.IdRes.tv_dmtop_mathrule, 23);
    }
    /**
     * Slot 0 is not among the superclass arguments, so the root RelativeLayout is kept in this
     * field instead.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DateMathTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 = the 23 ids in the table plus the root in slot 0. A new id in the table needs this
        // count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public DateMathTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its seven EditTexts in the order day, hour, minute, month, second,
        // week, year, which is slots 15, 17, 18, 13, 19, 14, 12, not slot order. Passing two of
        // them in the wrong order still compiles but hands the wrong field to that parameter. Each
        // cast must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag becomes 1 and a first binding pass
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings next clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value without keeping either, since no variables exist in this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, matching the 0 local fields passed to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and writes no view property, because there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
