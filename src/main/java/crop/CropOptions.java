/*
 * Holds the settings for one crop: target width and height, output compression format and quality,
 * output and source paths, and a three-int color. The constructor fills everything except the two
 * Uris, which stay null until setOutputUri and setSourceUri are called; the getters return the
 * stored values unchanged.
 */
package crop;

import android.graphics.Bitmap;
import android.net.Uri;

//裁剪类
public class CropOptions {

    public int width;
    public int height;

    public Bitmap.CompressFormat format;
    public int quality;

    public String outputPath;
    public String sourcePath;
    /**
     * Three ints bundled in an IntTriple; equal triples compare equal through IntTriple.equals.
     */
    public IntTriple color;

    /**
     * Not set by the constructor; null until setOutputUri is called.
     */
    public Uri outputUri;
    /**
     * Not set by the constructor; null until setSourceUri is called.
     */
    public Uri sourceUri;

    public CropOptions(
            int width,
            int height,
            Bitmap.CompressFormat format,
            int quality,
            String outputPath,
            String sourcePath,
            IntTriple color
    ) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.outputPath = outputPath;
        this.sourcePath = sourcePath;
        this.color = color;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public IntTriple getColor() {
        return color;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setOutputUri(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }
}
