/*
 * Builds the concrete binding for the age calculation layout. A static table maps each view id to
 * a slot in an array, mapBindings fills that array from the inflated tree, and the constructor
 * passes the slots to AgeCalcBinding as typed views. The binding stores no variables and observes
 * no fields, so its only state is mDirtyFlags. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrebex.time.AppResources;

public class AgeCalcBindingImpl extends AgeCalcBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts in this tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots 1 to 44. Slot 0 is not in the table and is
     * filled with the root view, which is why mapBindings is asked for 45 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.rl_age_top, 1);
        sViewsWithIds.put(AppResources.IdRes.iv_age_back, 2);
        sViewsWithIds.put(AppResources.IdRes.ll_age_history, 3);
        sViewsWithIds.put(AppResources.IdRes.rl_age_line01, 4);
        sViewsWithIds.put(AppResources.IdRes.tv_age_kssj, 5);
        sViewsWithIds.put(AppResources.IdRes.rl_age_begin, 6);
        sViewsWithIds.put(AppResources.IdRes.iv_age_calendar, 7);
        sViewsWithIds.put(AppResources.IdRes.tv_age_date, 8);
        sViewsWithIds.put(AppResources.IdRes.rl_age_line02, 9);
        sViewsWithIds.put(AppResources.IdRes.tv_age_reset, 10);
        sViewsWithIds.put(AppResources.IdRes.tv_age_math, 11);
        sViewsWithIds.put(AppResources.IdRes.rl_age_line03, 12);
        sViewsWithIds.put(AppResources.IdRes.tv_age_lunarstr, 13);
        sViewsWithIds.put(AppResources.IdRes.rl_age_lunar, 14);
        sViewsWithIds.put(AppResources.IdRes.iv_age_lunar, 15);
        sViewsWithIds.put(AppResources.IdRes.tv_age_lunar, 16);
        sViewsWithIds.put(AppResources.IdRes.rl_age_line04, 17);
        sViewsWithIds.put(AppResources.IdRes.tv_agelunar_reset, 18);
        sViewsWithIds.put(AppResources.IdRes.tv_agelunar_math, 19);
        sViewsWithIds.put(AppResources.IdRes.rl_age_result, 20);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_save, 21);
        sViewsWithIds.put(AppResources.IdRes.iv_ageresult_save, 22);
        sViewsWithIds.put(AppResources.IdRes.tv_age_tip, 23);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_line01, 24);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_year, 25);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_year, 26);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_month, 27);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_month, 28);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_week, 29);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_week, 30);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_line02, 31);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_day, 32);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_day, 33);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_hour, 34);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_hour, 35);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_minute, 36);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_minute, 37);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_line03, 38);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_virtual, 39);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_virtual, 40);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_sign, 41);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_sign, 42);
        sViewsWithIds.put(AppResources.IdRes.rl_ageresult_stars, 43);
        sViewsWithIds.put(AppResources.IdRes.tv_ageresult_stars, 44);
    }

    public AgeCalcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 = the 44 ids in sViewsWithIds (slots 1 to 44) plus the root in slot 0. Adding an id
        // to the table without raising this count gives it a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public AgeCalcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow AgeCalcBinding's constructor order, not slot order. Each cast must
        // match the view's type in the layout, or construction fails with ClassCastException. For
        // example, slot 2 (iv_age_back) is passed as an ImageView and slot 3 (ll_age_history) as a
        // LinearLayout. The 0 is the count of observed local fields, which matches onFieldChange
        // never reacting.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the layout tag on rootLayout. setRootTag then stores this binding on root, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer of mDirtyFlags, so it replaces the all-ones start
        // value with 1 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * The flag is written under the same lock that hasPendingBindings and executeBindings use, so
     * a thread reading it sees either the old value or the new one. requestRebind lets
     * ViewDataBinding schedule a pass that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the constructor's invalidateAll onward until the next executeBindings,
     * which is the only method in this class that resets the flag to 0.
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
     * Accepts any id and value without storing them and reports true, since this binding holds no
     * variables for a value to go into.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with 0 local fields given to the superclass, no observed field can report a
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag. There are no binding expressions to evaluate, so no view
     * property is written here.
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
