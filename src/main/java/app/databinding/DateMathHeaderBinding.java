/*
 * Declares nine typed view fields for part_weekmath_top, two RelativeLayouts and seven TextViews,
 * as final public fields. A concrete subclass locates the views and passes them to the protected
 * constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of part_weekmath_top that its screen uses, named as the screen reads them.
 */
public abstract class DateMathHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout beginLayout;

    @NonNull
    public final android.widget.TextView beginDateText;

    @NonNull
    public final android.widget.TextView beginTimeText;

    @NonNull
    public final android.widget.RelativeLayout endLayout;

    @NonNull
    public final android.widget.TextView endDateText;

    @NonNull
    public final android.widget.TextView endTimeText;

    @NonNull
    public final android.widget.TextView resetText;

    @NonNull
    public final android.widget.TextView mathText;

    @NonNull
    public final android.widget.TextView mathRuleText;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields; the nine views follow in the declared field order and are assigned as given.
     */
    protected DateMathHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout beginLayout,
            android.widget.TextView beginDateText,
            android.widget.TextView beginTimeText,
            android.widget.RelativeLayout endLayout,
            android.widget.TextView endDateText,
            android.widget.TextView endTimeText,
            android.widget.TextView resetText,
            android.widget.TextView mathText,
            android.widget.TextView mathRuleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginLayout = beginLayout;
        this.beginDateText = beginDateText;
        this.beginTimeText = beginTimeText;
        this.endLayout = endLayout;
        this.endDateText = endDateText;
        this.endTimeText = endTimeText;
        this.resetText = resetText;
        this.mathText = mathText;
        this.mathRuleText = mathRuleText;
    }
}
