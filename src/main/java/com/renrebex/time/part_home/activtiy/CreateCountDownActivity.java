/*
 * Lets the user create, edit, delete or pin to the home screen a countdown entry. onCreate binds
 * the layout, builds the data sources, reads the Intent to choose create mode (0) or edit mode
 * (1), registers the kind-result handler and wires the listeners. The plain fields (title, date,
 * kindId, kindName, tipTag, dayTipTime) are shared state: the pickers, the kind result and
 * fillFromBean fill them, and the save, pin and bean-building methods read them. Create, update
 * and delete each hand work to CountDownDataSource, and only in its success callback schedule or
 * cancel the alarm, return RESULT_OK with an "eventType" and the bean under "CreateCD", and
 * finish.
 */
package com.renrebex.time.part_home.activtiy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.LayoutRes;
import com.renrebex.time.AppResources.StringRes;
import com.renrebex.time.AppResources.StyleRes;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_home.homeBean.CountDownBean;
import com.renrebex.time.part_home.homeBean.KindBean;

import config.AppConfig;
import countdown.CountDownAlarms;
import app.databinding.CreateCountdownBinding;
import app.datasource.CountDownDataSource;
import app.picker.DatePickerDialog2;
import app.picker.TimePickerDialog;
import app.shortcut.CountDownShortcuts;
import app.ui2.DataStore;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.PreferenceHelper;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 新建/编辑倒数日页面，保存或删除成功后处理提醒并把结果返回上一页。
 */
public class CreateCountDownActivity extends BaseActivity {

    public static final String TAG = "==>CreateCountDownActivity";
    /**
     * Preference key where the value "1" means the desktop permission dialog is skipped; any other
     * stored value, or none, shows it.
     */
    public static final String NO_REMIND_KEY = "DESKTOP_TIP_NO_REMIND";

    public CreateCountdownBinding binding;
    public CountDownDataSource repository;
    public DataStore kindRepository;

    // 编辑模式下复用的实体
    public CountDownBean countDownBean;

    /**
     * Id for a new entry, generated lazily by buildCountDownBean on the first pin and reused by
     * createCountDown, so a shortcut pinned before saving carries the same id as the entry that is
     * later saved.
     */
    public String countId;
    public String title = "";
    public String date = "";
    public String kindId = "";
    public String kindName = "";
    /**
     * "1" means reminder on and "0" off; when it is "1", both save paths refuse to proceed until
     * dayTipTime is chosen.
     */
    public String tipTag = "0";
    public String dayTipTime = "";
    // 0：新建 1：编辑
    public int mode = 0;

