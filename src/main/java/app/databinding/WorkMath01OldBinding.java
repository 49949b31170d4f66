/*
 * Abstract holder for the eleven views of the old workmath01 fragment: start and end date panels
 * with their texts, reset and calculate texts, a result panel and its last, this, next and result
 * texts. A subclass locates the views and passes them through the constructor, and the fields are
 * final, so they are fixed once the binding exists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_workmath01old that its screen uses, named as the screen reads them.
 */
public abstract class WorkMath01OldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout startDateLayout;

    @NonNull
    public final android.widget.TextView startDateText;

    @NonNull
    public final android.widget.LinearLayout endDateLayout;

    @NonNull
    public final android.widget.TextView endDateText;

    @NonNull
    public final android.widget.TextView resetText;

    @NonNull
    public final android.widget.TextView mathText;

    @NonNull
    public final android.widget.LinearLayout resultLayout;

    @NonNull
    public final android.widget.TextView lastText;

    @NonNull
    public final android.widget.TextView thisText;

    @NonNull
    public final android.widget.TextView nextText;

    @NonNull
    public final android.widget.TextView resultText;

    /**
     * Parameter order is the contract with the subclass, which casts its binding slots 1 to 11 in
     * this exact sequence; swapping two views of the same type would compile yet wire the wrong
     * view.
     */
    protected WorkMath01OldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout startDateLayout,
            android.widget.TextView startDateText,
            android.widget.LinearLayout endDateLayout,
            android.widget.TextView endDateText,
            android.widget.TextView resetText,
            android.widget.TextView mathText,
            android.widget.LinearLayout resultLayout,
            android.widget.TextView lastText,
            android.widget.TextView thisText,
            android.widget.TextView nextText,
            android.widget.TextView resultText) {
        // _localFieldCount is the number of observable fields to track; the subclass shown passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.startDateLayout = startDateLayout;
        this.startDateText = startDateText;
        this.endDateLayout = endDateLayout;
        this.endDateText = endDateText;
        this.resetText = resetText;
        this.mathText = mathText;
        this.resultLayout = resultLayout;
        this.lastText = lastText;
        this.thisText = thisText;
        this.nextText = nextText;
        this.resultText = resultText;
    }
}
