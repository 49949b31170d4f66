/*
 * Gives typed access to 27 views of the activity_lunar_convert layout: four icons, a button bar,
 * ten rows and twelve texts. The static inflate overloads create a new view tree, and the bind
 * overloads wrap one that already exists. All of them pass the activity_lunar_convert layout id to
 * the ViewDataBinding helpers. The overloads without a component argument use DataBindingUtil's
 * default component. A subclass constructor assigns every view once, and the binding adds no
 * behaviour on top of these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

/**
 * Abstract: a subclass locates the views in one inflated layout and passes them to the
 * constructor.
 */
public abstract class LunarConvertBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final RelativeLayout dateRow;

    /**
     * Several rows and texts share a stem, such as solarRow and solarText. They are separate
     * fields, and nothing here links one to the other.
     */
    @NonNull
    public final RelativeLayout solarRow;

    @NonNull
    public final RelativeLayout lunarRow;

    @NonNull
    public final RelativeLayout yearRow;

    @NonNull
    public final RelativeLayout monthRow;

    @NonNull
    public final RelativeLayout dayRow;

    @NonNull
    public final RelativeLayout weekRow;

    @NonNull
    public final RelativeLayout resultRow;

    @NonNull
    public final RelativeLayout noteRow;

    @NonNull
    public final RelativeLayout footerRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView solarText;

    @NonNull
    public final TextView lunarText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView weekText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView noteText;

    /**
     * hintText, tipText and footerText have no matching row field, unlike the texts above them.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView footerText;

    /**
     * The 27 views are stored in argument order with no null or type checks beyond the declared
     * parameter types. Reordering two RelativeLayout or TextView parameters would compile and
     * silently swap which view each field refers to.
     */
    public LunarConvertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon1, ImageView shareIcon1, ImageView settingsIcon1, ImageView helpIcon1, LinearLayout buttonBar1, RelativeLayout dateRow1, RelativeLayout solarRow1, RelativeLayout lunarRow1, RelativeLayout yearRow1, RelativeLayout monthRow1, RelativeLayout dayRow1, RelativeLayout weekRow1, RelativeLayout resultRow1, RelativeLayout noteRow1, RelativeLayout footerRow1, TextView titleText1, TextView solarText1, TextView lunarText1, TextView yearText1, TextView monthText1, TextView dayText1, TextView weekText1, TextView resultText1, TextView noteText1, TextView hintText1, TextView tipText1, TextView footerText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon1;
        this.shareIcon = shareIcon1;
        this.settingsIcon = settingsIcon1;
        this.helpIcon = helpIcon1;
        this.buttonBar = buttonBar1;
        this.dateRow = dateRow1;
        this.solarRow = solarRow1;
        this.lunarRow = lunarRow1;
        this.yearRow = yearRow1;
        this.monthRow = monthRow1;
        this.dayRow = dayRow1;
        this.weekRow = weekRow1;
        this.resultRow = resultRow1;
        this.noteRow = noteRow1;
        this.footerRow = footerRow1;
        this.titleText = titleText1;
        this.solarText = solarText1;
        this.lunarText = lunarText1;
        this.yearText = yearText1;
        this.monthText = monthText1;
        this.dayText = dayText1;
        this.weekText = weekText1;
        this.resultText = resultText1;
        this.noteText = noteText1;
        this.hintText = hintText1;
        this.tipText = tipText1;
        this.footerText = footerText1;
    }

    /**
     * Inflates without a parent, so the new root is detached and takes no layout params from a
     * container.
     */
    @NonNull
    public static LunarConvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false only supplies layout params. With true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static LunarConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that pass their own binding component. The returned binding is cast, so the
     * layout id must map to a LunarConvertBinding subclass.
     */
    @Deprecated
    @NonNull
    public static LunarConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LunarConvertBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_lunar_convert, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LunarConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (LunarConvertBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_lunar_convert, null, false, component);
    }

    /**
     * Expects a tree inflated from activity_lunar_convert. DataBindingUtil returns the existing
     * binding if the view already has one.
     */
    public static LunarConvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LunarConvertBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view is bound to another layout's binding class.
        return (LunarConvertBinding) bind(component, view, AppResources.LayoutRes.activity_lunar_convert);
    }
}
