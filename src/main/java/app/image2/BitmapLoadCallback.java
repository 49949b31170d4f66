/*
 * Callback for image loading: either receives the loaded Bitmap with its EXIF data and input and
 * output Uris, or the exception that stopped loading.
 */
package app.image2;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crop.IntTriple;

public interface BitmapLoadCallback {

    void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull IntTriple exifInfo, @NonNull Uri imageInputPath, @Nullable Uri imageOutputPath);

    void onError(@NonNull Exception e);

}
