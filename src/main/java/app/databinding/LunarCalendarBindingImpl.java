/*
 * Locates the views of one screen by id and hands them, already cast, to the parent binding, with
 * no variables or expressions behind them. mapBindings fills an array sized by the constructor's
 * count, using sViewsWithIds to place each view. The private constructor spreads slots 1 to 13
 * into the parent and keeps slot 0, the root, here. A pass through executeBindings only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings tests under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_lunar_calendar: its views found by id, with no variables or expressions.
 */
public class LunarCalendarBindingImpl extends ActivityLunarCalendarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 13 because slot 0 is the root. Adding a view means giving it
        // the next slot and raising the 14 passed to mapBindings to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_lc_back, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_lc_history, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lc_begin, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lc_date, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lc_reset, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_lc_math, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lc_result, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_lcresult_save, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_resultlc_date, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_resultlc_year, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_resultlc_week, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_resultlc_allow, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_resultlc_ban, 13);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Initialised to all bits set so the binding reads as pending from construction. invalidateAll
     * then narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    public LunarCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LunarCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is cast to MediumBoldTextView and not TextView. The view with that id must be
        // that class, or the cast throws when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.luck.picture.lib.widget.MediumBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag once mapBindings has used it to find slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups from the view return this instance.
        setRootTag(root);
        // Queues the first pass. Nothing is drawn from data, so its only effect is resetting the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes under the lock so a concurrent executeBindings does not race on the same
            // long. The rebind request follows outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 if read before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, nothing registers for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags: after invalidateAll sets 1, this brings it back to 0 and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
}
