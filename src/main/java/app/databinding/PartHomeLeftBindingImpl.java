/*
 * Locates the twelve views of a home panel by id and passes them, already cast, to
 * PartHomeLeftBinding. mapBindings fills a thirteen-slot array using sViewsWithIds. The
 * constructor hands slots 1 to 12 to the parent in the order its fields expect and keeps slot 0,
 * the root, here. The only state that changes is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of part_home_left: its views found by id, with no variables or expressions.
 */
public class PartHomeLeftBindingImpl extends PartHomeLeftBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots go in pairs, matching the parent's parameter order: festival texts at 1 to 6, then
        // each progress bar followed by its percent text at 7 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_fes_left01, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_fes_day01, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_fes_left02, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_fes_day02, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_fes_left03, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_fes_day03, 6);
        // pb_today at 7 and tv_hl_percent01 at 8 become todayProgress and percent1Value. The month
        // and year pairs follow at 9 and 10, then 11 and 12.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.pb_today, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_percent01, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.pb_month, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_percent02, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.pb_year, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hl_percent03, 12);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set so the binding is pending from construction. invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public PartHomeLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PartHomeLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts alternate between MediumBoldTextView and TextView or ProgressBar, following the
        // slot map above. Any view whose class differs from its cast throws at construction.
        super(bindingComponent, root, 0
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings find the root at slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be fetched from the view.
        setRootTag(root);
        // Schedules the first pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use. The rebind request runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without storing it, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed with a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, 1 to 0. No progress bar or text is set from data.
            mDirtyFlags = 0;
        }
    }
}
