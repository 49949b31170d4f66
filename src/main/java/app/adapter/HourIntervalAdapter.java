/*
 * Binds editable time ranges: each HourInterval row has six EditTexts for start and end hour,
 * minute and second, and a Switch tied to its mathType. bindItem detaches the switch listener and
 * writes the item's values into the views. Only then does it attach a new listener and six new
 * watchers, so the fill does not write back into the model. Each inner watcher copies its field's
 * trimmed text into the interval and stores "0" for empty text. It enforces an upper bound by
 * rewriting the field, which runs the same watcher again with the bounded text.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;
import app.util.ToastUtils;
import com.renrebex.time.AppResources.IdRes;
import model.HourInterval;

/**
 *
 * 时间区间列表适配器
 */
public class HourIntervalAdapter extends BaseListAdapter {
    public static final String TAG = "==>HourIntervalAdapter";
    /**
     * The same list object the constructor passes to the base class, kept here with its element
     * type.
     */
    public List<HourInterval> intervals;
    public Context context;

    public HourIntervalAdapter(Context context, List dates, int layoutRes) {
        super(context, dates, layoutRes);
        this.context = context;
        this.intervals = dates;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        try {
            final HourInterval interval = (HourInterval) item;
            EditText etHour = holder.itemView.findViewById(IdRes.item_et_hour);
            EditText etMinute = holder.itemView.findViewById(IdRes.item_et_minute);
            EditText etSecond = holder.itemView.findViewById(IdRes.item_et_second);

            EditText etHourEnd = holder.itemView.findViewById(IdRes.item_et_hour_end);
            EditText etMinuteEnd = holder.itemView.findViewById(IdRes.item_et_minute_end);
            EditText etSecondEnd = holder.itemView.findViewById(IdRes.item_et_second_end);

            Switch itemHmSwitch = holder.itemView.findViewById(IdRes.item_hm_switch);

            // The listener is removed before setChecked so restoring the state of a reused row
            // does not run the previous item's listener and change that item's mathType.
            itemHmSwitch.setOnCheckedChangeListener(null);
            // mathType 1 shows the switch on; any other value shows it off.
            if(interval.getMathType() == 1) {
                itemHmSwitch.setChecked(true);
            } else {
                itemHmSwitch.setChecked(false);
            }

            // Watchers for this item are added only after the six fields are filled, so these
            // setText calls are not taken as user edits of this interval.
            clearWatchers(etHour, etMinute, etSecond, etHourEnd, etMinuteEnd, etSecondEnd);
            etHour.setText(interval.getHourStart());
            etMinute.setText(interval.getMinuteStart());
            etSecond.setText(interval.getSecondStart());

            etHourEnd.setText(interval.getHourEnd());
            etMinuteEnd.setText(interval.getMinuteEnd());
            etSecondEnd.setText(interval.getSecondEnd());

            // Turning the switch on stores status 1; turning it off stores status 0.
            itemHmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    interval.setMathType(isChecked ? 1 : 0);
                }
            });

            // Each watcher holds this row's interval and its own EditText, which it rewrites when
            // the value is out of range.
            addWatcher(etHour, new HourTextWatcher(interval, etHour));
            addWatcher(etMinute, new MinuteTextWatcher(interval, etMinute));
            addWatcher(etSecond, new SecondTextWatcher(interval, etSecond));

            addWatcher(etHourEnd, new HourEndTextWatcher(interval, etHourEnd));
            addWatcher(etMinuteEnd, new MinuteEndTextWatcher(interval, etMinuteEnd));
            addWatcher(etSecondEnd, new SecondEndTextWatcher(interval, etSecondEnd));

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Handles the start hour. Unlike the minute and second watchers, it stores the text only when
     * it is 23 or less. For 30 the field is rewritten to "23", which reruns this watcher and
     * stores "23", so 30 never reaches the interval.
     */
    public class HourTextWatcher implements TextWatcher {
        public HourInterval interval;
        public EditText editText;

        public HourTextWatcher(HourInterval interval, EditText editText) {
            this.interval = interval;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String sHour = s.toString().trim();
            // Empty or blank text stores "0" in the model but leaves the field itself empty.
            if(CommonUtils.isEmptyString(sHour)) {
                interval.setHourStart("0");
            } else {
                int hour = CommonUtils.parseIntSafe(sHour);

                // The bound check uses the parsed number while the stored value stays the trimmed
                // text, so leading zeros such as "07" are kept.
                if( hour > 23 ) {
                    ToastUtils.showOnMainThread(context, "分钟输入范围0~23");
                    editText.setText("23");
                } else {
                    interval.setHourStart(sHour);
                }
            }
        }
    }

    /**
     * Handles the start minute. The text is stored first and checked afterwards, so typing 75
     * briefly stores "75"; then setText("59") reruns this watcher and overwrites it with "59".
     */
    public class MinuteTextWatcher implements TextWatcher {
        public HourInterval interval;
        public EditText editText;

        public MinuteTextWatcher(HourInterval interval, EditText editText) {
            this.interval = interval;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String sMinute = s.toString().trim();
            if(CommonUtils.isEmptyString(sMinute)) {
                interval.setMinuteStart("0");
            } else {
                interval.setMinuteStart(sMinute);
                int minute = CommonUtils.parseIntSafe(sMinute);
                if( minute > 59 ) {
                    ToastUtils.showOnMainThread(context, "分钟输入范围0~59");
                    editText.setText("59");
                }
            }
        }
    }

    /**
     * Handles the start second with the same store-then-clamp order as the minute watcher, bounded
     * at 59.
     */
    public class SecondTextWatcher implements TextWatcher {
        public HourInterval interval;
        public EditText editText;

        public SecondTextWatcher(HourInterval interval, EditText editText) {
            this.interval = interval;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String sSecond = s.toString().trim();
            if(CommonUtils.isEmptyString(sSecond)) {
                interval.setSecondStart("0");
            } else {
                interval.setSecondStart(sSecond);
                int second = CommonUtils.parseIntSafe(sSecond);
                if( second > 59 ) {
                    ToastUtils.showOnMainThread(context, "秒数输入范围0~59");
                    editText.setText("59");
                }
            }
        }
    }

    /**
     * Handles the end hour with the same check-before-store order as the start-hour watcher,
     * bounded at 23.
     */
    public class HourEndTextWatcher implements TextWatcher {
        public HourInterval interval;
        public EditText editText;

        public HourEndTextWatcher(HourInterval interval, EditText editText) {
            this.interval = interval;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String sHour = s.toString().trim();
            if(CommonUtils.isEmptyString(sHour)) {
                interval.setHourEnd("0");
            } else {
                int hour = CommonUtils.parseIntSafe(sHour);

                if( hour > 23 ) {
                    ToastUtils.showOnMainThread(context, "分钟输入范围0~23");
                    editText.setText("23");
                } else {
                    interval.setHourEnd(sHour);
                }
            }
        }
    }

    /**
     * Handles the end minute; it stores first, then clamps values above 59 by rewriting the field
     * to "59", which reruns the watcher.
     */
    public class MinuteEndTextWatcher implements TextWatcher {
        public HourInterval interval;
        public EditText editText;

        public MinuteEndTextWatcher(HourInterval interval, EditText editText) {
            this.interval = interval;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String sMinute = s.toString().trim();
            if(CommonUtils.isEmptyString(sMinute)) {
                interval.setMinuteEnd("0");
            } else {
                interval.setMinuteEnd(sMinute);
                int minute = CommonUtils.parseIntSafe(sMinute);
                if( minute > 59 ) {
                    ToastUtils.showOnMainThread(context, "分钟输入范围0~59");
                    editText.setText("59");
                }
            }
        }
    }

    /**
     * Handles the end second, mirroring the start-second watcher: the text is stored first and
     * values above 59 are rewritten to "59".
     */
    public class SecondEndTextWatcher implements TextWatcher {
        public HourInterval interval;
        public EditText editText;

        public SecondEndTextWatcher(HourInterval interval, EditText editText) {
            this.interval = interval;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String sSecond = s.toString().trim();
            if(CommonUtils.isEmptyString(sSecond)) {
                interval.setSecondEnd("0");
            } else {
                interval.setSecondEnd(sSecond);
                int second = CommonUtils.parseIntSafe(sSecond);
                if( second > 59 ) {
                    ToastUtils.showOnMainThread(context, "秒数输入范围0~59");
                    editText.setText("59");
                }
            }
        }
    }
}
