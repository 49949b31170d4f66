/*
 * Connects the views of a layout that has no binding expressions to the fields of its superclass.
 * ViewDataBinding.mapBindings fills a fourteen-slot array, using the id table to pick each view's
 * slot, and the second constructor casts and forwards those slots. The flag methods only mark,
 * report and clear a pending rebind, and executeBindings sets no view value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedbackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 13 are keyed by view id. Slot 0 is the root layout, so the array passed to
        // mapBindings has 14 entries.
        sViewsWithIds.put(com.renrebex.time.R.id.rl_fb_top, 1);
        sViewsWithIds.put(com.renrebex.time.R.id.iv_fb_back, 2);
        sViewsWithIds.put(com.renrebex.time.R.id.rl_fb_content, 3);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_fb_content01, 4);
        sViewsWithIds.put(com.renrebex.time.R.id.et_fb_content, 5);
        sViewsWithIds.put(com.renrebex.time.R.id.rl_fb_photoEmpty, 6);
        sViewsWithIds.put(com.renrebex.time.R.id.rl_fb_photo, 7);
        sViewsWithIds.put(com.renrebex.time.R.id.iv_fb_photo, 8);
        sViewsWithIds.put(com.renrebex.time.R.id.iv_fb_photo_delete, 9);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_fb_number, 10);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_fb_phone01, 11);
        sViewsWithIds.put(com.renrebex.time.R.id.et_fb_phone, 12);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_fb_submit, 13);
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x1. The
     * sequence is -1 → 0x1 → 0 once executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Performs the single view-tree scan and hands the resulting array to the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot map. For example, slot 5 (et_fb_content) and slot 12
        // (et_fb_phone) are the two EditText arguments, and slot 8 is a RoundedImageView. The
        // order is dictated by the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (com.drarania.common.customView.RoundedImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
        );

        // Removes the layout tag from rlFirst before setRootTag stores this binding on root, so
        // the view tag no longer holds the layout marker.
        rlFirst.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, so the requested rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under this object's lock, as do the reads in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and no change
        // can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else happens during the rebind, so resetting the flags is all that is needed
            // to mark the binding up to date.
            mDirtyFlags = 0;
        }
    }
}
