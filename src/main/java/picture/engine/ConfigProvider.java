/*
 * Single access point to the pluggable parts of the picker: the image, file, compress and crop
 * engines, the camera loader factory, the video player, and the selection, query and result
 * callbacks.
 */
package picture.engine;

import app.callback.IntResolver;
import app.callback.ListResultCallback;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.entity.LocalMedia;

public interface ConfigProvider {
    ImageEngine getImageEngine();

    FileEngine getFileEngine();

    CompressEngine getCompressEngine();

    IBridgeLoaderFactory getCameraConfig();

    VideoPlayerController getVideoPlayer();

    UriSelectCallback getUriCallback();

    MediaSelectCallback getMediaCallback();

    QueryCallback getQueryCallback();

    ListResultCallback<LocalMedia> getResultListener();

    IntResolver getCropEngine();
}
