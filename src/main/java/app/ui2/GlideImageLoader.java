package app.ui2;

import app.check.ContextChecker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.h0_2;
import com.bumptech.glide.load.resource.bitmap.m_2;

import picture.engine.ImageEngine;

/**
 * Image engine backed by Glide, used through one shared instance.
 */
public class GlideImageLoader implements ImageEngine {

    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Returns without starting a request when ContextChecker reports the context is no longer
        // alive. Every method here repeats this guard before touching Glide.
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        com.bumptech.glide.b.E(context)
                .s(url).k1(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        com.bumptech.glide.b.E(context).V();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        com.bumptech.glide.b.E(context).T();
    }

    @Override
    public void loadThumbnail(Context context, String url, ImageView imageView) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        com.bumptech.glide.b.E(context).w()
                .s(url)
                .v0(180, 180)
                .F0(0.5f)
                .O0(new m_2(), new h0_2(8))
                .k1(imageView);
    }

    @Override
    public void loadGridImage(Context context, ImageView imageView, String imageUrl, int imageWidth, int imageHeight) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        com.bumptech.glide.b.E(context).s(imageUrl).v0(imageWidth, imageHeight).k1(imageView);
    }

    @Override
    public void loadAlbumImage(Context context, String imagePath, ImageView imageView) {
        if (!ContextChecker.isAlive(context)) {
            return;
        }
        com.bumptech.glide.b.E(context).s(imagePath).v0(200, 200).d().k1(imageView);
    }

    /**
     * The holder class is initialised only on the first getInstance() call, and class
     * initialisation runs once, so every caller gets the same lazily created instance.
     */
    private static final class InstanceHolder {
        private static final GlideImageLoader instance = new GlideImageLoader();
    }
}
