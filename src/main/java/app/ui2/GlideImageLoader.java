/*
 * Adapts Glide to the ImageEngine interface as one shared instance. Every load, pause and resume
 * first checks ContextChecker.isAlive and returns without doing anything when it is false.
 * Otherwise it builds a Glide request bound to that context.
 */
package app.ui2;

import app.check.ContextChecker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {

    private GlideImageLoader() {
    }

    /**
     * Returns the holder's instance; the JVM creates it once, when the holder class is first
     * initialized.
     */
    public static GlideImageLoader getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * Decodes as a bitmap with a 180x180 target scaled by 0.5, so about 90x90, then center-crops
     * and rounds the corners with radius 8.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        Glide.with(context).asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    /**
     * The caller supplies the decode size, and no crop or transform is applied.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String imageUrl, int imageWidth, int imageHeight) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        Glide.with(context).load(imageUrl).override(imageWidth, imageHeight).into(imageView);
    }

    /**
     * Grid thumbnail with a fixed 200x200 target, center-cropped to fill the cell.
     */
    @Override
    public void loadGridImage(Context context, String imagePath, ImageView imageView) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        Glide.with(context).load(imagePath).override(200, 200).centerCrop().into(imageView);
    }

    private static final class InstanceHolder {
        private static final GlideImageLoader instance = new GlideImageLoader();
    }
}
