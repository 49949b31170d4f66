/*
 * Holds typed references to the 25 views of the activity_create_countdown layout, so callers reach
 * its edit field, icons, rows, switch and texts without looking them up by id. The static inflate
 * overloads build a new view tree and return its binding. The bind overloads wrap a view tree that
 * already exists. Every path ends in a ViewDataBinding helper with the same layout resource id,
 * and the overloads without a component argument pass DataBindingUtil's default component. A
 * subclass constructor supplies each view once, and the final fields never change after that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

/**
 * Abstract so that CreateCountdownBindingImpl can locate the views in one layout instance and pass
 * them up. Callers depend only on this type and its public fields.
 */
public abstract class CreateCountdownBinding extends ViewDataBinding {

    /**
     * The layout's root view. The implementation takes it from slot 0 of the mapped views, not
     * from an id in its table.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final ImageView dateIcon;

    @NonNull
    public final ImageView remindIcon;

    @NonNull
    public final RelativeLayout titleRow;

    @NonNull
    public final RelativeLayout dateRow;

    @NonNull
    public final RelativeLayout categoryRow;

    @NonNull
    public final RelativeLayout remindRow;

    @NonNull
    public final RelativeLayout timeRow;

    @NonNull
    public final RelativeLayout linesLayout;

    @NonNull
    public final RelativeLayout topBarLayout;

    @NonNull
    public final Switch tipSwitch;

    @NonNull
    public final TextView addDesktopText;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView categoryKindText;

    @NonNull
    public final TextView remindContentText;

    @NonNull
    public final TextView dateValueText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView remindDateText;

    @NonNull
    public final TextView remindTimeText;

    public CreateCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout1, EditText titleEdit1, ImageView backIcon1, ImageView categoryIcon1, ImageView dateIcon1, ImageView remindIcon1, RelativeLayout titleRow1, RelativeLayout dateRow1, RelativeLayout categoryRow1, RelativeLayout remindRow1, RelativeLayout timeRow1, RelativeLayout linesLayout1, RelativeLayout topBarLayout1, Switch tipSwitch1, TextView addDesktopText1, TextView titleLabel1, TextView dateText1, TextView deleteText1, TextView categoryText1, TextView categoryKindText1, TextView remindContentText1, TextView dateValueText1, TextView saveText1, TextView remindDateText1, TextView remindTimeText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout1;
        this.titleEdit = titleEdit1;
        this.backIcon = backIcon1;
        this.categoryIcon = categoryIcon1;
        this.dateIcon = dateIcon1;
        this.remindIcon = remindIcon1;
        this.titleRow = titleRow1;
        this.dateRow = dateRow1;
        this.categoryRow = categoryRow1;
        this.remindRow = remindRow1;
        this.timeRow = timeRow1;
        this.linesLayout = linesLayout1;
        this.topBarLayout = topBarLayout1;
        this.tipSwitch = tipSwitch1;
        this.addDesktopText = addDesktopText1;
        this.titleLabel = titleLabel1;
        this.dateText = dateText1;
        this.deleteText = deleteText1;
        this.categoryText = categoryText1;
        this.categoryKindText = categoryKindText1;
        this.remindContentText = remindContentText1;
        this.dateValueText = dateValueText1;
        this.saveText = saveText1;
        this.remindDateText = remindDateText1;
        this.remindTimeText = remindTimeText1;
    }

    /**
     * Inflates with no parent, so the new root is not attached to anything and gets no layout
     * params from a container.
     */
    @NonNull
    public static CreateCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params. With true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static CreateCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that bring their own binding component. The result is cast, so the layout id
     * passed here must belong to this binding type.
     */
    @Deprecated
    @NonNull
    public static CreateCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CreateCountdownBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_create_countdown, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreateCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return (CreateCountdownBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_create_countdown, null, false, component);
    }

    /**
     * Expects a view tree inflated from activity_create_countdown. If the view already carries a
     * binding, DataBindingUtil returns that binding instead of building a new one.
     */
    public static CreateCountdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateCountdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view is bound to a different layout's binding
        // class.
        return (CreateCountdownBinding) bind(component, view, AppResources.LayoutRes.activity_create_countdown);
    }
}
