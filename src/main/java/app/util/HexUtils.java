/*
 * Static helpers that convert between strings, chars, bytes and hexadecimal text; the methods are
 * independent and share no state. The byte-to-hex methods either mask each byte with 0xFF or keep
 * only the last two digits of Integer.toHexString's sign-extended output, and pad single digits
 * with a leading zero. The hex-to-bytes methods read two characters per byte, so an odd trailing
 * character is dropped.
 */
package app.util;

import java.util.ArrayList;

// 专业用来做十六进制数据转换的工具类
public class HexUtils {

    // 字符串转16进制字符串
    public static String stringToHex(String text) {
        StringBuilder sb = new StringBuilder();
        // 将字符编为16进制的字符串
        char[] chars = text.toCharArray();
        for (char c : chars) {
            // Each char gets at least two upper-case digits, and chars above 0xFF keep their full
            // width: 'A' gives 41, U+4E2D gives 4E2D.
            sb.append(HexUtils.intToHex(c, 1));
        }
        return sb.toString();
    }

    // 将两个字节合成一个char，第一个字节为高8位
    public static char bytesToChar(final byte[] b) {
        // Needs at least two bytes, and masking with 0xFF stops sign extension, so {0x12,
        // (byte)0x80} gives U+1280.
        return (char) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
    }

    // 将data字节型数据转换为0xXX 0xXX 0xXX格式的字符串
    public static String bytesToPrefixedHex(byte[] bytes) {
        String result = "";
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b);
            int hexStringLength = hexString.length();
            String byteStr;
            // A negative byte is sign-extended, so -128 becomes ffffff80 and only the last two
            // digits, 80, are kept.
            if (hexStringLength > 2) {
                byteStr = "0x" + hexString.substring(hexStringLength - 2).toUpperCase();
            } else if (hexStringLength == 1) {
                byteStr = "0x" + "0" + hexString.toUpperCase();
            } else {
                byteStr = "0x" + hexString.toUpperCase();
            }
            // Every entry is followed by a space, so the result ends with one; an empty array
            // gives an empty string.
            result += byteStr + " ";
        }
        return result;
    }

    // 将一个字节数组，转换成16进制数字、以字符串展示
    public static String bytesToHex(byte[] bytes) {
        String result = "";
        if (bytes == null) return "";
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b);
            int hexStringLength = hexString.length();
            String byteStr;
            if (hexStringLength > 2) {
                byteStr = hexString.substring(hexStringLength - 2).toUpperCase();
            } else if (hexStringLength == 1) {
                byteStr = "" + "0" + hexString.toUpperCase();
            } else {
                byteStr = hexString.toUpperCase();
            }
            result += byteStr;
        }
        return result;
    }

    // 把字节数组转换成16进制字符串
    public static String bytesToHexString(byte[] b, int length) {
        StringBuffer resultBuffer = new StringBuffer();
        // Reads only the first length bytes, so a length above b.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);  // 按字节输出
            if (hex.length() == 1) {
                hex = '0' + hex;    // 将长度为1的字段补齐两位数为00
            }
            resultBuffer.append(hex.toUpperCase());
            resultBuffer.append(" ");
        }
        return resultBuffer.toString();
    }

    // 字节数组转化为16进制字符列表
    public static ArrayList<String> bytesToHexList(byte[] bytes, int length) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            String hexStr = Integer.toHexString(bytes[i] & 0xFF);   // 按字节输出
            if (hexStr.length() == 1) {
                hexStr = '0' + hexStr;  // 将长度为1的字段补齐两位数为00
            }
            // Unlike the other byte converters, entries stay lower-case: 0xAB gives "ab".
            list.add(hexStr);
        }
        return list;
    }

    // char转Byte
    public static Byte charToByte(Character c) {
        // Keeps only the low 8 bits of the char, so U+4E2D yields 0x2D.
        return Integer.valueOf((int) c).byteValue();
    }

    // char转byte数组
    public static byte[] charToBytes(char c) {
        // char转byte数组，占两个字节
        byte[] bytes = new byte[2];
        // Big-endian order, the inverse of bytesToChar: U+1280 gives {0x12, (byte)0x80}.
        bytes[0] = (byte) ((c & 0xff00) >> 8);  // 获取高8位
        bytes[1] = (byte) (c & 0xff);           // 获取低8位
        return bytes;
    }

    /**
     * 将十六进制字符串转换为字节数组，每两个字符对应一个字节
     */
    public static byte[] hexToBytes(String valueStr){
        byte[] values = new byte[valueStr.length()/2];
        for (int i=0; i<values.length; i++) {
            // A pair that is not hex throws NumberFormatException. "80" parses to 128, and
            // byteValue keeps its low 8 bits, giving (byte)0x80.
            values[i] = Integer.valueOf(valueStr.substring(i * 2, i * 2 + 2), 16).byteValue();	// 核心，取真实值
        }
        return values;
    }

    // 将16进制字符串转换为字符串（将16进制码转为十进制的ASCII码，再将ASCII码转为字符）
    public static String hexToString(String s) {
        byte[] d = new byte[s.length()/2];	// 一个字符对应两个十六进制字符，所以长度减半
        for (int i=0; i < d.length; i++) {
            d[i] = Integer.valueOf(s.substring(i * 2, i * 2 + 2), 16).byteValue();	// 核心，取真实值
        }
        String str = "";
        for (byte b : d) {
            // Each byte is cast straight to char, so pairs up to 7F give the ASCII character:
            // "4142" gives "AB".
            str += (char) b;
        }
        return str;
    }

    /**
     * 将10进制整数转化为16进制，长度不足length个字节时在前面补0
     * 功能：整型数字进行转换
     */
    public static String intToHex(int inNum, int length) {
        String hexStr = Integer.toHexString(inNum);
        // length counts bytes, so the minimum width is two digits per byte: intToHex(10, 2) gives
        // 000A. Longer values are never cut, and -1 gives FFFFFFFF.
        int lacks = length * 2 - hexStr.length();
        // 长度不够的话，再在前面补0
        if (lacks > 0) {
            for (int i=0; i<lacks; i++) {
                hexStr = "0" + hexStr;
            }
        }
        return hexStr.toUpperCase();
    }

    // 将一个字符串转为16进制编码
    public static String stringToHexCodes(String strPart){
        //开始转换
        String hexString = "";
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<strPart.length(); i++){
            int ch = (int) strPart.charAt(i);
            // No padding and lower-case digits: 'A' gives "41", but a tab gives just "9".
            String strHex = Integer.toHexString(ch);
            sb.append(strHex);
        }
        hexString = sb.toString();
        return hexString;
    }

    /**
     * 把字符串转换为byte[]
     */
    public static byte[] stringToBytes(String content) {
        byte[] nums = new byte[content.length()];
        for (int i=0; i<nums.length; i++) {
            // The cast keeps only the low 8 bits of each UTF-16 char.
            nums[i] = (byte) content.charAt(i);
        }
        return nums;
    }

}
