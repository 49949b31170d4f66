// Stand-in for uCrop (not served), under the names PhotoHelper uses: loads the source through the engine,
// scales it into the maximum size with android.graphics, writes it to the destination and hands it back,
// or reports a crop error when the engine loads no image.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;

import java.io.OutputStream;
import java.util.ArrayList;

public class b {
    public final Uri source;
    public final Uri destination;
    public final ArrayList<String> dataSource;
    public a_2 options;
    public int maxWidth;
    public int maxHeight;
    public x4.d_2 engine;

    public b(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static b l(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new b(source, destination, dataSource);
    }

    public void v(a_2 options) {
        this.options = options;
    }

    public void u(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public void m(x4.d_2 engine) {
        this.engine = engine;
    }

    /** Crops and reports to fragment.onActivityResult with requestCode, as the crop screen would. */
    public void q(Context context, Fragment fragment, int requestCode) {
        engine.b(context, source, maxWidth, maxHeight, bitmap -> {
            if (bitmap == null) {
                fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR,
                        new Intent().putExtra(Crop.EXTRA_ERROR, new IllegalStateException("The image could not be loaded")));
                return;
            }
            float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            Bitmap result = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            Intent data = new Intent();
            try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
                data.putExtra(MediaStore.EXTRA_OUTPUT, destination);
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            } catch (Exception e) {
                data.putExtra(Crop.EXTRA_ERROR, e);
                fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
            }
        });
    }

    /** Crop options: the flags the caller sets, kept with the request. */
    public static class a_2 {
        public boolean A;
        public boolean z;
        public boolean I;

        public void A(boolean value) {
            A = value;
        }

        public void z(boolean value) {
            z = value;
        }

        public void I(boolean value) {
            I = value;
        }
    }
}
