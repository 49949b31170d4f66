/*
 * Concrete binding for the calendar date layout; it only locates views and has no variables or
 * observed fields to bind. The static map assigns 24 view ids to slots 1 to 24. mapBindings fills
 * a 25-slot array from the root, and the second constructor casts each slot to the type the
 * superclass expects. The dirty flag starts with all bits set, invalidateAll narrows it to bit 0
 * and schedules a rebind, and executeBindings clears it. hasPendingBindings is therefore true only
 * between an invalidation and the next execution.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public class ActivityCalendarDateBindingImpl extends ActivityCalendarDateBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each resource id to its slot in the bindings array. Slot 0 is not listed because
     * mapBindings puts the root there itself.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(AppResources.IdRes.rl_partdate_line01, 1);
        viewIdMap.put(AppResources.IdRes.tv_date_year, 2);
        viewIdMap.put(AppResources.IdRes.tv_date_week, 3);
        viewIdMap.put(AppResources.IdRes.tv_date_work, 4);
        viewIdMap.put(AppResources.IdRes.tv_date_stellaris, 5);
        viewIdMap.put(AppResources.IdRes.rl_partdate_line02, 6);
        viewIdMap.put(AppResources.IdRes.tv_date_mounthday, 7);
        viewIdMap.put(AppResources.IdRes.tv_date_time, 8);
        viewIdMap.put(AppResources.IdRes.rl_partdate_line03, 9);
        viewIdMap.put(AppResources.IdRes.tv_date_lunarmounth, 10);
        viewIdMap.put(AppResources.IdRes.tv_date_jieqi, 11);
        viewIdMap.put(AppResources.IdRes.tv_date_dayindex_di, 12);
        viewIdMap.put(AppResources.IdRes.tv_date_dayindex, 13);
        viewIdMap.put(AppResources.IdRes.tv_date_dayindex_tian, 14);
        viewIdMap.put(AppResources.IdRes.tv_date_weekindex_di, 15);
        viewIdMap.put(AppResources.IdRes.tv_date_weekindex, 16);
        viewIdMap.put(AppResources.IdRes.rl_huangli_detail, 17);
        viewIdMap.put(AppResources.IdRes.tv_date_yi, 18);
        viewIdMap.put(AppResources.IdRes.tv_date_lunar_allow, 19);
        viewIdMap.put(AppResources.IdRes.tv_date_ji, 20);
        viewIdMap.put(AppResources.IdRes.tv_date_lunar_ban, 21);
        viewIdMap.put(AppResources.IdRes.tv_huangli_hide, 22);
        viewIdMap.put(AppResources.IdRes.rl_huangli, 23);
        viewIdMap.put(AppResources.IdRes.tv_huangli_show, 24);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityCalendarDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at index 0 plus the 24 mapped ids. A new map entry with slot 25 would
        // not fit unless this count is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
    }
    public ActivityCalendarDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 23
        // comes first and slot 17 second. The 0 means no observable fields are tracked, and slots
        // 7 and 8 are cast to MediumBoldTextView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once the view has been located, clears the tag that the data binding layout placed on
        // it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it later for that view.
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // change made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag reset is needed, because no view values are computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
