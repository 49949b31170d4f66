/*
 * Holds integer resource ids for custom view attributes, together with the styleable array that
 * groups them for MyCircleProgressView. Attr gives each attribute's id.
 * Styleable.MyCircleProgressView lists those same ids, and each MyCircleProgressView_* constant is
 * the position of its attribute in that array. The ids, array order and index constants must stay
 * in step: a lookup by index only finds the intended attribute if all three agree.
 */
package app.resource;

public final class Resources2 {
    /**
     * Each field is the resource id of one attribute; the same values reappear, in the same order,
     * in Styleable.MyCircleProgressView.
     */
    public static final class Attr {
        public static int animTime = 0x7f030031;
        public static int digit = 0x7f03017e;
        public static int gradient = 0x7f030212;
        public static int hint = 0x7f03022c;
        public static int hintColor = 0x7f03022e;
        public static int hintSize = 0x7f030230;
        public static int isGradient = 0x7f030252;
        public static int isanim = 0x7f030257;
        public static int mBgCirColor = 0x7f0302e3;
        public static int mBgCirWidth = 0x7f0302e4;
        public static int mCirColor = 0x7f0302e5;
        public static int mCirWidth = 0x7f0302e6;
        public static int maxvalue = 0x7f030325;
        public static int shadowColor = 0x7f0303f8;
        public static int shadowShow = 0x7f0303f9;
        public static int shadowSize = 0x7f0303fa;
        public static int startAngle = 0x7f03042e;
        public static int sweepAngle = 0x7f030455;
        public static int unit = 0x7f03051f;
        public static int value = 0x7f030524;
        public static int valueColor = 0x7f030525;
        public static int valueSize = 0x7f030526;
    }

    public static final class Styleable {
        /**
         * The entries follow the Attr fields in ascending id order, and that order defines the
         * index constants below. Inserting or reordering an entry would shift every later index.
         */
        public static int[] MyCircleProgressView = {0x7f030031, 0x7f03017e, 0x7f030212, 0x7f03022c, 0x7f03022e, 0x7f030230, 0x7f030252, 0x7f030257, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f030325, 0x7f0303f8, 0x7f0303f9, 0x7f0303fa, 0x7f03042e, 0x7f030455, 0x7f03051f, 0x7f030524, 0x7f030525, 0x7f030526};
        /**
         * Indexes run from 0 for animTime to 21 for valueSize, matching the 22 array entries. For
         * example, MyCircleProgressView_hint is 3, and entry 3 of the array equals Attr.hint.
         */
        public static int MyCircleProgressView_animTime = 0;
        public static int MyCircleProgressView_digit = 1;
        public static int MyCircleProgressView_gradient = 2;
        public static int MyCircleProgressView_hint = 3;
        public static int MyCircleProgressView_hintColor = 4;
        public static int MyCircleProgressView_hintSize = 5;
        public static int MyCircleProgressView_isGradient = 6;
        public static int MyCircleProgressView_isanim = 7;
        public static int MyCircleProgressView_mBgCirColor = 8;
        public static int MyCircleProgressView_mBgCirWidth = 9;
        public static int MyCircleProgressView_mCirColor = 10;
        public static int MyCircleProgressView_mCirWidth = 11;
        public static int MyCircleProgressView_maxvalue = 12;
        public static int MyCircleProgressView_shadowColor = 13;
        public static int MyCircleProgressView_shadowShow = 14;
        public static int MyCircleProgressView_shadowSize = 15;
        public static int MyCircleProgressView_startAngle = 16;
        public static int MyCircleProgressView_sweepAngle = 17;
        public static int MyCircleProgressView_unit = 18;
        public static int MyCircleProgressView_value = 19;
        public static int MyCircleProgressView_valueColor = 20;
        public static int MyCircleProgressView_valueSize = 21;
    }
}
