/*
 * Binds the date-calculation top panel: it locates the panel's views once, hands them to the
 * parent class as typed fields, and keeps only a dirty-bit word because the layout has no bound
 * variables or expressions. At construction, mapBindings walks the view tree and fills a 35-slot
 * array, using sViewsWithIds to place each view that has an id and slot 0 for the root. The
 * constructor then tags the root, marks everything dirty and requests a rebind. executeBindings
 * later just clears the flags, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DateMathFragmentBindingImpl extends DateMathTopPartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 34 without gaps
        // and slot 0 is kept for the layout root, which is why 35 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.datemath_top_line01, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_kssj, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmtop_begin, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_dmtop_calendar, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_time, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_date, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.datemath_top_line02, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_juli, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmtop_sort, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_sort, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dmtop_day, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.datemath_top_line04, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_pcrq, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmtop_exdate, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_dmtop_exdate, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_exdatelist, 16);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.recv_exdate, 17);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.datemath_top_line05, 18);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_exholiday, 19);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmtop_exholiday, 20);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_dmtop_exholiday, 21);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.datemath_top_line06, 22);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_exweekend, 23);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmtop_exweekend, 24);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_dmtop_exweekend, 25);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_dmtop_exweekend_detial, 26);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmtop_exweekend6, 27);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_dmtop_exweekend6, 28);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dmtop_exweekend7, 29);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_dmtop_exweekend7, 30);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.datemath_top_line07, 31);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_reset, 32);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_math, 33);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dmtop_mathrule, 34);
    }
    /**
     * The root RelativeLayout from slot 0. It is kept in this class rather than passed to the
     * parent constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DateMathFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array before the three-argument constructor runs, so that
        // constructor only casts and forwards entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public DateMathFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields. Entries follow the parent constructor's parameter
        // order, not slot order: the first argument is slot 15, the cb_dmtop_exdate check box, and
        // the edit text comes from slot 11. Reordering either side hands a view to the wrong field
        // or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker set at inflation. setRootTag then
        // records this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the dirty-flag field initializer, which executes once super(...)
        // returns. Its 0x1 therefore replaces the all-ones starting value and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because the layout tracks only this one flag.
                // requestRebind then schedules the work that ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero word means invalidateAll has run since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the id and value are ignored and true is
            // returned regardless.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with zero observed fields, so no case is needed and every change is
        // reported as not affecting this binding.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // dirty word, under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
