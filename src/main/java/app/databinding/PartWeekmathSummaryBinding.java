/*
 * Holds six summary-area views as final public fields: one image, one layout and four texts. A
 * subclass fills them once through the protected constructor, and no data is bound to them here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of part_weekmath02_result that its screen uses, named as the screen reads them.
 */
public abstract class PartWeekmathSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivWmresultSave;

    @NonNull
    public final android.widget.RelativeLayout saveButton;

    @NonNull
    public final android.widget.TextView endDateText;

    @NonNull
    public final android.widget.TextView startDateText;

    @NonNull
    public final android.widget.TextView summaryTitle;

    @NonNull
    public final android.widget.TextView tvWmresultZhi;

    /**
     * Parameter order decides which view lands in which field: the image, the layout, then the
     * end-date, start-date, title and last text views; a subclass passing views by position must
     * keep this order.
     */
    protected PartWeekmathSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivWmresultSave,
            android.widget.RelativeLayout saveButton,
            android.widget.TextView endDateText,
            android.widget.TextView startDateText,
            android.widget.TextView summaryTitle,
            android.widget.TextView tvWmresultZhi) {
        // Hands the observable-field count to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWmresultSave = ivWmresultSave;
        this.saveButton = saveButton;
        this.endDateText = endDateText;
        this.startDateText = startDateText;
        this.summaryTitle = summaryTitle;
        this.tvWmresultZhi = tvWmresultZhi;
    }
}
