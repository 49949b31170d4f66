/*
 * Holds the 42 category icon drawable ids in a fixed order so an index can be turned into an icon.
 */
package app.icons;

import com.renrebex.time.AppResources.MiscDrawableRes;

import java.util.Arrays;
import java.util.List;

/**
 * 倒数日分类图标 kind_1 到 kind_42，下标 i 对应 kind_(i+1)。
 */
public final class IconList {
    /**
     * Arrays.asList gives a fixed-size list: get and set work, but add or remove throw
     * UnsupportedOperationException, and get outside 0 to 41 throws IndexOutOfBoundsException.
     * Entries are boxed Integers; the final field fixes the reference, not the contents, so a set
     * call would change the icon for every reader.
     */
    public static final List<Integer> icons = Arrays.asList(
            MiscDrawableRes.kind_1,
            MiscDrawableRes.kind_2,
            MiscDrawableRes.kind_3,
            MiscDrawableRes.kind_4,
            MiscDrawableRes.kind_5,
            MiscDrawableRes.kind_6,
            MiscDrawableRes.kind_7,
            MiscDrawableRes.kind_8,
            MiscDrawableRes.kind_9,
            MiscDrawableRes.kind_10,
            MiscDrawableRes.kind_11,
            MiscDrawableRes.kind_12,
            MiscDrawableRes.kind_13,
            MiscDrawableRes.kind_14,
            MiscDrawableRes.kind_15,
            MiscDrawableRes.kind_16,
            MiscDrawableRes.kind_17,
            MiscDrawableRes.kind_18,
            MiscDrawableRes.kind_19,
            MiscDrawableRes.kind_20,
            MiscDrawableRes.kind_21,
            MiscDrawableRes.kind_22,
            MiscDrawableRes.kind_23,
            MiscDrawableRes.kind_24,
            MiscDrawableRes.kind_25,
            MiscDrawableRes.kind_26,
            MiscDrawableRes.kind_27,
            MiscDrawableRes.kind_28,
            MiscDrawableRes.kind_29,
            MiscDrawableRes.kind_30,
            MiscDrawableRes.kind_31,
            MiscDrawableRes.kind_32,
            MiscDrawableRes.kind_33,
            MiscDrawableRes.kind_34,
            MiscDrawableRes.kind_35,
            MiscDrawableRes.kind_36,
            MiscDrawableRes.kind_37,
            MiscDrawableRes.kind_38,
            MiscDrawableRes.kind_39,
            MiscDrawableRes.kind_40,
            MiscDrawableRes.kind_41,
            MiscDrawableRes.kind_42
    );
}
