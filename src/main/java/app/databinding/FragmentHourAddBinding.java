/*
 * Holds views of fragment_hour_add as final, non-null typed fields for the screen that uses them.
 * A subclass maps the inflated tree and passes the views to the protected constructor, which
 * stores each one once, in parameter order. It watches no variables itself; the field count it
 * forwards comes from the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_hour_add that its screen uses, named as the screen reads them.
 */
public abstract class FragmentHourAddBinding extends ViewDataBinding {
    /**
     * The scrolling container around the screen's content.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHourItems;

    @NonNull
    public final android.widget.TextView tvHmAdditem;

    @NonNull
    public final android.widget.TextView tvHmReset;

    @NonNull
    public final android.widget.TextView tvHmMath;

    /**
     * layoutResult and rlHmresultSave are both RelativeLayouts, so only parameter position tells
     * them apart to a subclass that passes them.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutResult;

    @NonNull
    public final android.widget.RelativeLayout rlHmresultSave;

    @NonNull
    public final android.widget.TextView tvResultTotal;

    @NonNull
    public final android.widget.TextView tvResultHour;

    @NonNull
    public final android.widget.TextView tvResultMinute;

    @NonNull
    public final android.widget.TextView tvResultSecond;

    /**
     * A subclass must pass the views in exactly this order; two views of the same class in swapped
     * positions would compile and still fill the wrong fields.
     */
    protected FragmentHourAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.recyclerview.widget.RecyclerView rvHourItems,
            android.widget.TextView tvHmAdditem,
            android.widget.TextView tvHmReset,
            android.widget.TextView tvHmMath,
            android.widget.RelativeLayout layoutResult,
            android.widget.RelativeLayout rlHmresultSave,
            android.widget.TextView tvResultTotal,
            android.widget.TextView tvResultHour,
            android.widget.TextView tvResultMinute,
            android.widget.TextView tvResultSecond) {
        // Passes the observable field count on to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.rvHourItems = rvHourItems;
        this.tvHmAdditem = tvHmAdditem;
        this.tvHmReset = tvHmReset;
        this.tvHmMath = tvHmMath;
        this.layoutResult = layoutResult;
        this.rlHmresultSave = rlHmresultSave;
        this.tvResultTotal = tvResultTotal;
        this.tvResultHour = tvResultHour;
        this.tvResultMinute = tvResultMinute;
        this.tvResultSecond = tvResultSecond;
    }
}