    public class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // One shared handler dispatches on the clicked view's id; for Save, mode 0 creates and
            // mode 1 updates, and any other mode value does nothing.
            int viewId = view.getId();
            if (viewId == IdRes.iv_cd_back) {
                CreateCountDownActivity.this.finish();
            } else if (viewId == IdRes.rl_cd_line02) {
                showDatePicker();
            } else if (viewId == IdRes.rl_cd_line03) {
                openKindActivity();
            } else if (viewId == IdRes.rl_cd_line05) {
                showReminderTimePicker();
            } else if (viewId == IdRes.tv_cd_delete) {
                deleteCountDown();
            } else if (viewId == IdRes.tv_cd_save) {
                if (mode == 0) createCountDown();
                if (mode == 1) updateCountDown();
            } else if (viewId == IdRes.tv_cd_add_desktop) {
                addToDesktop();
            }
        }
    }

    /** 注册 Activity Result 回调用的监听类 */
    public class KindResultListener implements ActivityResultHandler {
        /**
         * Only RESULT_OK is used; the "kindBean" extra supplies kindId and kindName, which both
         * save paths need non-empty. A missing Intent or extra throws inside the try and is only
         * logged, so the previously chosen kind stays.
         */
        @Override
        public void onResult(ActivityResult result) {
            try {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    Bundle bundle = data.getExtras();
                    KindBean kind = (KindBean) bundle.get("kindBean");
                    kindId = kind.getId();
                    kindName = kind.getName();
                    binding.categoryKindText.setText(kindName);
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    /** 初始化倒数日数据源与分类数据 */
    private void initManagers() {
        // Both must exist before loadBeanFromIntent runs, since fillFromBean reads the stored
        // kinds from kindRepository.
        repository = new CountDownDataSource(this);
        kindRepository = new DataStore(this);
    }

    /** 绑定控件点击与开关事件 */
    private void setupListeners() {
        binding.backIcon.setOnClickListener(new ClickListener());
        binding.dateRow.setOnClickListener(new ClickListener());
        binding.categoryRow.setOnClickListener(new ClickListener());
        binding.timeRow.setOnClickListener(new ClickListener());
        binding.saveText.setOnClickListener(new ClickListener());
        binding.addDesktopText.setOnClickListener(new ClickListener());
        binding.deleteText.setOnClickListener(new ClickListener());
        binding.tipSwitch.setOnCheckedChangeListener(new CheckChangeListener());
    }

    /** 注册分类选择页的返回结果回调 */
    private void registerKindResultCallback() {
        registerResultCallback(new KindResultListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏，并为根布局应用顶部 insets
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_create_countdown);
        applyTopInsets(IdRes.create_cd_root);
        // Order matters: binding is set first because loadBeanFromIntent writes into its views,
        // and the data sources are created before it because fillFromBean queries kinds.
        initManagers();
        loadBeanFromIntent();
        registerKindResultCallback();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 提醒开关变化时显示/隐藏提醒时间行，并记录提醒标志
    public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean b) {
            // Turning the switch off hides the time row but keeps dayTipTime, so a previously
            // chosen time is still written into the saved bean.
            View line05 = binding.timeRow;
            if (b) {
                line05.setVisibility(View.VISIBLE);
                tipTag = "1";
            } else {
                line05.setVisibility(View.GONE);
                tipTag = "0";
            }
        }
    }

    // 弹出日期选择框
    private void showDatePicker() {
        DatePickerDialog2 dialog = new DatePickerDialog2(this, "倒数日日期", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                // The picker's strings are joined as year-month-day exactly as received; the save
                // paths later pass this string to DateUtils.getWeekdayOfDate to fill the week
                // field.
                date = year + "-" + month + "-" + day;
                binding.dateText.setText(date);
            }
        });

        dialog.showDialog();
    }

    // 打开倒数日种类列表 选中后 会返回点击的ID 和 名称
    public final void openKindActivity() {
        Intent intent = new Intent(this, CountDownKindActivity.class);
        launchForResult(intent);
    }

    // 弹出选择倒数日提醒时间的控件
    public final void showReminderTimePicker() {
        TimePickerDialog timePicker = new TimePickerDialog(this, "倒数日提醒时间", new TimePickerDialog.TimeCallback() {
            @Override
            public void onTimeSelected(String hour, String minute, String second) {
                // Stored as hour:minute:second from the picker's strings; this is the value saved
                // as dayTipTime when the reminder is on.
                dayTipTime = hour + ":" + minute + ":" + second;
                binding.remindDateText.setText(dayTipTime);
            }
        });

        timePicker.show();
    }

    /**
     * 编辑模式：校验后更新当前倒数日，成功后设置提醒并返回结果。
     */
    public final void updateCountDown() {
        try {
            title = binding.titleEdit.getText().toString();
            // Title, date and kind name are all required; kindName is empty until a kind is picked
            // or fillFromBean finds a matching kind id.
            if (CommonUtils.isEmptyString(title) || CommonUtils.isEmptyString(date) || CommonUtils.isEmptyString(kindName)) {
                ToastUtils.showOnMainThread(this, "请填写完整");
                return;
            }
            if (tipTag.equals("1") && CommonUtils.isEmptyString(dayTipTime)) {
                ToastUtils.showOnMainThread(this, "请选择提醒时间");
                return;
            }

            // The existing bean is changed in place: creation time is reset to now, lunar year and
            // workday are cleared, the day count is reset to 0, and the week is recomputed from
            // the date.
            countDownBean.setCreateDate(new Date());
            countDownBean.setTitle(title);
            countDownBean.setDate(date);
            countDownBean.setLunarYear("");
            countDownBean.setWeek(DateUtils.getWeekdayOfDate(date));
            countDownBean.setWorkday("");
            countDownBean.setCountDay(0);
            countDownBean.setCountKindId(kindId);
            countDownBean.setCountKind(kindName);
            countDownBean.setTipTag(tipTag);
            countDownBean.setDayTipTime(dayTipTime);

            // The bean is changed before the server call returns. When it came from a shortcut, it
            // may be the same instance held in AppConfig.countDownList, so the cache shows the
            // edits even if onSaved never runs.
            repository.httpUpdateCountDown(countDownBean, new CountDownDataSource.OnSaveListener() {
                @Override
                public void onSaved() {
                    // The alarm is scheduled, and the page closes, only after the data source
                    // reports success; if onSaved never runs, the page stays open with no message.
                    CountDownAlarms.scheduleReminder(CreateCountDownActivity.this, countDownBean);
                    Intent intent = new Intent();
                    intent.putExtra("eventType", "alter");
                    intent.putExtra("CreateCD", countDownBean);
                    setResult(RESULT_OK, intent);
                    CreateCountDownActivity.this.finish();
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void addToDesktop() {
        // Unlike the save paths, the title is trimmed here and only title and date are required,
        // so an entry can be pinned before a kind is chosen.
        title = binding.titleEdit.getText().toString().trim();
        if (CommonUtils.isEmptyString(title) || CommonUtils.isEmptyString(date)) {
            ToastUtils.showOnMainThread(this, "请先填写标题和日期");
            return;
        }
        pinToDesktop();
    }

    /**
     * 用当前页面字段构建倒数日：编辑模式复用已有实体，否则新建并分配 countId（只生成一次）。
     */
    public final CountDownBean buildCountDownBean() {
        // In edit mode this returns the same countDownBean instance, changed in place, so pinning
        // also changes the bean that is later saved. In create mode each call builds a fresh bean,
        // but the first call fixes countId, so a second pin and a later create reuse that id.
        CountDownBean bean = countDownBean;
        if (mode != 1 || bean == null) {
            bean = new CountDownBean();
            if (CommonUtils.isEmptyString(countId)) {
                countId = DateUtils.getShortTimestamp();
            }
            bean.setCountId(countId);
        }
        bean.setTitle(title);
        bean.setDate(date);
        bean.setCountKindId(kindId);
        bean.setCountKind(kindName);
        bean.setTipTag(tipTag);
        bean.setDayTipTime(dayTipTime);
        return bean;
    }

    /**
     * 未勾选"不再提醒"时先弹出权限提示，再请求添加到桌面；返回值为 2 时提示已添加。
     */
    public final void pinToDesktop() {
        // The dialog is non-blocking: the pin request below runs at once without waiting for the
        // user's choice in the dialog.
        if (!isTipNoRemind()) {
            showDesktopPermissionDialog();
        }
        int rc = CountDownShortcuts.pinWidgetOrShortcut(this, buildCountDownBean());
        // Only a return code of 2 gives feedback; any other code leaves the user without a message
        // here.
        if (rc == 2) {
            ToastUtils.showOnMainThread(this, "已添加到桌面");
        }
    }

    /**
     * 把传入的倒数日回填到页面，并按分类 id 找到对应的分类名。
     */
    public final void fillFromBean(CountDownBean bean) {
        countDownBean = bean;
        title = bean.getTitle();
        date = bean.getDate();
        // A null tip tag is treated as "0", so the switch starts off and the time row is hidden.
        tipTag = bean.getTipTag() == null ? "0" : bean.getTipTag();

        binding.titleEdit.setText(title);
        binding.dateText.setText(date);
        if ("1".equals(tipTag)) {
            binding.tipSwitch.setChecked(true);
            binding.timeRow.setVisibility(View.VISIBLE);
            // dayTipTime is loaded only when the reminder is on; otherwise it stays empty.
            dayTipTime = bean.getDayTipTime();
            binding.remindDateText.setText(dayTipTime);
        } else {
            binding.tipSwitch.setChecked(false);
            binding.timeRow.setVisibility(View.GONE);
        }
        // If no kind id matches, or no kinds are stored yet, kindId and kindName stay empty, and
        // saving in edit mode is refused until a kind is picked.
        List<KindBean> kinds = kindRepository.getCountdownKinds();
        for (KindBean k : kinds == null ? new java.util.ArrayList<KindBean>() : kinds) {
            if (k.getId().equals(bean.getCountKindId())) {
                kindId = k.getId();
                kindName = k.getName();
                binding.categoryKindText.setText(kindName);
                break;
            }
        }
    }

    /**
     * 从 Intent 取出要编辑的 {@link CountDownBean}（直接传入或来自桌面快捷方式）；取不到则为新建模式并隐藏"删除"。
     */
    public final void loadBeanFromIntent() {
        try {
            Intent intent = getIntent();
            CountDownBean bean = null;
            // An explicit "countDownBean" extra wins over the "fromShortcut" flag, so a shortcut
            // lookup only runs when no bean was passed.
            if (intent.hasExtra("countDownBean")) {
                bean = (CountDownBean) intent.getSerializableExtra("countDownBean");
            } else if (intent.getBooleanExtra("fromShortcut", false)) {
                bean = findBeanFromShortcut(intent);
            }
            if (bean != null) {
                fillFromBean(bean);
                // mode is set only after fillFromBean succeeds; any exception here is only logged
                // and leaves mode at its default 0.
                mode = 1;
                binding.deleteText.setVisibility(View.VISIBLE);
            } else {
                mode = 0;
                // The time row is hidden to match the switch's starting state, since tipTag starts
                // as "0" in create mode.
                binding.timeRow.setVisibility(View.GONE);
                binding.deleteText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /** 从快捷方式 Intent 反查回 {@link CountDownBean}：先在内存里按 countId 找，找不到再回退到本地 LitePal 查询；都没有则由 Intent 中的字段构建。 */
    public final CountDownBean findBeanFromShortcut(Intent intent) {
        String shortcutCountId = intent.getStringExtra("shortcutCountId");
        // An empty id skips both lookups and goes straight to building a bean from the Intent's
        // own fields.
        if (!CommonUtils.isEmptyString(shortcutCountId)) {
            List<CountDownBean> cache = AppConfig.countDownList;
            if (cache != null) {
                for (CountDownBean item : cache) {
                    // A cache hit returns the shared list item itself, not a copy.
                    if (shortcutCountId.equals(item.getCountId())) {
                        return item;
                    }
                }
            }
            // The first local row with this countId is used; when none exists, the Intent's own
            // fields are used instead.
            CountDownBean local = LitePal.where("countId = ?", shortcutCountId).findFirst(CountDownBean.class);
            if (local != null) {
                return local;
            }
        }
        return CountDownShortcuts.beanFromIntent(intent);
    }

    // 读取"不再提醒"标志，为1时添加到桌面前不再弹出权限提示。
    public final boolean isTipNoRemind() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(CreateCountDownActivity.this);
        String fileValue = preferenceHelper.getFileValue(NO_REMIND_KEY);

        // Any value other than "1", including null, counts as not set, so the dialog shows.
        return "1".equals(fileValue);
    }

    // 保存"不再提醒"标志
    public final void setTipNoRemind(boolean tipNoRemind) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(CreateCountDownActivity.this);
        // Written as "1" or "0" so that isTipNoRemind's string comparison reads it back.
        preferenceHelper.putFileValue(NO_REMIND_KEY, tipNoRemind ? "1" : "0");
    }

    /**
     * 展示桌面快捷方式权限提示弹窗。
     * 点击确认或说明入口后跳转 {@link DesktopShortcutGuideActivity}；勾选"不再提醒"则写入 {@link #NO_REMIND_KEY}。
     */
    public final void showDesktopPermissionDialog() {
        // The view is inflated with no parent, so the size comes from the window layout set below
        // rather than from the layout's root parameters.
        View layout = LayoutInflater.from(this).inflate(LayoutRes.dialog_desktop_permission, null);
        TextView title = layout.findViewById(IdRes.tv_desktop_perm_title);
        TextView message = layout.findViewById(IdRes.tv_desktop_perm_message);
        TextView learn = layout.findViewById(IdRes.tv_desktop_perm_how);
        TextView cancel = layout.findViewById(IdRes.tv_desktop_perm_cancel);
        TextView confirm = layout.findViewById(IdRes.tv_desktop_perm_enter);
        CheckBox noRemind = layout.findViewById(IdRes.cb_desktop_perm_no_remind);
        TextView noRemindText = layout.findViewById(IdRes.tv_desktop_perm_no_remind);

        String appName = getString(StringRes.app_name);
        title.setText("已尝试添加到桌面");
        message.setText("若添加失败，请前往首页权限设置，为" + appName + "打开「创建桌面快捷方式」的权限");

        Dialog dialog = new Dialog(CreateCountDownActivity.this, StyleRes.dialogNomal);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            // The width is 82 percent of the screen, truncated to an int: on a 1080-pixel-wide
            // screen, 1080 × 0.82 = 885.6, so the dialog is 885 pixels wide; the height wraps its
            // content.
            dialog.getWindow().setLayout(
                    (int) (getResources().getDisplayMetrics().widthPixels * 0.82f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();

        // Tapping the label text toggles the checkbox too, so the whole line acts as one control.
        noRemindText.setOnClickListener(v -> noRemind.setChecked(!noRemind.isChecked()));
        cancel.setOnClickListener(v -> dialog.dismiss());
        // The checkbox is only stored when confirm or the how-to entry is tapped; cancel or a tap
        // outside discards it. Only true is ever written here, so this dialog never clears the
        // flag.
        View.OnClickListener enterListener = v -> {
            if (noRemind.isChecked()) {
                setTipNoRemind(true);
            }
            dialog.dismiss();
            startActivity(new Intent(CreateCountDownActivity.this, DesktopShortcutGuideActivity.class));
        };
        confirm.setOnClickListener(enterListener);
        learn.setOnClickListener(enterListener);
    }

    /**
     * 新建模式：校验后新增倒数日，成功后设置提醒并返回结果。
     */
    public final void createCountDown() {
        try {
            title = binding.titleEdit.getText().toString();
            if (CommonUtils.isEmptyString(title) || CommonUtils.isEmptyString(date) || CommonUtils.isEmptyString(kindName)) {
                ToastUtils.showOnMainThread(this, "请填写完整");
                return;
            }
            if (tipTag.equals("1") && CommonUtils.isEmptyString(dayTipTime)) {
                ToastUtils.showOnMainThread(this, "请选择提醒时间");
                return;
            }

            // A fresh bean is built on every save attempt; the user id is taken from AppConfig at
            // save time.
            CountDownBean newBean = new CountDownBean();
            newBean.setUserId(AppConfig.userId);
            // Reuses the id made by an earlier pin, so the pinned shortcut and the saved entry
            // share one countId.
            newBean.setCountId(CommonUtils.isEmptyString(countId) ? DateUtils.getShortTimestamp() : countId);
            newBean.setCreateDate(new Date());
            newBean.setTitle(title);
            newBean.setDate(date);
            newBean.setLunarYear("");
            newBean.setWeek(DateUtils.getWeekdayOfDate(date));
            newBean.setWorkday("");
            newBean.setCountDay(0);
            newBean.setCountKindId(kindId);
            newBean.setCountKind(kindName);
            newBean.setTipTag(tipTag);
            newBean.setDayTipTime(dayTipTime);

            repository.httpAddCountDown(newBean, new CountDownDataSource.OnSaveListener() {
                @Override
                public void onSaved() {
                    // The alarm is scheduled from the same bean that was sent and is returned to
                    // the caller under "CreateCD".
                    CountDownAlarms.scheduleReminder(CreateCountDownActivity.this, newBean);
                    Intent intent = new Intent();
                    intent.putExtra("eventType", "create");
                    intent.putExtra("CreateCD", newBean);
                    setResult(RESULT_OK, intent);
                    CreateCountDownActivity.this.finish();
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    // 删除当前倒数日，成功后取消提醒并返回结果。
    public final void deleteCountDown() {
        // countDownBean is set only by fillFromBean in edit mode, which is also the only mode
        // where the delete button is shown.
        repository.httpDeleteCountDown(countDownBean.getCountId(), new CountDownDataSource.OnDeleteListener() {
            @Override
            public void onDeleted() {
                // The alarm is cancelled by countId only after the data source reports the delete,
                // and the deleted bean is still returned so the caller can drop it.
                CountDownAlarms.cancelCountDown(CreateCountDownActivity.this, countDownBean.getCountId());
                Intent intent = new Intent();
                intent.putExtra("eventType", "delete");
                intent.putExtra("CreateCD", countDownBean);
                setResult(RESULT_OK, intent);
                CreateCountDownActivity.this.finish();
            }
        });
    }
}
