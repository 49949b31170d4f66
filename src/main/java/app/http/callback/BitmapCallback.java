/*
 * Turns a response body into a Bitmap by decoding its byte stream, so subclasses handle only the
 * decoded image.
 */
package app.http.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.Response;

public abstract class BitmapCallback extends ResponseCallback<Bitmap>
{
    @Override
    public Bitmap convertResponse(Response response) throws Exception
    {
        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
        return bitmap;
    }
}
