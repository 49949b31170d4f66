/*
 * Holds the views of fragment_date_interval01old as final fields for screen code. These are a
 * scroll container, four LinearLayouts alternating with TextViews, two more TextViews, a result
 * LinearLayout followed by a TextView, and a RecyclerView. The protected constructor builds
 * ViewDataBinding first and then stores each argument in the field of the same name. A concrete
 * binding therefore has to supply the views in the declared order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_date_interval01old that its screen uses, named as the screen reads them.
 */
public abstract class DateInterval01Binding extends ViewDataBinding {
    /**
     * Typed as a custom scroll view class rather than a platform one, so only a view of that class
     * can be passed for it.
     */
    @NonNull
    public final com.drarania.common.customView.MyNestScrollView scrollView;

    @NonNull
    public final android.widget.LinearLayout llDiOldStartdate;

    @NonNull
    public final android.widget.TextView dikolStartdate;

    @NonNull
    public final android.widget.LinearLayout llDiOldStarttime;

    @NonNull
    public final android.widget.TextView dikolStarttime;

    @NonNull
    public final android.widget.LinearLayout llDiOldEnddate;

    @NonNull
    public final android.widget.TextView dikolEnddate;

    @NonNull
    public final android.widget.LinearLayout llDiOldEndtime;

    @NonNull
    public final android.widget.TextView dikolEndtime;

    @NonNull
    public final android.widget.TextView tvDiOldReset;

    @NonNull
    public final android.widget.TextView tvDiOldMath;

    @NonNull
    public final android.widget.LinearLayout layoutResult;

    @NonNull
    public final android.widget.TextView dikolTotalday;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDiOldList;

    /**
     * Some same-typed parameters sit next to each other, such as the TextViews tvDiOldReset and
     * tvDiOldMath. Swapping such a pair compiles without error and binds each field to the other
     * view, and no argument is checked for null.
     */
    protected DateInterval01Binding(Object _bindingComponent, View _root, int _localFieldCount,
            com.drarania.common.customView.MyNestScrollView scrollView,
            android.widget.LinearLayout llDiOldStartdate,
            android.widget.TextView dikolStartdate,
            android.widget.LinearLayout llDiOldStarttime,
            android.widget.TextView dikolStarttime,
            android.widget.LinearLayout llDiOldEnddate,
            android.widget.TextView dikolEnddate,
            android.widget.LinearLayout llDiOldEndtime,
            android.widget.TextView dikolEndtime,
            android.widget.TextView tvDiOldReset,
            android.widget.TextView tvDiOldMath,
            android.widget.LinearLayout layoutResult,
            android.widget.TextView dikolTotalday,
            androidx.recyclerview.widget.RecyclerView rvDiOldList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.llDiOldStartdate = llDiOldStartdate;
        this.dikolStartdate = dikolStartdate;
        this.llDiOldStarttime = llDiOldStarttime;
        this.dikolStarttime = dikolStarttime;
        this.llDiOldEnddate = llDiOldEnddate;
        this.dikolEnddate = dikolEnddate;
        this.llDiOldEndtime = llDiOldEndtime;
        this.dikolEndtime = dikolEndtime;
        this.tvDiOldReset = tvDiOldReset;
        this.tvDiOldMath = tvDiOldMath;
        this.layoutResult = layoutResult;
        this.dikolTotalday = dikolTotalday;
        this.rvDiOldList = rvDiOldList;
    }
}
