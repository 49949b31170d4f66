/*
 * Contract for loading images: show an image given as a string in an ImageView, or decode a Uri
 * into a Bitmap bounded by a maximum width and height and delivered through a callback.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {

    interface ResultCallback<T> {
        void onResult(T result);
    }

    void loadImage(Context context, String image, ImageView imageView);

    void loadBitmap(Context context, Uri imagePath,
                    int maxWidth, int maxHeight, ResultCallback<Bitmap> callback);
}
