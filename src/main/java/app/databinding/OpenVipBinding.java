/*
 * Holds thirty-two final references to views of one screen: four image views, eight linear
 * layouts, three relative layouts, sixteen text views and a root layout. A subclass finds them and
 * passes them to the constructor in a fixed order, and the constructor stores each once. Nothing
 * here changes the views or reads data into them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_open_vip that its screen uses, named as the screen reads them.
 */
public abstract class OpenVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivVipBack;

    /**
     * Though named as a layout, this is declared as an ImageView, so callers get only ImageView
     * methods through it.
     */
    @NonNull
    public final android.widget.ImageView layoutWx;

    /**
     * Likewise declared as an ImageView despite its name.
     */
    @NonNull
    public final android.widget.ImageView layoutZfb;

    @NonNull
    public final android.widget.LinearLayout llMonth;

    @NonNull
    public final android.widget.LinearLayout llPermanent;

    @NonNull
    public final android.widget.LinearLayout llVipMenu;

    @NonNull
    public final android.widget.LinearLayout llVipPay;

    @NonNull
    public final android.widget.LinearLayout llVipQy;

    @NonNull
    public final android.widget.LinearLayout llVipQytitle;

    @NonNull
    public final android.widget.LinearLayout llVipUser;

    @NonNull
    public final android.widget.LinearLayout llYear;

    @NonNull
    public final android.widget.RelativeLayout rlVipTop;

    @NonNull
    public final android.widget.RelativeLayout rlWx;

    @NonNull
    public final android.widget.RelativeLayout rlZfb;

    /**
     * The month, permanent and year options each have three text views: a name, an original price
     * and a price, in that order.
     */
    @NonNull
    public final android.widget.TextView tvMonthName;

    @NonNull
    public final android.widget.TextView tvOriginalMonth;

    @NonNull
    public final android.widget.TextView tvMonthPrice;

    @NonNull
    public final android.widget.TextView tvOpen;

    @NonNull
    public final android.widget.TextView tvPermanentName;

    @NonNull
    public final android.widget.TextView tvOriginalPermanent;

    @NonNull
    public final android.widget.TextView tvPermanentPrice;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvVipMenutitle;

    @NonNull
    public final android.widget.TextView tvVipPaytitle;

    @NonNull
    public final android.widget.TextView tvVipPrivacy;

    @NonNull
    public final android.widget.TextView tvVipStatus;

    @NonNull
    public final android.widget.TextView tvVipTitle;

    @NonNull
    public final android.widget.TextView tvYearName;

    @NonNull
    public final android.widget.TextView tvOriginalYear;

    @NonNull
    public final android.widget.TextView tvYearPrice;

    /**
     * The root is stored as a named field here and is the last constructor argument.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * All thirty-two parameters are positional. Sixteen are TextViews and eight are LinearLayouts,
     * so two arguments of the same type passed in the wrong order still compile but bind the wrong
     * views. The caller's order must match this list exactly.
     */
    protected OpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivVipBack,
            android.widget.ImageView layoutWx,
            android.widget.ImageView layoutZfb,
            android.widget.LinearLayout llMonth,
            android.widget.LinearLayout llPermanent,
            android.widget.LinearLayout llVipMenu,
            android.widget.LinearLayout llVipPay,
            android.widget.LinearLayout llVipQy,
            android.widget.LinearLayout llVipQytitle,
            android.widget.LinearLayout llVipUser,
            android.widget.LinearLayout llYear,
            android.widget.RelativeLayout rlVipTop,
            android.widget.RelativeLayout rlWx,
            android.widget.RelativeLayout rlZfb,
            android.widget.TextView tvMonthName,
            android.widget.TextView tvOriginalMonth,
            android.widget.TextView tvMonthPrice,
            android.widget.TextView tvOpen,
            android.widget.TextView tvPermanentName,
            android.widget.TextView tvOriginalPermanent,
            android.widget.TextView tvPermanentPrice,
            android.widget.TextView tvUserName,
            android.widget.TextView tvVipMenutitle,
            android.widget.TextView tvVipPaytitle,
            android.widget.TextView tvVipPrivacy,
            android.widget.TextView tvVipStatus,
            android.widget.TextView tvVipTitle,
            android.widget.TextView tvYearName,
            android.widget.TextView tvOriginalYear,
            android.widget.TextView tvYearPrice,
            android.widget.RelativeLayout rootLayout) {
        // The parent is set up first, with the root view and the number of observed fields, before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the same-named final field, and none of the
        // fields can change afterwards.
        this.ivAvatar = ivAvatar;
        this.ivVipBack = ivVipBack;
        this.layoutWx = layoutWx;
        this.layoutZfb = layoutZfb;
        this.llMonth = llMonth;
        this.llPermanent = llPermanent;
        this.llVipMenu = llVipMenu;
        this.llVipPay = llVipPay;
        this.llVipQy = llVipQy;
        this.llVipQytitle = llVipQytitle;
        this.llVipUser = llVipUser;
        this.llYear = llYear;
        this.rlVipTop = rlVipTop;
        this.rlWx = rlWx;
        this.rlZfb = rlZfb;
        this.tvMonthName = tvMonthName;
        this.tvOriginalMonth = tvOriginalMonth;
        this.tvMonthPrice = tvMonthPrice;
        this.tvOpen = tvOpen;
        this.tvPermanentName = tvPermanentName;
        this.tvOriginalPermanent = tvOriginalPermanent;
        this.tvPermanentPrice = tvPermanentPrice;
        this.tvUserName = tvUserName;
        this.tvVipMenutitle = tvVipMenutitle;
        this.tvVipPaytitle = tvVipPaytitle;
        this.tvVipPrivacy = tvVipPrivacy;
        this.tvVipStatus = tvVipStatus;
        this.tvVipTitle = tvVipTitle;
        this.tvYearName = tvYearName;
        this.tvOriginalYear = tvOriginalYear;
        this.tvYearPrice = tvYearPrice;
        // The last assignment stores the root layout, matching its position as the final
        // parameter.
        this.rootLayout = rootLayout;
    }
}
