/*
 * Builds MD5 signatures over parameter maps rendered as JSON. buildSignedParams copies non-empty
 * values into a key-sorted map and serializes it. It then undoes the "\/" escaping of slashes
 * unless the URL names saveHsInfoList, and returns the digest with the exact JSON it covers.
 * signMap digests a map's JSON with every backslash removed. md5 hashes with MessageDigest, and
 * toHex renders each byte as two uppercase digits through appendHexByte; failures are logged and
 * yield null or "".
 */
package app.http;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

import app.util.CommonUtils;

public class SignUtils {
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * The shifted byte is masked with 0xF because Java bytes are signed: for (byte)0xAB, -85 >> 4
     * is -6 and & 0xF gives 10, 'A', while -85 & 15 gives 11, 'B'.
     */
    public static void appendHexByte(StringBuffer sb, byte b) {
        sb.append("0123456789ABCDEF".charAt(0xF & b >> 4));
        sb.append("0123456789ABCDEF".charAt(b & 15));
    }

    /**
     * Mutates the caller's map: Number values are replaced by their String form before hashing.
     * Replacing the value of an existing key is not a structural change, so putting while
     * iterating keySet does not fail for a TreeMap. An empty map logs and returns null.
     */
    public static String signMap(SortedMap<String, Object> params) {
        try {
            if (!params.isEmpty()) {
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    if (value instanceof Number) {
                        params.put(key, String.valueOf(value));
                    }

                }
                JSONObject jsonObject = new JSONObject(params);
                String resultJson = jsonObject.toString();
                // The regex matches a single backslash, so every backslash, including escapes
                // inside values, is removed before hashing.
                String replace = resultJson.replaceAll("\\\\", "");
                return SignUtils.md5(replace);
            }
            Log.e("==>resultJson", "参数map为空");
        } catch (Exception ex) {
            CommonUtils.logStackTrace(ex);
        }
        return null;
    }

    public static String[] buildSignedParams(Iterator<Map.Entry<String, Object>> iterator, String url) {
        try {
            if (iterator != null) { // 非空判定
                Map<String, String> params = new TreeMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> next = iterator.next();
                    String valueStr = String.valueOf(next.getValue());
                    // String.valueOf turns null into "null", which is not empty, so only values
                    // whose text is "" are dropped.
                    if (!TextUtils.isEmpty(valueStr)) {
                        params.put(next.getKey(), String.valueOf(next.getValue()));
                    }
                }
                JSONObject jsonObject = new JSONObject(params);
                String resultJson = jsonObject.toString();
                // saveHsInfoList keeps its escaped slashes
                if (!url.contains("saveHsInfoList")) {
                    resultJson = resultJson.replaceAll("\\\\/", "/");
                }
                // Element 0 is the MD5 of element 1, so the signature matches the body only if
                // element 1 is sent unchanged.
                return new String[]{md5(resultJson), resultJson};
            } else {
                Log.e("==>resultJson", "参数map为空");
            }
        } catch (Exception ex) {
            CommonUtils.logStackTrace(ex);
        }
        return null;
    }

    public static String toHex(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            appendHexByte(stringBuffer, bArr[i]);
        }
        return stringBuffer.toString();
    }

    public static String md5(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that charset; a null str throws here and the method returns "".
            byte[] bytes = str.getBytes();
            return toHex(instance.digest(bytes));
        } catch (Exception ex) {
            CommonUtils.logStackTrace(ex);
        }
        return "";
    }
}
