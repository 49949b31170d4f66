/*
 * Callback for a crop: either the result Uri with its offset and size, or the failure.
 */
package app.image2;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface ImageCropCallback {

    void onSuccess(@NonNull Uri imageUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onError(@NonNull Throwable e);

}
