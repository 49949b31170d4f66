/*
 * Runs BaseFragment.consumeFreeQuota under Robolectric through a bare GateFragment attached to a
 * FragmentActivity. The remaining count for KEY is stored per user name through PreferenceHelper.
 * Each test writes a count, calls the gate, then checks the return value, the stored count and,
 * when the gate refuses, the dialog shown and the activity its enter button starts. AppConfig is
 * cleared before and after every test so login and VIP flags do not carry over.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.renrebex.time.R;
import com.renrebex.time.part_user.activtiy.LoginActivity;
import com.renrebex.time.part_user.activtiy.OpenVIPActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceHelper;
import config.AppConfig;

/** The free-use gate of the calculators: VIP passes, others spend a use, none left asks for VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseFragmentQuotaTest {
    /**
     * Preference key of the counted feature. Counts are stored as strings under the current user
     * name.
     */
    private static final String KEY = "COUNT_DATEMATH";
    private FragmentActivity activity;
    private GateFragment fragment;
    private PreferenceHelper prefs;

    /**
     * A minimal concrete BaseFragment: it returns an empty View and its setup hooks do nothing, so
     * only the quota gate is exercised.
     */
    public static class GateFragment extends BaseFragment {
        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(requireContext());
        }

        @Override
        public void initViews() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void initListeners() {
        }
    }

    @Before
    public void setUp() {
        // Dropping the singleton makes getInstance bind to this test's activity instead of one
        // from an earlier test.
        PreferenceHelper.instance = null;
        AppConfig.clear();
        AppConfig.isLogin = true;
        AppConfig.userName = "13800000000";
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new GateFragment();
        // commitNow attaches the fragment synchronously, so it has a context before any test calls
        // the gate.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "gate").commitNow();
        prefs = PreferenceHelper.getInstance(activity);
    }

    @After
    public void tearDown() {
        AppConfig.clear();
    }

    @Test
    public void vipPassesWithoutSpending() {
        AppConfig.isVip = true;
        // A zero count would refuse a non-VIP user, so an unchanged "0" after a true result shows
        // that VIP skips the count.
        prefs.putString(AppConfig.userName, KEY, "0");
        assertTrue(fragment.consumeFreeQuota(KEY));
        assertEquals("0", prefs.getString2(AppConfig.userName, KEY));
    }

    @Test
    public void aFreeUseIsSpent() {
        // Starting from 2, one use is spent, leaving "1".
        prefs.putString(AppConfig.userName, KEY, "2");
        assertTrue(fragment.consumeFreeQuota(KEY));
        assertEquals("1", prefs.getString2(AppConfig.userName, KEY));
    }

    @Test
    public void noUseLeftShowsTheVipDialog() {
        prefs.putString(AppConfig.userName, KEY, "0");
        // Zero uses left gives false and shows the VIP prompt instead of spending anything.
        assertFalse(fragment.consumeFreeQuota(KEY));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's enter button is expected to open OpenVIPActivity.
        dialog.findViewById(R.id.dialog_viptip_enter).performClick();
        assertEquals(OpenVIPActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutAsksToSignIn() {
        // When signed out the gate refuses before touching the count, which stays "2", and its
        // dialog leads to LoginActivity.
        AppConfig.isLogin = false;
        prefs.putString(AppConfig.userName, KEY, "2");
        assertFalse(fragment.consumeFreeQuota(KEY));
        assertEquals("2", prefs.getString2(AppConfig.userName, KEY));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_login_enter).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
