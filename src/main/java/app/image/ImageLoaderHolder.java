/*
 * Single global, mutable slot for the current ImageLoader; clear() sets it back to null.
 */
package app.image;

public final class ImageLoaderHolder {

    public static ImageLoader imageLoader;

    public static void clear() {
        imageLoader = null;
    }
}
