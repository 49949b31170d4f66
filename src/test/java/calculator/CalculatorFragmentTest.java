/*
 * Presses CalculatorFragment's key views through its binding and checks the expression in etInput,
 * the result in tvResult and the history kept by DataStore. setUp hosts a fresh fragment in a
 * plain AppCompatActivity's content view for each test. The history test also runs
 * CalculateHistoryActivity from the intent the fragment starts and hands its result back, so both
 * sides of that exchange are covered.
 */
package calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_count.activtiy.CalculateHistoryActivity;
import com.renrebex.time.part_count.countbean.CalculateResultBean;

import app.ui2.DataStore;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {
    private AppCompatActivity activity;
    private CalculatorFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new CalculatorFragment();
        // commitNow attaches the fragment synchronously, so its binding is ready before any key is
        // pressed.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Clicks the keys in the order given, as a user would press them.
     */
    private void press(View... keys) {
        for (View key : keys) {
            key.performClick();
        }
    }

    @Test
    public void keysEvaluateAndSaveToHistory() {
        press(fragment.binding.tv1, fragment.binding.tvAdd, fragment.binding.tvReduce, fragment.binding.tv2,
                fragment.binding.tvMultiply, fragment.binding.tvLeft, fragment.binding.tv3,
                fragment.binding.tvPoint, fragment.binding.tv5, fragment.binding.tvRight);
        // A second operator replaces the first.
        assertEquals("1-2×(3.5)", fragment.binding.etInput.getText().toString());
        press(fragment.binding.tvCalculate);
        // Multiplication binds first: 1-2×3.5 = 1-7 = -6.
        assertEquals("-6", fragment.binding.tvResult.getText().toString());

        // After clearing, 1 day and 9 are typed, and the minute unit is deleted and replaced by
        // hour, giving 1天9小时. A duration alone evaluates to itself.
        press(fragment.binding.tvClear, fragment.binding.tv1, fragment.binding.tvDay, fragment.binding.tv9,
                fragment.binding.tvMinute, fragment.binding.tvDelete, fragment.binding.tvHour,
                fragment.binding.tvCalculate);
        assertEquals("1天9小时", fragment.binding.etInput.getText().toString());
        assertEquals("1天9小时", fragment.binding.tvResult.getText().toString());

        List<CalculateResultBean> saved = new DataStore(activity).getCalculateResults();
        // Each successful calculation is saved, newest first, so the duration sits at index 0 and
        // the -6 result at index 1.
        assertEquals(2, saved.size());
        assertEquals("1天9小时", saved.get(0).getInput());
        assertEquals("-6", saved.get(1).getResult());
    }

    @Test
    public void dateKeyInsertsThePickedDate() {
        press(fragment.binding.tvDate);
        // Confirming the date picker inserts a date-time in yyyy/MM/dd HH:mm:ss form.
        ShadowDialog.getLatestDialog().findViewById(AppResources.IdRes.tv_calulate_enter).performClick();
        press(fragment.binding.tvReduce, fragment.binding.tv2, fragment.binding.tvSecond, fragment.binding.tvCalculate);
        String input = fragment.binding.etInput.getText().toString();
        assertEquals(true, input.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d-2秒"));
        // Subtracting 2 seconds yields another date-time of the same 19-character form.
        assertEquals(19, fragment.binding.tvResult.getText().length());
    }

    @Test
    public void operatorBeforeTheFirstCharacterIsInserted() {
        press(fragment.binding.tv5);
        // The cursor is moved before the first character.
        fragment.binding.etInput.setSelection(0);
        press(fragment.binding.tvReduce);
        // An operator typed at the start is inserted there rather than refused.
        assertEquals("-5", fragment.binding.etInput.getText().toString());
    }

    @Test
    public void invalidInputIsNotSaved() {
        press(fragment.binding.tv1, fragment.binding.tvDivide, fragment.binding.tv0, fragment.binding.tvCalculate);
        // Dividing by zero leaves the result empty, and nothing is added to history.
        assertEquals("", fragment.binding.tvResult.getText().toString());
        assertEquals(0, new DataStore(activity).getCalculateResults().size());
    }

    @Test
    public void historyDeletesAndRestoresAnEntry() {
        press(fragment.binding.tv2, fragment.binding.tvAdd, fragment.binding.tv2, fragment.binding.tvCalculate,
                fragment.binding.tvClear, fragment.binding.tv3, fragment.binding.tvCalculate,
                fragment.binding.tvClear, fragment.binding.llCountHistory);
        // Two calculations, 2+2 and 3, are saved, then the history button starts the history
        // screen for a result.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CalculateHistoryActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<CalculateHistoryActivity> history = Robolectric.buildActivity(CalculateHistoryActivity.class, opened).setup();
        RecyclerView list = history.get().binding.historyRecycler;
        // The list is filled after the main looper runs, so it is idled before the items are
        // counted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        // Deleting the first row, the newest entry "3", removes it from the stored history too.
        list.getChildAt(0).findViewById(AppResources.IdRes.item_ch_dalete).performClick();
        assertEquals(1, new DataStore(activity).getCalculateResults().size());
        ShadowLooper.idleMainLooper();
        // Clicking the remaining row, 2+2, sets RESULT_OK, and the empty view stays hidden because
        // one entry is left.
        list.getChildAt(0).performClick();
        assertEquals(View.GONE, history.get().binding.emptyLayout.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(history.get()).getResultCode());

        // Handing the history result back restores both the expression and its result in the
        // fragment.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(history.get()).getResultIntent());
        assertEquals("2+2", fragment.binding.etInput.getText().toString());
        assertEquals("4", fragment.binding.tvResult.getText().toString());
        // Keys after a restore go at the end.
        press(fragment.binding.tvAdd, fragment.binding.tv1, fragment.binding.tvCalculate);
        // After a restore, keys are appended, so 2+2 followed by +1 evaluates to 5.
        assertEquals("2+2+1", fragment.binding.etInput.getText().toString());
        assertEquals("5", fragment.binding.tvResult.getText().toString());
    }
}
