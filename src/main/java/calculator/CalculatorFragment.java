/*
 * Builds a calculator screen whose expression is edited in an EditText through on-screen keys and
 * evaluated on demand. ButtonClickListener routes every key by view id: digits, brackets and time
 * units are inserted at the cursor, operators go through insertText so two operators never sit
 * side by side, and the equals key runs evaluateExpression. A successful evaluation shows the
 * result and prepends an entry to the stored history through saveResult. An entry picked on the
 * history screen comes back to ResultCallback, which restores its input and result. Every method
 * reaches the views through binding, so none may run before createContentView has set it.
 */
package calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_count.activtiy.CalculateHistoryActivity;
import com.renrebex.time.part_count.countbean.CalculateResultBean;

import app.databinding.CountCalculatorBinding;
import app.picker.CalculatePickerDialog;
import app.ui.BaseFragment;
import app.ui2.DataStore;
import evaluator.ExpressionEvaluator;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.List;

public class CalculatorFragment extends BaseFragment {

    /**
     * Log tag used when a date from the picker is inserted.
     */
    public static final String TAG = "==>CountFragment";
    /**
     * Set in createContentView; every handler below dereferences it, so none of them may run
     * before the view is created.
     */
    public CountCalculatorBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the root is returned to the caller, which attaches it.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_count, container, false);
        // Ties data-binding observers in the layout to this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Each key gets its own ButtonClickListener instance; they hold no state, so all of them
        // dispatch the same way, by the clicked view's id.
        binding.llCountHistory.setOnClickListener(new ButtonClickListener());
        binding.tvDate.setOnClickListener(new ButtonClickListener());
        binding.tvDay.setOnClickListener(new ButtonClickListener());
        binding.tvHour.setOnClickListener(new ButtonClickListener());
        binding.tvMinute.setOnClickListener(new ButtonClickListener());
        binding.tvSecond.setOnClickListener(new ButtonClickListener());
        binding.tvClear.setOnClickListener(new ButtonClickListener());
        binding.tvLeft.setOnClickListener(new ButtonClickListener());
        binding.tvRight.setOnClickListener(new ButtonClickListener());
        binding.tvDelete.setOnClickListener(new ButtonClickListener());
        binding.tv0.setOnClickListener(new ButtonClickListener());
        binding.tv1.setOnClickListener(new ButtonClickListener());
        binding.tv2.setOnClickListener(new ButtonClickListener());
        binding.tv3.setOnClickListener(new ButtonClickListener());
        binding.tv4.setOnClickListener(new ButtonClickListener());
        binding.tv5.setOnClickListener(new ButtonClickListener());
        binding.tv6.setOnClickListener(new ButtonClickListener());
        binding.tv7.setOnClickListener(new ButtonClickListener());
        binding.tv8.setOnClickListener(new ButtonClickListener());
        binding.tv9.setOnClickListener(new ButtonClickListener());
        binding.tvDivide.setOnClickListener(new ButtonClickListener());
        binding.tvMultiply.setOnClickListener(new ButtonClickListener());
        binding.tvReduce.setOnClickListener(new ButtonClickListener());
        binding.tvAdd.setOnClickListener(new ButtonClickListener());
        binding.tvPoint.setOnClickListener(new ButtonClickListener());
        binding.tvCalculate.setOnClickListener(new ButtonClickListener());


    }

    @Override
    public void initViews() {
        // Registers ResultCallback as the handler for activity results, such as the entry picked
        // on the history screen.
        registerResultHandler(new ResultCallback());
    }

    /**
     * 插入运算符，若光标前已是运算符则先将其替换
     */
    public final void insertText(Editable s, CharSequence end) {
        // Any failure while editing is logged and swallowed, so the key press simply has no
        // effect.
        try {
            int index;
            // At position 0 there is no character before the cursor, so the operator is inserted
            // directly.
            if (!TextUtils.isEmpty(binding.etInput.getText().toString()) && binding.etInput.getSelectionStart() > 0) {
                // Reads the single character just before the cursor; only that one is checked, so
                // a bracket or digit there is left in place.
                String val = s.toString().substring(binding.etInput.getSelectionStart() - 1,
                        binding.etInput.getSelectionStart());
                // Example: input "5+" with the cursor at the end and × pressed deletes "+", the
                // cursor moves back to 1, and × is inserted there, giving "5×".
                if ("÷".equals(val) || "×".equals(val) || "-".equals(val) || "+".equals(val)) {
                    //解决输入连续多个运算符号的问题
                    s.delete(binding.etInput.getSelectionStart() - 1, binding.etInput.getSelectionStart());
                    // Read after the delete because the cursor has moved back one place along with
                    // the removed character.
                    index = binding.etInput.getSelectionStart();
                } else {
                    index = binding.etInput.getSelectionStart();
                }
            } else {
                index = binding.etInput.getSelectionStart();
            }
            s.insert(index, end);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void saveResult() {
        // Failures reading or writing the history are logged and swallowed; the result already
        // shown stays on screen.
        try {
            //运行完成之后，保存历史记录
            DataStore dataStore = new DataStore(getActivity());
            // Loads the whole stored list, adds to it and writes it all back; nothing here trims
            // its length.
            List<CalculateResultBean> calculateResultBeans = dataStore.getCalculateResults();
            CalculateResultBean calculateResultBean = new CalculateResultBean();
            // Snapshot of both views at save time; evaluateExpression sets tvResult first so the
            // saved result matches the input.
            calculateResultBean.input = binding.etInput.getText().toString();
            calculateResultBean.result = binding.tvResult.getText().toString();
            calculateResultBean.time = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
            // Index 0 keeps the list newest first.
            calculateResultBeans.add(0, calculateResultBean);
            dataStore.setCalculateResults(calculateResultBeans);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void showDatePicker(Editable s) {
        // The picker reports each field as a string; the callback joins them as year/month/day
        // hour:minute:second and inserts that text at the cursor.
        new CalculatePickerDialog(getActivity(), "年月日", new CalculatePickerDialog.DateCallback() {
            @Override
            public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                // 返回选择的时间
                String date = year + "/" + month + "/" + day + " " + hour + ":" + minute + ":" + second;
                Logger.error(TAG, "日期选择：" + date);
                // Uses the cursor position at the moment of selection, not when the dialog was
                // opened.
                s.insert(binding.etInput.getSelectionStart(), date);
            }
        }).show();
    }

    public final void evaluateExpression() {
        // Empty input shows a prompt and never reaches the evaluator.
        if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
            ToastUtils.showOnMainThread(getActivity(), "请输入参数");
            return;
        }
        String result = ExpressionEvaluator.evaluate(binding.etInput.getText().toString());
        // The evaluator signals failure by returning this exact string rather than throwing, so
        // any other text is treated as a result.
        if ("无效表达式".equals(result)) {
            ToastUtils.showOnMainThread(getActivity(), "无效表达式");
        } else {
            // Must come before saveResult, which reads the result back from tvResult.
            binding.tvResult.setText(result);
            saveResult();
        }
    }

    /**
     * Restores a history entry: on RESULT_OK the CalculateResultBean passed in the extras under
     * "calculateResultBean" refills the input, puts the cursor at its end and shows its stored
     * result. Any other result code or a missing bean leaves the screen as it was, and nothing is
     * saved again.
     */
    public class ResultCallback implements ActivityResultHandler {

        @Override
        public void onResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Bundle b = result.getData().getExtras();
                CalculateResultBean resultBean = (CalculateResultBean) b.get("calculateResultBean");
                if (resultBean != null) {
                    binding.etInput.setText(resultBean.getInput());
                    binding.etInput.setSelection(binding.etInput.length());
                    binding.tvResult.setText(resultBean.getResult());
                }
            }
        }
    }

    /**
     * Single dispatcher for all keys. s is the EditText's live Editable, so inserts and deletes
     * change the input directly and the cursor moves with them.
     */
    public class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Editable s = binding.etInput.getText();
            int id = v.getId();
            if (id == AppResources.IdRes.ll_count_history) {
                Intent intent = new Intent(getActivity(), CalculateHistoryActivity.class);
                launchForResult(intent);
            } else if (id == AppResources.IdRes.tv_date) {
                showDatePicker(s);
            } else if (id == AppResources.IdRes.tv_day) {
                // Time units and brackets are inserted as plain text at the cursor, with no
                // operator replacement.
                s.insert(binding.etInput.getSelectionStart(), "天");
            } else if (id == AppResources.IdRes.tv_hour) {
                s.insert(binding.etInput.getSelectionStart(), "小时");
            } else if (id == AppResources.IdRes.tv_minute) {
                s.insert(binding.etInput.getSelectionStart(), "分钟");
            } else if (id == AppResources.IdRes.tv_second) {
                s.insert(binding.etInput.getSelectionStart(), "秒");
            } else if (id == AppResources.IdRes.tv_clear) {
                // Clears both the expression and the last result; the stored history is kept.
                binding.etInput.setText(null);
                binding.tvResult.setText(null);
            } else if (id == AppResources.IdRes.tv_left) {
                s.insert(binding.etInput.getSelectionStart(), "(");
            } else if (id == AppResources.IdRes.tv_right) {
                s.insert(binding.etInput.getSelectionStart(), ")");
            } else if (id == AppResources.IdRes.tv_delete) {
                // Backspace does nothing on empty input or with the cursor at the start.
                if (!binding.etInput.getText().toString().isEmpty() && binding.etInput.getSelectionStart() > 0) {
                    String value = s.toString().substring(binding.etInput.getSelectionStart() - 1,
                            binding.etInput.getSelectionStart());
                    // “小时”“分钟”作为整体删除
                    if ("时".equals(value) || "钟".equals(value)) {
                        // Hour and minute units are two characters ending in these, so both go:
                        // "3小时" with the cursor at the end becomes "3". Math.max guards a lone
                        // such character at position 1.
                        s.delete(Math.max(0, binding.etInput.getSelectionStart() - 2),
                                binding.etInput.getSelectionStart());
                    } else {
                        s.delete(binding.etInput.getSelectionStart() - 1,
                                binding.etInput.getSelectionStart());
                    }
                }
            } else if (id == AppResources.IdRes.tv_0) {
                // Digits and the decimal point are inserted as typed, with no validation here.
                s.insert(binding.etInput.getSelectionStart(), "0");
            } else if (id == AppResources.IdRes.tv_1) {
                s.insert(binding.etInput.getSelectionStart(), "1");
            } else if (id == AppResources.IdRes.tv_2) {
                s.insert(binding.etInput.getSelectionStart(), "2");
            } else if (id == AppResources.IdRes.tv_3) {
                s.insert(binding.etInput.getSelectionStart(), "3");
            } else if (id == AppResources.IdRes.tv_4) {
                s.insert(binding.etInput.getSelectionStart(), "4");
            } else if (id == AppResources.IdRes.tv_5) {
                s.insert(binding.etInput.getSelectionStart(), "5");
            } else if (id == AppResources.IdRes.tv_6) {
                s.insert(binding.etInput.getSelectionStart(), "6");
            } else if (id == AppResources.IdRes.tv_7) {
                s.insert(binding.etInput.getSelectionStart(), "7");
            } else if (id == AppResources.IdRes.tv_8) {
                s.insert(binding.etInput.getSelectionStart(), "8");
            } else if (id == AppResources.IdRes.tv_9) {
                s.insert(binding.etInput.getSelectionStart(), "9");
            } else if (id == AppResources.IdRes.tv_point) {
                s.insert(binding.etInput.getSelectionStart(), ".");
            } else if (id == AppResources.IdRes.tv_divide) {
                // The four operators are the only keys routed through insertText.
                insertText(s, "÷");
            } else if (id == AppResources.IdRes.tv_multiply) {
                insertText(s, "×");
            } else if (id == AppResources.IdRes.tv_reduce) {
                insertText(s, "-");
            } else if (id == AppResources.IdRes.tv_add) {
                insertText(s, "+");
            } else if (id == AppResources.IdRes.tv_calculate) {
                evaluateExpression();
            }
        }
    }

}
