/*
 * Parcelable holder for an optional text with an x and y position. writeToParcel writes text, x, y
 * in that order and the Parcel constructor reads them back in the same order, so the two must be
 * changed together. CREATOR is the static field Android's Parcelable mechanism uses to rebuild
 * instances and arrays. The fields are final, so an instance cannot change after construction.
 */
package crop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class StickerInfo implements Parcelable {

    @Nullable
    public final String text;
    public final float x;
    public final float y;

    public StickerInfo(@Nullable String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    public StickerInfo(Parcel in) {
        // Reads must follow the order writeToParcel uses: text, then x, then y.
        text = in.readString();
        x = in.readFloat();
        y = in.readFloat();
    }

    @Nullable
    public String getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeFloat(x);
        dest.writeFloat(y);
    }

    public static final Creator<StickerInfo> CREATOR = new Creator<StickerInfo>() {
        @Override
        public StickerInfo createFromParcel(Parcel in) {
            return new StickerInfo(in);
        }

        @Override
        public StickerInfo[] newArray(int size) {
            return new StickerInfo[size];
        }
    };
}
