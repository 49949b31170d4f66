/*
 * Drives AppUpdater.checkUpdate against TestServer. Accounts.lastVersion sets the version the
 * server reports, and lastVersionUrl sets where the APK is fetched from. A local HttpServer on a
 * system-chosen port serves the file, or serves nothing so every path gets 404. Tests wait with
 * TestServer.await for the background work, then check the install intent and saved bytes, the
 * failure toast, or that no dialog appeared. The Before step clears FileProvider's cache and the
 * After step restores the Accounts values for the next test.
 */
package app.ui2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.renrebex.time.AppResources;
import com.renrebex.time.TestServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

import timeserver.Accounts;

/** The update check from MainActivity's start: version/getLastVersion against the app's 1.0.0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUpdaterTest {

    /** FileProvider keeps each authority's roots in a static cache, while Robolectric gives each test new folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field, so it is reached by reflection. Cached roots would
        // otherwise point at an earlier test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void reset() {
        // Restores the version matching the app's own 1.0.0, so later tests see no update.
        Accounts.lastVersion = "1.0.0";
        Accounts.lastVersionUrl = "";
    }

    @Test
    public void newerVersionShowsDialogThenDownloadsAndInstalls() throws Exception {
        byte[] apk = "apk bytes".getBytes();
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/app.apk", ex -> {
            // The exact length is sent as the content length, so the client reads the whole body.
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        files.start();
        try {
            Activity activity = Robolectric.setupActivity(Activity.class);
            acceptUpdateFrom(files, activity);
            // Download and install run off the main thread, and the install intent appears only
            // after the file is written.
            TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The saved file is expected in an xyh folder under the external Pictures directory,
            // named by AppUpdater2.apkFileName.
            File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "xyh/" + AppUpdater2.apkFileName);
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        } finally {
            // stop(0) shuts the server down without delay, including when an assertion has failed.
            files.stop(0);
        }
    }

    @Test
    public void failedDownloadClosesTheProgressDialogAndSaysSo() throws Exception {
        // A server without the file: every path answers 404.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.start();
        try {
            AppUpdater updater = acceptUpdateFrom(files, Robolectric.setupActivity(Activity.class));
            // The 404 answer must end in a toast saying the download failed.
            TestServer.await(() -> ShadowToast.showedToast("下载失败"));

            // After the failure the progress dialog must also be closed.
            assertFalse(updater.updateDialog.progressDialog.isShowing());
        } finally {
            files.stop(0);
        }
    }

    /** Offers version 1.0.1 from the given file server, then accepts the update dialog. */
    private static AppUpdater acceptUpdateFrom(HttpServer files, Activity activity) throws Exception {
        // The update check needs a signed-in account on the server.
        TestServer.signIn("13900000011");
        // 1.0.1 is newer than the app's 1.0.0, which is what makes the update dialog appear.
        Accounts.lastVersion = "1.0.1";
        Accounts.lastVersionUrl = "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk";
        AppUpdater updater = new AppUpdater(activity);
        updater.checkUpdate();
        // The version answer arrives asynchronously, so the dialog is awaited before its enter
        // button is clicked.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(AppResources.IdRes.dialog_update_enter).performClick();
        return updater;
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        TestServer.signIn("13900000011");
        Accounts.lastVersion = "1.0.0";
        Activity activity = Robolectric.setupActivity(Activity.class);

        new AppUpdater(activity).checkUpdate();
        // No dialog is expected to appear, so the test waits until the dispatcher of h4.b.client
        // reports no running calls. By then the version answer has been handled, and the dialog
        // check that follows is meaningful.
        TestServer.await(() -> h4.b.client.dispatcher().runningCallsCount() == 0);

        assertNull(ShadowDialog.getLatestDialog());
    }
}
