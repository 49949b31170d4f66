/*
 * Walks PhotoHelper's gallery path under Robolectric. launch(1) must start PictureSelector's
 * supporter activity, and the test then does by hand what the gallery does after a pick. It writes
 * a real JPEG, runs the configured compress engine on it, waits for the compressed path, and
 * passes a LocalMedia carrying that path to the result listener. The callback set on the helper
 * must receive the compressed path rather than the original.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrebex.time.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** FeedBackActivity's photo: launch(1) opens PictureSelector's gallery, the pick is compressed by Luban and comes back as a path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoHelperTest {

    @Test
    public void galleryPickComesBackCompressed() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-slot array lets the lambda store the path it receives.
        String[] result = new String[1];
        PhotoHelper helper = new PhotoHelper(activity);
        helper.setCallback((uri, path) -> result[0] = path);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the selector ignores a second launch within its double-tap window

        helper.launch(1);
        // The gallery is expected to open as PictureSelector's own supporter activity.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // What the gallery does with a picked photo: the compress engine, then the result listener.
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 400x300 bitmap saved as a JPEG at quality 100 gives the compressor a valid image
            // file to work on.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The selector config read here holds the compress engine and result listener that launch
        // configured.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        List<String> compressed = new ArrayList<>();
        config.compressFileEngine.onStartCompress(activity, new ArrayList<>(List.of(Uri.fromFile(picked))),
                (source, path) -> compressed.add(path));
        // Compression reports its path through a callback, so the test waits until one has
        // arrived.
        TestServer.await(() -> !compressed.isEmpty());
        assertTrue(new File(compressed.get(0)).isFile());

        LocalMedia media = LocalMedia.generateLocalMedia(activity, picked.getPath());
        // The compressed path is set on the media item, and the helper is expected to hand that
        // path to its callback.
        media.setCompressPath(compressed.get(0));
        config.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        assertEquals(compressed.get(0), result[0]);
    }
}
