// Stand-in for the image engine interface of uCrop (not served), under the name PhotoHelper uses.
package x4;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface d_2 {
    void a(Context context, String url, ImageView imageView);

    void b(Context context, Uri url, int maxWidth, int maxHeight, a_2<Bitmap> call);

    interface a_2<T> {
        void a(T result);
    }
}
