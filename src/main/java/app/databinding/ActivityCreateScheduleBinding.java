/*
 * Keeps typed references to the create-schedule views for whatever screen binds this layout. The
 * protected constructor receives every view already cast and fixes each in a final field. No
 * variable, expression or observable state exists here, so the binding itself never writes text or
 * listeners to these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_create_schedule that its screen uses, named as the screen reads them.
 */
public abstract class ActivityCreateScheduleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvGuide;

    @NonNull
    public final android.widget.TextView btnDelete;

    @NonNull
    public final android.widget.TextView btnCopy;

    /**
     * etTaskName and etContent are the only EditTexts. Because the binding holds no model, their
     * text lives only in these views.
     */
    @NonNull
    public final android.widget.EditText etTaskName;

    @NonNull
    public final android.widget.EditText etContent;

    /**
     * This field is typed as android.widget.Switch, so the layout's widget must be that class or a
     * subclass for the supplying cast to succeed.
     */
    @NonNull
    public final android.widget.Switch switchReminder;

    /**
     * Each LinearLayout pairs with the TextView after it: reminder mode, date filter, target date,
     * active start and active end. The binding ties no click or text between the two.
     */
    @NonNull
    public final android.widget.LinearLayout layoutReminderMode;

    @NonNull
    public final android.widget.TextView tvReminderMode;

    @NonNull
    public final android.widget.TextView tvModeHint;

    /**
     * layoutTimePoints is a plain LinearLayout container, and btnAddPoint next to it is a TextView
     * rather than a Button.
     */
    @NonNull
    public final android.widget.LinearLayout layoutTimePoints;

    @NonNull
    public final android.widget.TextView btnAddPoint;

    @NonNull
    public final android.widget.LinearLayout layoutDateFilter;

    @NonNull
    public final android.widget.TextView tvDateFilter;

    @NonNull
    public final android.widget.LinearLayout layoutTargetDate;

    @NonNull
    public final android.widget.TextView tvTargetDate;

    @NonNull
    public final android.widget.LinearLayout layoutActiveStart;

    @NonNull
    public final android.widget.TextView tvActiveStart;

    @NonNull
    public final android.widget.LinearLayout layoutActiveEnd;

    @NonNull
    public final android.widget.TextView tvActiveEnd;

    @NonNull
    public final android.widget.TextView tvNextTrigger;

    /**
     * btnExactAlarm, btnAutoStart, btnBatteryOptimization and btnSave are TextViews as well; any
     * click handling is attached by the caller.
     */
    @NonNull
    public final android.widget.TextView btnExactAlarm;

    @NonNull
    public final android.widget.TextView btnAutoStart;

    @NonNull
    public final android.widget.TextView btnBatteryOptimization;

    @NonNull
    public final android.widget.TextView btnSave;

    /**
     * Keep the parameters in field order. Many of them share the TextView type, so a swapped pair
     * still compiles and binds the wrong views.
     */
    protected ActivityCreateScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.TextView tvTitle,
            android.widget.TextView tvGuide,
            android.widget.TextView btnDelete,
            android.widget.TextView btnCopy,
            android.widget.EditText etTaskName,
            android.widget.EditText etContent,
            android.widget.Switch switchReminder,
            android.widget.LinearLayout layoutReminderMode,
            android.widget.TextView tvReminderMode,
            android.widget.TextView tvModeHint,
            android.widget.LinearLayout layoutTimePoints,
            android.widget.TextView btnAddPoint,
            android.widget.LinearLayout layoutDateFilter,
            android.widget.TextView tvDateFilter,
            android.widget.LinearLayout layoutTargetDate,
            android.widget.TextView tvTargetDate,
            android.widget.LinearLayout layoutActiveStart,
            android.widget.TextView tvActiveStart,
            android.widget.LinearLayout layoutActiveEnd,
            android.widget.TextView tvActiveEnd,
            android.widget.TextView tvNextTrigger,
            android.widget.TextView btnExactAlarm,
            android.widget.TextView btnAutoStart,
            android.widget.TextView btnBatteryOptimization,
            android.widget.TextView btnSave) {
        // The views are stored only after ViewDataBinding is set up with the given component, root
        // and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvGuide = tvGuide;
        this.btnDelete = btnDelete;
        this.btnCopy = btnCopy;
        this.etTaskName = etTaskName;
        this.etContent = etContent;
        this.switchReminder = switchReminder;
        this.layoutReminderMode = layoutReminderMode;
        this.tvReminderMode = tvReminderMode;
        this.tvModeHint = tvModeHint;
        this.layoutTimePoints = layoutTimePoints;
        this.btnAddPoint = btnAddPoint;
        this.layoutDateFilter = layoutDateFilter;
        this.tvDateFilter = tvDateFilter;
        this.layoutTargetDate = layoutTargetDate;
        this.tvTargetDate = tvTargetDate;
        this.layoutActiveStart = layoutActiveStart;
        this.tvActiveStart = tvActiveStart;
        this.layoutActiveEnd = layoutActiveEnd;
        this.tvActiveEnd = tvActiveEnd;
        this.tvNextTrigger = tvNextTrigger;
        this.btnExactAlarm = btnExactAlarm;
        this.btnAutoStart = btnAutoStart;
        this.btnBatteryOptimization = btnBatteryOptimization;
        this.btnSave = btnSave;
    }
}
