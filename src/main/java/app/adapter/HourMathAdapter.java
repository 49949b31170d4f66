/*
 * Binds rows for adding or subtracting a time span: each HourItem has a plus and a minus CheckBox
 * tied to its mathType, plus three EditTexts for hours, minutes and seconds. bindItem removes the
 * box listeners and writes the item's state. Only then does it attach new listeners and watchers,
 * so the fill does not change the model. The hour watcher stores any text. The minute and second
 * watchers store first and then rewrite values above 60 to "60".
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;
import app.util.ToastUtils;
import com.renrebex.time.AppResources.IdRes;
import model.HourItem;

/**
 *
 * 时间加减列表适配器
 */
public class HourMathAdapter extends BaseListAdapter {
    public static final String TAG = "==>HourMathAdapter";
    public List<HourItem> maths;
    public Context context;

    public HourMathAdapter(Context context, List dates, int layoutRes) {
        super(context, dates, layoutRes);
        this.context = context;
        this.maths = dates;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        try {
            final HourItem hourItem = (HourItem) item;

            CheckBox cbAdd = holder.itemView.findViewById(IdRes.item_hm_cbadd);
            CheckBox cbReduce = holder.itemView.findViewById(IdRes.item_hm_cbreduce);

            EditText etHour = holder.itemView.findViewById(IdRes.item_et_hour);
            EditText etMinute = holder.itemView.findViewById(IdRes.item_et_minute);
            EditText etSecond = holder.itemView.findViewById(IdRes.item_et_second);

            // Cleared before setChecked so restoring a reused row does not run listeners bound to
            // the previous item.
            cbAdd.setOnCheckedChangeListener(null);
            cbReduce.setOnCheckedChangeListener(null);

            // Exactly one box ends up checked: mathType 1 checks plus, any other value checks
            // minus.
            if(hourItem.getMathType() == 1) {
                cbAdd.setChecked(true);
                cbReduce.setChecked(false);
            } else {
                cbReduce.setChecked(true);
                cbAdd.setChecked(false);
            }

            clearWatchers(etHour, etMinute, etSecond);

            etHour.setText(hourItem.getHour());
            etMinute.setText(hourItem.getMinute());
            etSecond.setText(hourItem.getSecond());

            // The hour watcher gets no EditText because it never rewrites the field.
            addWatcher(etHour, new HourMathTextWatcher(hourItem));
            addWatcher(etMinute, new MinuteMathTextWatcher(hourItem, etMinute));
            addWatcher(etSecond, new SecondMathTextWatcher(hourItem, etSecond));

            // The boxes act as a pair: checking plus sets mathType 1 and unchecks minus, whose
            // listener then sees false and does nothing. Unchecking plus by itself changes neither
            // the model nor the other box.
            cbAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //先判断是否可以进行下列操作
                    if( isChecked ) { //如果选择加号
                        hourItem.setMathType(1);
                        cbReduce.setChecked(false);
                    }
                }
            });

            // Mirror of the plus listener: checking minus sets mathType 0 and unchecks plus.
            cbReduce.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //先判断是否可以进行下列操作
                    if( isChecked ) { //如果选择减号
                        hourItem.setMathType(0);
                        cbAdd.setChecked(false);
                    }
                }
            });

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Stores the trimmed hour text, or "0" when empty, with no upper bound, so 30 is stored as
     * "30".
     */
    public class HourMathTextWatcher implements TextWatcher {
        public HourItem item;

        public HourMathTextWatcher(HourItem item) {
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String strHour = s.toString().trim();
            if(CommonUtils.isEmptyString(strHour))
                item.setHour("0");
            else
                item.setHour(strHour);
        }
    }

    public class MinuteMathTextWatcher implements TextWatcher {
        public HourItem item;
        public EditText editText;

        public MinuteMathTextWatcher(HourItem item, EditText editText) {
            this.item = item;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        /**
         * 60 itself is accepted; 61 is stored, then the field is rewritten to "60", which reruns
         * this method and stores "60".
         */
        @Override
        public void afterTextChanged(Editable s) {
            String strMinute = s.toString().trim();
            if(CommonUtils.isEmptyString(strMinute)) {
                item.setMinute("0");
            } else {
                item.setMinute(strMinute);

                int minute = CommonUtils.parseIntSafe(strMinute);
                if(minute > 60) {
                    ToastUtils.showOnMainThread(context, "分钟数不能大于60");
                    editText.setText("60");
                }
            }
        }
    }

    public class SecondMathTextWatcher implements TextWatcher {
        public HourItem item;
        public EditText editText;

        public SecondMathTextWatcher(HourItem item, EditText editText) {
            this.item = item;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        /**
         * Same order as the minute watcher: 90 is stored, then replaced through the rewrite with
         * "60".
         */
        @Override
        public void afterTextChanged(Editable s) {
            String strSecond = s.toString().trim();
            if(CommonUtils.isEmptyString(strSecond)) {
                item.setSecond("0");
            } else {
                item.setSecond(strSecond);
                int second = CommonUtils.parseIntSafe(strSecond);
                if( second > 60 ) {
                    ToastUtils.showOnMainThread(context, "秒数不能大于60");
                    editText.setText("60");
                }
            }
        }
    }

}
