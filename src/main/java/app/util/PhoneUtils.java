/*
 * Checks that a string is 11 digits, starting with 1 and then a digit from 3 to 9; null is
 * rejected.
 */
package app.util;

public class PhoneUtils {

    // 中国大陆手机号格式
    public static final String PHONE_PATTERN = "^1[3-9]\\d{9}$";

    // 验证手机号
    public static boolean isPhoneNumber(String phone) {
        if (phone == null) return false;
        return phone.matches(PHONE_PATTERN);
    }

}
