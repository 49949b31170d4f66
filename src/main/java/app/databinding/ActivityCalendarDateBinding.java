/*
 * Holds one final field per view, each typed as its widget class, on top of ViewDataBinding's
 * machinery. A concrete subclass finds and casts the views and passes them to the protected
 * constructor, which stores each one once. There are no variables, expressions or observable
 * fields here, only view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of part_datetime_top that its screen uses, named as the screen reads them.
 */
public abstract class ActivityCalendarDateBinding extends ViewDataBinding {
    /**
     * These five RelativeLayouts (two here and the three rlPartdateLine rows) are the only layouts
     * held; the remaining fields are text views.
     */
    @NonNull
    public final android.widget.RelativeLayout huangliBrief;

    @NonNull
    public final android.widget.RelativeLayout huangliDetail;

    @NonNull
    public final android.widget.RelativeLayout rlPartdateLine01;

    @NonNull
    public final android.widget.RelativeLayout rlPartdateLine02;

    @NonNull
    public final android.widget.RelativeLayout rlPartdateLine03;

    @NonNull
    public final android.widget.TextView tvDayOfYear;

    @NonNull
    public final android.widget.TextView tvDateDayindexDi;

    @NonNull
    public final android.widget.TextView tvDateDayindexTian;

    @NonNull
    public final android.widget.TextView tvDateJi;

    @NonNull
    public final android.widget.TextView tvTerm;

    @NonNull
    public final android.widget.TextView tvYi;

    @NonNull
    public final android.widget.TextView tvJi;

    @NonNull
    public final android.widget.TextView tvLunarDate;

    /**
     * MediumBoldTextView comes from the com.luck.picture.lib library, so this field and tvTime
     * need that library. Passing a plain TextView for either one would not compile.
     */
    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView tvMonthDay;

    @NonNull
    public final android.widget.TextView tvZodiac;

    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView tvTime;

    @NonNull
    public final android.widget.TextView tvWeekday;

    @NonNull
    public final android.widget.TextView tvWeekOfYear;

    @NonNull
    public final android.widget.TextView tvDateWeekindexDi;

    @NonNull
    public final android.widget.TextView tvWorkday;

    @NonNull
    public final android.widget.TextView tvYear;

    @NonNull
    public final android.widget.TextView tvDateYi;

    /**
     * The binding sets no text or visibility on this pair or on any other view; all such state
     * belongs to the caller.
     */
    @NonNull
    public final android.widget.TextView tvHuangliHide;

    @NonNull
    public final android.widget.TextView tvHuangliShow;

    /**
     * Parameter order is the contract with the subclass that supplies the views. Neighbours of the
     * same type, such as the long run of TextViews, can be swapped without a compile error and
     * would then land in the wrong fields.
     */
    protected ActivityCalendarDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout huangliBrief,
            android.widget.RelativeLayout huangliDetail,
            android.widget.RelativeLayout rlPartdateLine01,
            android.widget.RelativeLayout rlPartdateLine02,
            android.widget.RelativeLayout rlPartdateLine03,
            android.widget.TextView tvDayOfYear,
            android.widget.TextView tvDateDayindexDi,
            android.widget.TextView tvDateDayindexTian,
            android.widget.TextView tvDateJi,
            android.widget.TextView tvTerm,
            android.widget.TextView tvYi,
            android.widget.TextView tvJi,
            android.widget.TextView tvLunarDate,
            com.luck.picture.lib.widget.MediumBoldTextView tvMonthDay,
            android.widget.TextView tvZodiac,
            com.luck.picture.lib.widget.MediumBoldTextView tvTime,
            android.widget.TextView tvWeekday,
            android.widget.TextView tvWeekOfYear,
            android.widget.TextView tvDateWeekindexDi,
            android.widget.TextView tvWorkday,
            android.widget.TextView tvYear,
            android.widget.TextView tvDateYi,
            android.widget.TextView tvHuangliHide,
            android.widget.TextView tvHuangliShow) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observer tracking by it. The
        // views are stored only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here, as its final modifier requires; nothing
        // reassigns a view later.
        this.huangliBrief = huangliBrief;
        this.huangliDetail = huangliDetail;
        this.rlPartdateLine01 = rlPartdateLine01;
        this.rlPartdateLine02 = rlPartdateLine02;
        this.rlPartdateLine03 = rlPartdateLine03;
        this.tvDayOfYear = tvDayOfYear;
        this.tvDateDayindexDi = tvDateDayindexDi;
        this.tvDateDayindexTian = tvDateDayindexTian;
        this.tvDateJi = tvDateJi;
        this.tvTerm = tvTerm;
        this.tvYi = tvYi;
        this.tvJi = tvJi;
        this.tvLunarDate = tvLunarDate;
        this.tvMonthDay = tvMonthDay;
        this.tvZodiac = tvZodiac;
        this.tvTime = tvTime;
        this.tvWeekday = tvWeekday;
        this.tvWeekOfYear = tvWeekOfYear;
        this.tvDateWeekindexDi = tvDateWeekindexDi;
        this.tvWorkday = tvWorkday;
        this.tvYear = tvYear;
        this.tvDateYi = tvDateYi;
        this.tvHuangliHide = tvHuangliHide;
        this.tvHuangliShow = tvHuangliShow;
    }
}
