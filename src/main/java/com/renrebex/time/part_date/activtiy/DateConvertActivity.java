/*
 * Converts between mixed durations and plain totals on one screen. The forward calculation sums
 * months, days, hours, minutes and seconds into total hours, total days and total seconds. The
 * reverse calculation splits a number of hours into months, days, hours, minutes and seconds, and
 * the seconds calculation does the same split starting from seconds. All three take the month
 * length from getDaysPerMonth, write their text into a label and then show the matching row.
 * Clicks reach them through ClickListener, which picks the calculation by view id, so binding must
 * be set in onCreate before bindListeners runs.
 */
package com.renrebex.time.part_date.activtiy;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityDateConvertBinding;
import app.util.CommonUtils;
import com.renrebex.time.R;
import ui.click.ThrottledClickListener;

/**
 * 时间转化
 */
public class DateConvertActivity extends BaseDateActivity {

    public static final String TAG = "==>DateConvertActivity";
    /**
     * Set in onCreate. Every calculation reads its inputs and writes its result through it, so
     * none may run before setContentView.
     */
    public ActivityDateConvertBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 让状态栏透明
        setTransparentStatusBar(true);
        // 使用 DataBinding 设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_convert);
        // Called after setContentView, so the view with this id is already in the layout.
        applyTopInsets(R.id.dc_root);
        // 绑定点击事件
        bindListeners();
    }

    /**
     * Each of the four views gets its own ClickListener. The listener only reacts to the four R.id
     * values it checks, so a view whose layout id differs from these does nothing when clicked.
     */
    private void bindListeners() {
        binding.imageView.setOnClickListener(new ClickListener());      // 返回
        binding.labelTwo.setOnClickListener(new ClickListener());       // 正向计算
        binding.labelFive.setOnClickListener(new ClickListener());      // 反向换算
        binding.labelEight.setOnClickListener(new ClickListener());     // 秒换算
    }

    // ─── 工具方法 ────────────────────────────────────────────────────────────

    public final String fmt(double v) {
        // Whole values print without a decimal part: 3.0 gives "3" and 2.5 gives "2.5".
        if (v == (long) v) return String.valueOf((long) v);
        return String.valueOf(v);
    }

    /**
     * This parse is lenient and only calcPositive uses it. Null, blank or unparsable text gives 0,
     * so an empty field counts as zero. Negative text such as "-2" comes back as -2.
     */
    public final double pd(String s) {
        if (s == null) return 0;
        s = s.trim();
        if (s.isEmpty()) return 0;
        try { return Double.parseDouble(s); } catch (Exception e) { return 0; }
    }

    // 每月天数，只接受 28~31，否则按 30 天
    public final int getDaysPerMonth() {
        try {
            // A decimal such as "30.5" makes parseInt throw, and it falls back to 30 like any
            // other rejected value.
            int v = Integer.parseInt(binding.inputSix.getText().toString().trim());
            if (v >= 28 && v <= 31) return v;
        } catch (Exception ignored) {}
        return 30;
    }

    // ─── 正向计算 ─────────────────────────────────────────────────────────────

    public final void calcPositive() {
        try {
            int dm = getDaysPerMonth();
            double mo = pd(binding.inputFour.getText().toString());
            double d  = pd(binding.inputOne.getText().toString());
            double h  = pd(binding.inputTwo.getText().toString());
            double m  = pd(binding.inputThree.getText().toString());
            double s  = pd(binding.inputFive.getText().toString());

            // With 30-day months, input 1 month 2 days 3 h 30 min 0 s gives 720 + 48 + 3 + 0.5 =
            // 771.5 h. That is 32.1458 days and 2777400 s.
            double totalH = mo * dm * 24 + d * 24 + h + m / 60.0 + s / 3600.0;
            // The seconds total is rounded from the hour total, so fractional seconds in the input
            // are rounded to the nearest second.
            binding.labelThree.setText(String.format(
                    "输入内容：%s月 %s天 %s时 %s分 %s秒\n设定每月 = %d天\n总小时：%.4f h\n总天数：%.4f 天\n总秒数：%d 秒",
                    fmt(mo), fmt(d), fmt(h), fmt(m), fmt(s),
                    dm, totalH, totalH / 24.0, Math.round(totalH * 3600)));
            binding.rowOne.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    // ─── 反向换算 ─────────────────────────────────────────────────────────────

    public final void calcReverse() {
        try {
            String hourStr = binding.inputEight.getText().toString().trim();
            // Blank input shows the prompt and returns before any arithmetic.
            if (hourStr.isEmpty()) {
                binding.labelSix.setText("请输入大于等于0的数字，支持小数例如15.6");
                binding.rowTwo.setVisibility(View.VISIBLE);
                return;
            }
            // Text that is not a number is treated as negative, so it gets the same prompt below.
            double totalH;
            try { totalH = Double.parseDouble(hourStr); } catch (NumberFormatException e) { totalH = -1; }
            if (totalH < 0) {
                binding.labelSix.setText("请输入大于等于0的数字，支持小数例如15.6");
                binding.rowTwo.setVisibility(View.VISIBLE);
                return;
            }
            int dm = getDaysPerMonth();

            // With 30-day months, 771.5 h divided by 720 gives rMo = 1 with 51.5 h left. That
            // splits into rD = 2 with 3.5 h left, then rH = 3 and remF = 30, so rM = 30 and rS =
            // 0.
            int    rMo  = (int) Math.floor(totalH / (dm * 24.0));
            double rem  = totalH % (dm * 24.0);
            int    rD   = (int) Math.floor(rem / 24.0);
            rem         = rem % 24.0;
            int    rH   = (int) Math.floor(rem);
            double remF = (rem - rH) * 60;
            int    rM   = (int) Math.floor(remF);
            double sF   = (remF - rM) * 60;
            // Only seconds are rounded to the nearest value. The larger units are floored, and a
            // rounded-up full minute of seconds carries into them.
            int    rS   = (int) Math.round(sF);
            // Example: 0.99999 h gives rH = 0, remF = 59.9994, rM = 59 and sF = 59.964. That
            // rounds to rS = 60, which becomes rS = 0 and rM = 60. That in turn becomes rM = 0 and
            // rH = 1, so the result shows 1 hour.
            if (rS == 60) { rS = 0; rM++; }
            if (rM == 60) { rM = 0; rH++; }
            if (rH == 24) { rH = 0; rD++; }
            // This keeps rD below the month length, as the modulo step above does for values that
            // need no rounding.
            if (rD == dm) { rD = 0; rMo++; }

            // The trimmed text is shown as typed, so "015.60" appears that way rather than as the
            // parsed number.
            binding.labelSix.setText(String.format(
                    "总小时：%s h\n折合：%d月 %d天 %d时 %d分 %d秒\n（每月按%d天计算）",
                    hourStr, rMo, rD, rH, rM, rS, dm));
            binding.rowTwo.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    // ─── 秒换算 ──────────────────────────────────────────────────────────────

    public final void calcSeconds() {
        try {
            String secStr = binding.inputSeven.getText().toString().trim();
            if (secStr.isEmpty()) {
                binding.labelNine.setText("请输入合法正数");
                binding.rowThree.setVisibility(View.VISIBLE);
                return;
            }
            double totalSec;
            // Text that is not a number becomes -1 and gets the same prompt as a negative value.
            try { totalSec = Double.parseDouble(secStr); } catch (NumberFormatException e) { totalSec = -1; }
            if (totalSec < 0) {
                binding.labelNine.setText("请输入合法正数");
                binding.rowThree.setVisibility(View.VISIBLE);
                return;
            }
            int dm = getDaysPerMonth();

            // Example: 3725 s gives totalH = 1.0347, h = 1, remS = 125, m = 2 and s = 5. The h
            // value is not split into days, so 90000 s gives h = 25.
            double totalH = totalSec / 3600.0;
            double totalD = totalH / 24.0;
            int    h      = (int) Math.floor(totalH);
            double remS   = totalSec % 3600.0;
            int    m      = (int) Math.floor(remS / 60.0);
            // The cast truncates, so here 3725.7 s shows 5 s, while the rounded split below shows
            // 6 s.
            int    s      = (int) (remS % 60.0);

            // This is the same month, day, hour, minute and second split as calcReverse, with its
            // rounding and carries, applied to totalH.
            int    rMo  = (int) Math.floor(totalH / (dm * 24.0));
            double rem  = totalH % (dm * 24.0);
            int    rD   = (int) Math.floor(rem / 24.0);
            rem         = rem % 24.0;
            int    rH   = (int) Math.floor(rem);
            double remF = (rem - rH) * 60;
            int    rM   = (int) Math.floor(remF);
            double sF   = (remF - rM) * 60;
            int    rS   = (int) Math.round(sF);
            if (rS == 60) { rS = 0; rM++; }
            if (rM == 60) { rM = 0; rH++; }
            if (rH == 24) { rH = 0; rD++; }
            if (rD == dm) { rD = 0; rMo++; }

            binding.labelNine.setText(String.format(
                    "%s 秒\n= %d小时 %d分钟 %d秒\n总小时：%.4f h\n总天数：%.4f 天\n折合：%d月 %d天 %d时 %d分 %d秒\n（每月按%d天计算）",
                    secStr, h, m, s, totalH, totalD,
                    rMo, rD, rH, rM, rS, dm));
            binding.rowThree.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    // ─── 内部类 ────────────────────────────────────────────────────────────────

    public class ClickListener extends ThrottledClickListener {
        @Override
        public void onThrottledClick(View v) {
            // The calculation is chosen by view id. Any other id falls through without action.
            int id = v.getId();
            if (id == R.id.iv_dc_back) {
                finish();
            } else if (id == R.id.tv_dc_positive_calc) {
                calcPositive();
            } else if (id == R.id.tv_dc_reverse_calc) {
                calcReverse();
            } else if (id == R.id.tv_dc_sec_calc) {
                calcSeconds();
            }
        }
    }
}
