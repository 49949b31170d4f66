/*
 * Bundles an image rectangle, a crop rectangle, a scale and a rotation into one value. The fields
 * are public, and the getters hand back the same RectF objects, so changes through either path are
 * shared.
 */
package crop;

import android.graphics.RectF;

//定义图片的缩放，旋转
public class CropRects {

    public RectF imageRect;
    public RectF cropRect;
    public float scale;
    public float rotation;

    public CropRects(RectF imageRect, RectF cropRect, float scale, float rotation) {
        this.imageRect = imageRect;
        this.cropRect = cropRect;
        this.scale = scale;
        this.rotation = rotation;
    }

    public RectF getImageRect() {
        return imageRect;
    }

    public RectF getCropRect() {
        return cropRect;
    }

    public float getScale() {
        return scale;
    }

    public float getRotation() {
        return rotation;
    }
}
