/*
 * Holds the retirement-calculation screen's binding. It locates 28 views in one pass and tracks
 * nothing but whether a first bind is still pending. No layouts are included, and the ID table
 * assigns each view ID a slot from 1 to 27, while slot 0 holds the root. The array constructor
 * casts each slot and passes the views to the parent constructor in that constructor's parameter
 * order, which is not slot order. With no variables or observed fields, the dirty flags reach only
 * one bit, 0x1, and executing bindings simply clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RetireMathBindingImpl extends ActivityRetireMathBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID gets a unique slot, and the array size passed to mapBindings is 28 to cover
        // slots 0 to 27. A new ID needs the next free slot, a larger size and a matching cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_top, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rm_back, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_rm_history, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_birthdaytitle, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_birthday, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rm_calendar, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_birthday, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_typetitle, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_type, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rm_down, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_type, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_line03, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_reset, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_math, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_result, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_resulttitle, 16);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rmresult_save, 17);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rmresult_save, 18);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_retireage, 19);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_retireage01, 20);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_retireage, 21);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_retiredate, 22);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_retiredate01, 23);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_retiredate, 24);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_rm_retiredelay, 25);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_retiredelay01, 26);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_rm_retiredelay, 27);
    }
    public long mDirtyFlags = -1L;

    public RetireMathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 28-slot array by walking the root, using no include table and this ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public RetireMathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange always
        // returns false. Arguments follow the parent's parameter order and not slot order. For
        // example, the back icon's ID maps to slot 2, which is cast as the first ImageView
        // argument, and slot 0, the root, is the sixth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on this view now that it is held in a field.
        this.rowFirst.setTag(null);
        // Records this binding on the root, so lookups of that root view return this instance.
        setRootTag(root);
        // Starts with the flags at 0x1, so a bind is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 is enough, because there are no per-field bits to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a bind is pending. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Always false, because no fields are observed and so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since no expressions write to any view.
            mDirtyFlags = 0;
        }
    }

}
