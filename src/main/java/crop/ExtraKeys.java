/*
 * String keys for an output path, image width and height, x and y offsets and an aspect ratio;
 * each value must match wherever the same extra is written and read.
 */
package crop;

public class ExtraKeys {

    public static final String outputPathKey = "outPutPath";

    public static final String imageWidthKey = "imageWidth";

    public static final String imageHeightKey = "imageHeight";

    public static final String offsetXKey = "offsetX";

    public static final String offsetYKey = "offsetY";

    public static final String aspectRatioKey = "aspectRatio";
}
