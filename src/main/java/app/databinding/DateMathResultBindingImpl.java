/*
 * Maps the views of a layout that has no included layouts onto the fields of
 * PartDatemathResultBinding. The first constructor has mapBindings fill a 14-slot array, with the
 * root in slot 0 and the ids in sViewsWithIds in slots 1 to 13. The second constructor hands those
 * slots to the superclass. mDirtyFlags is the only changing state: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.R;

public class DateMathResultBindingImpl extends PartDatemathResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The numbers must stay unique and below
        // the 14 passed to mapBindings, because slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_dmresult_save, 1);
        sViewsWithIds.put(R.id.iv_dmresult_save, 2);
        sViewsWithIds.put(R.id.rl_dmresult_line01, 3);
        sViewsWithIds.put(R.id.tv_dmresult_date, 4);
        sViewsWithIds.put(R.id.rl_dmresult_line02, 5);
        sViewsWithIds.put(R.id.tv_dmresult_week, 6);
        sViewsWithIds.put(R.id.tv_dmresult_work, 7);
        sViewsWithIds.put(R.id.rl_dmresult_line03, 8);
        sViewsWithIds.put(R.id.tv_dmresult_lunar, 9);
        sViewsWithIds.put(R.id.tv_dmresult_past, 10);
        sViewsWithIds.put(R.id.tv_dmresult_juli, 11);
        sViewsWithIds.put(R.id.tv_dmresult_future, 12);
        sViewsWithIds.put(R.id.tv_dmresult_tian, 13);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    public DateMathResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    public DateMathResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order, so bindings[2]
        // comes first. The local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings finds views through their tags, so the root's tag is cleared once mapping is
        // done. setRootTag then stores this binding on the root so it can be looked up from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: mDirtyFlags starts at -1, with every bit set. This sets it to 1,
                // executeBindings sets it to 0, and only then does hasPendingBindings return
                // false.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
