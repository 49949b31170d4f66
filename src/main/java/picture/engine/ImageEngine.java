/*
 * Loads images from URLs into ImageViews for several display cases, one of them with an explicit
 * width and height, and lets callers pause and resume pending requests per Context.
 */
package picture.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * 加载普通图片
     */
    void loadImage(Context context, String url, ImageView imageView);

    //恢复加载
    void resumeRequests(Context context);

    //暂停加载
    void pauseRequests(Context context);

    /**
     * 加载图片缩略图
     */
    void loadThumbnail(Context context, String url, ImageView imageView);

    /**
     * 加载网格图片
     */
    void loadGridImage(Context context, ImageView imageView, String url, int width, int height);

    /**
     * 加载相册列表图
     */
    void loadAlbumImage(Context context, String url, ImageView imageView);
}
