/*
 * Deprecated callback contract with four operations: two pass LocalMediaFolder results to album or
 * list listeners, and two take a maximum size plus width and height bounds, one also a segment
 * length, and answer with LocalMedia through a ListHolder.
 */
package picture.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import app.callback.ListHolder;
import app.callback.ListListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

@Deprecated
public interface CompressEngine {
    void compressImages(Context context, OnQueryAllAlbumListener<LocalMediaFolder> callback);

    void compressMedia(Context context, ListListener<LocalMediaFolder> callback);

    void compressVideo(Context context, long maxVideoSize, int maxWidth, int maxHeight, ListHolder<LocalMedia> callback);

    void compressVideoSegment(Context context, long maxVideoSize, int maxWidth, int maxHeight, int segmentLength, ListHolder<LocalMedia> callback);
}
