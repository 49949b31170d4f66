package picture.engine;

import app.callback.IntResolver;
import app.callback.ListResultCallback;
import config.CameraConfig;
import media.DataItem;

/**
 * The single source of the pluggable engines and callbacks. getVideoPlayer returns the raw,
 * untyped controller.
 */
public interface ConfigProvider {
    ImageEngine getImageEngine();

    FileEngine getFileEngine();

    CompressEngine getCompressEngine();

    CameraConfig getCameraConfig();

    VideoPlayerController getVideoPlayer();

    UriSelectCallback getUriCallback();

    MediaSelectCallback getMediaCallback();

    QueryCallback getQueryCallback();

    ListResultCallback<DataItem> getResultListener();

    IntResolver getCropEngine();
}
