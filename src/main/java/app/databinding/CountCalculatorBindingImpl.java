/*
 * Concrete binding for the count_calculator layout. VIEW_IDS gives each of 35 view ids an index,
 * mapBindings collects the matching views into a 36-slot array with the root at slot 0, and the
 * constructor passes the slots to the superclass in that constructor's parameter order. The root
 * RelativeLayout is kept separately in mboundView0. No variables or observable fields are bound,
 * so the only state is mDirtyFlags: invalidateAll sets it to one pending bind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.renrebex.time.R;

public class CountCalculatorBindingImpl extends CountCalculatorBinding {
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Each row id is followed by the ids put after it. For example, ll_count_line03 is at 16, then
     * tv_7, tv_8, tv_9 and tv_divide take 17 to 20. Index 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;
    static {
        VIEW_IDS.put(R.id.ll_count_history, 1);
        VIEW_IDS.put(R.id.rl_count_input, 2);
        VIEW_IDS.put(R.id.et_count_input, 3);
        VIEW_IDS.put(R.id.tv_count_result, 4);
        VIEW_IDS.put(R.id.ll_count_line01, 5);
        VIEW_IDS.put(R.id.tv_date, 6);
        VIEW_IDS.put(R.id.tv_day, 7);
        VIEW_IDS.put(R.id.tv_hour, 8);
        VIEW_IDS.put(R.id.tv_minute, 9);
        VIEW_IDS.put(R.id.tv_second, 10);
        VIEW_IDS.put(R.id.ll_count_line02, 11);
        VIEW_IDS.put(R.id.tv_clear, 12);
        VIEW_IDS.put(R.id.tv_left, 13);
        VIEW_IDS.put(R.id.tv_right, 14);
        VIEW_IDS.put(R.id.tv_delete, 15);
        VIEW_IDS.put(R.id.ll_count_line03, 16);
        VIEW_IDS.put(R.id.tv_7, 17);
        VIEW_IDS.put(R.id.tv_8, 18);
        VIEW_IDS.put(R.id.tv_9, 19);
        VIEW_IDS.put(R.id.tv_divide, 20);
        VIEW_IDS.put(R.id.ll_count_line04, 21);
        VIEW_IDS.put(R.id.tv_4, 22);
        VIEW_IDS.put(R.id.tv_5, 23);
        VIEW_IDS.put(R.id.tv_6, 24);
        VIEW_IDS.put(R.id.tv_multiply, 25);
        VIEW_IDS.put(R.id.ll_count_line05, 26);
        VIEW_IDS.put(R.id.tv_1, 27);
        VIEW_IDS.put(R.id.tv_2, 28);
        VIEW_IDS.put(R.id.tv_3, 29);
        VIEW_IDS.put(R.id.tv_reduce, 30);
        VIEW_IDS.put(R.id.ll_count_line06, 31);
        VIEW_IDS.put(R.id.tv_point, 32);
        VIEW_IDS.put(R.id.tv_0, 33);
        VIEW_IDS.put(R.id.tv_calculate, 34);
        VIEW_IDS.put(R.id.tv_add, 35);
    }

    public CountCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 36 slots: index 0 for the root plus the 35 indexes in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, INCLUDES, VIEW_IDS));
    }
    public CountCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which matches the id names sorted
        // alphabetically, not the VIEW_IDS indexes. So et_count_input (3) comes first, then
        // ll_count_history (1), the six line rows and rl_count_input (2), and tv_0 (33) comes
        // before tv_1 (27). bindings[4] must be a MediumBoldTextView. A slot that does not match
        // its declared type throws ClassCastException, and a slot of the right type in the wrong
        // place wires the wrong view.
        super(bindingComponent, root, 0, (EditText) bindings[3],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[31],
                (RelativeLayout) bindings[2],
                (TextView) bindings[33],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[35],
                (TextView) bindings[34],
                (TextView) bindings[12],
                (MediumBoldTextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[15],
                (TextView) bindings[20],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[25],
                (TextView) bindings[32],
                (TextView) bindings[30],
                (TextView) bindings[14],
                (TextView) bindings[10]);
        // Set to all bits before invalidateAll narrows it to a single pending bind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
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
