package picture.engine;

import android.content.Context;

import callback.ItemCallback;
import app.callback.ListHolder;
import app.callback.ListListener;
import media.DataItem;
import media.ItemHolder;

@Deprecated
public interface CompressEngine {
    void compressImages(Context context, ItemCallback<ItemHolder> callback);

    void compressMedia(Context context, ListListener<ItemHolder> callback);

    /**
     * The video methods take size and dimension limits, and the segment variant also takes a
     * segment length.
     */
    void compressVideo(Context context, long maxVideoSize, int maxWidth, int maxHeight, ListHolder<DataItem> callback);

    void compressVideoSegment(Context context, long maxVideoSize, int maxWidth, int maxHeight, int segmentLength, ListHolder<DataItem> callback);
}
