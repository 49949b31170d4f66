/*
 * Keeps direct references to the views of fragment_count so that screen code can reach them
 * through typed fields. The protected constructor first passes the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each view argument in the final field of
 * the same name, once, at construction. Because the class is abstract, a concrete binding must
 * locate the views and call the constructor with them in the declared order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_count that its screen uses, named as the screen reads them.
 */
public abstract class CountCalculatorBinding extends ViewDataBinding {
    /**
     * Each field is final and is set exactly once by the constructor, so a binding keeps referring
     * to the views it was built with.
     */
    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.LinearLayout llCountHistory;

    @NonNull
    public final android.widget.LinearLayout llCountLine01;

    @NonNull
    public final android.widget.LinearLayout llCountLine02;

    @NonNull
    public final android.widget.LinearLayout llCountLine03;

    @NonNull
    public final android.widget.LinearLayout llCountLine04;

    @NonNull
    public final android.widget.LinearLayout llCountLine05;

    @NonNull
    public final android.widget.LinearLayout llCountLine06;

    /**
     * rlCountInput is the only RelativeLayout here; the other containers are LinearLayouts, and
     * llCountLine01 to llCountLine06 are six separate fields rather than a collection.
     */
    @NonNull
    public final android.widget.RelativeLayout rlCountInput;

    /**
     * tv0 through tv9 are ten separate fields, not an array, so code that handles them together
     * has to name each one.
     */
    @NonNull
    public final android.widget.TextView tv0;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tv2;

    @NonNull
    public final android.widget.TextView tv3;

    @NonNull
    public final android.widget.TextView tv4;

    @NonNull
    public final android.widget.TextView tv5;

    @NonNull
    public final android.widget.TextView tv6;

    @NonNull
    public final android.widget.TextView tv7;

    @NonNull
    public final android.widget.TextView tv8;

    @NonNull
    public final android.widget.TextView tv9;

    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.TextView tvCalculate;

    @NonNull
    public final android.widget.TextView tvClear;

    /**
     * Unlike the fields around it, tvResult is typed as MediumBoldTextView, so only a view of that
     * class can be passed for it.
     */
    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView tvResult;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvDivide;

    @NonNull
    public final android.widget.TextView tvHour;

    @NonNull
    public final android.widget.TextView tvLeft;

    @NonNull
    public final android.widget.TextView tvMinute;

    @NonNull
    public final android.widget.TextView tvMultiply;

    @NonNull
    public final android.widget.TextView tvPoint;

    @NonNull
    public final android.widget.TextView tvReduce;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final android.widget.TextView tvSecond;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and it goes straight
     * to ViewDataBinding. The views that follow are positional, and most share the TextView type.
     * Two swapped TextView arguments therefore still compile but bind each field to the other's
     * view, so callers must keep this exact order.
     */
    protected CountCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etInput,
            android.widget.LinearLayout llCountHistory,
            android.widget.LinearLayout llCountLine01,
            android.widget.LinearLayout llCountLine02,
            android.widget.LinearLayout llCountLine03,
            android.widget.LinearLayout llCountLine04,
            android.widget.LinearLayout llCountLine05,
            android.widget.LinearLayout llCountLine06,
            android.widget.RelativeLayout rlCountInput,
            android.widget.TextView tv0,
            android.widget.TextView tv1,
            android.widget.TextView tv2,
            android.widget.TextView tv3,
            android.widget.TextView tv4,
            android.widget.TextView tv5,
            android.widget.TextView tv6,
            android.widget.TextView tv7,
            android.widget.TextView tv8,
            android.widget.TextView tv9,
            android.widget.TextView tvAdd,
            android.widget.TextView tvCalculate,
            android.widget.TextView tvClear,
            com.luck.picture.lib.widget.MediumBoldTextView tvResult,
            android.widget.TextView tvDate,
            android.widget.TextView tvDay,
            android.widget.TextView tvDelete,
            android.widget.TextView tvDivide,
            android.widget.TextView tvHour,
            android.widget.TextView tvLeft,
            android.widget.TextView tvMinute,
            android.widget.TextView tvMultiply,
            android.widget.TextView tvPoint,
            android.widget.TextView tvReduce,
            android.widget.TextView tvRight,
            android.widget.TextView tvSecond) {
        // Nothing in this constructor enforces the @NonNull annotations: any argument, null
        // included, is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment stores the reference, so this field and the inflated layout share one view
        // object.
        this.etInput = etInput;
        this.llCountHistory = llCountHistory;
        this.llCountLine01 = llCountLine01;
        this.llCountLine02 = llCountLine02;
        this.llCountLine03 = llCountLine03;
        this.llCountLine04 = llCountLine04;
        this.llCountLine05 = llCountLine05;
        this.llCountLine06 = llCountLine06;
        this.rlCountInput = rlCountInput;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvAdd = tvAdd;
        this.tvCalculate = tvCalculate;
        this.tvClear = tvClear;
        this.tvResult = tvResult;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDelete = tvDelete;
        this.tvDivide = tvDivide;
        this.tvHour = tvHour;
        this.tvLeft = tvLeft;
        this.tvMinute = tvMinute;
        this.tvMultiply = tvMultiply;
        this.tvPoint = tvPoint;
        this.tvReduce = tvReduce;
        this.tvRight = tvRight;
        this.tvSecond = tvSecond;
    }
}
