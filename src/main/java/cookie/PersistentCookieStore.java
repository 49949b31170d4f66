/*
 * Keeps cookies in a map from host to a ConcurrentHashMap keyed by the token name@domain, and
 * mirrors them in SharedPreferences. Each host has a preference holding its comma-joined tokens.
 * Each token has a preference named with the cookie_ prefix plus the token, holding the hex of a
 * serialized SerializableHttpCookie. The constructor rebuilds the map from these entries, and
 * every write goes through commit(), which saves before returning. Expired cookies are dropped
 * when loaded for a URL or when saved.
 */
package cookie;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okhttputils.cookie.store.SerializableHttpCookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import core.AppContextHolder;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {
    public static final String TAG = "PersistentCookieStore";
    public static final String PREFS_NAME = "okhttputils_cookie";
    public static final String COOKIE_KEY_PREFIX = "cookie_";
    public final SharedPreferences prefs;
    public final HashMap<String, ConcurrentHashMap<String, Cookie>> cookies;

    public PersistentCookieStore() {
        prefs = AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, 0);
        cookies = new HashMap<String, ConcurrentHashMap<String, Cookie>>();
        // Every entry not starting with the cookie_ prefix is read as a host index. Tokens whose
        // data is missing or can't be decoded are skipped, and a host whose tokens all fail gets
        // no map entry.
        for (Map.Entry entry : prefs.getAll().entrySet()) {
            if (entry.getValue() == null || ((String) entry.getKey()).startsWith(COOKIE_KEY_PREFIX)) continue;
            for (String name : TextUtils.split((String) entry.getValue(), ",")) {
                String encodedCookie = prefs.getString(COOKIE_KEY_PREFIX + name, null);
                if (encodedCookie == null) continue;
                Cookie cookie = decodeCookie(encodedCookie);
                if (cookie == null) continue;
                if (!cookies.containsKey(entry.getKey())) {
                    cookies.put((String) entry.getKey(), new ConcurrentHashMap());
                }
                cookies.get(entry.getKey()).put(name, cookie);
            }
        }
    }

    /**
     * expiresAt is in epoch milliseconds; a cookie expiring exactly now still counts as live.
     */
    public static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * Returns a new list of every stored cookie, without filtering out expired ones.
     */
    @Override
    public List<Cookie> getAllCookies() {
        ArrayList ret = new ArrayList();
        for (String key : cookies.keySet())
            ret.addAll(cookies.get(key).values());
        return ret;
    }

    /**
     * Clears the whole preferences file, not only cookie keys, and then the memory map.
     */
    @Override
    public boolean removeAllCookies() {
        SharedPreferences.Editor prefsWriter = prefs.edit();
        prefsWriter.clear();
        prefsWriter.commit();
        cookies.clear();
        return true;
    }

    /**
     * Matches the host exactly and returns a new list. Expired cookies are deleted from memory and
     * preferences during the loop, which ConcurrentHashMap iteration allows without throwing.
     */
    @Override
    public List<Cookie> loadForUrl(HttpUrl url) {
        ArrayList ret = new ArrayList();
        if (cookies.containsKey(url.host())) {
            ConcurrentHashMap<String, Cookie> ckMap = cookies.get(url.host());
            for (Cookie cookie : ckMap.values()) {
                if (PersistentCookieStore.isExpired(cookie)) {
                    removeCookie(url, cookie);
                    continue;
                }
                ret.add(cookie);
            }
        }
        return ret;
    }

    /**
     * Looks up the cookie by its name@domain token and drops the token's data preference. It then
     * rewrites the host index with the tokens left, which is an empty string when none remain.
     */
    @Override
    public boolean removeCookie(HttpUrl url, Cookie cookie) {
        String name = getCookieToken(cookie);
        if (cookies.containsKey(url.host()) && cookies.get(url.host()).containsKey(name)) {
            cookies.get(url.host()).remove(name);
            SharedPreferences.Editor prefsWriter = prefs.edit();
            if (prefs.contains(COOKIE_KEY_PREFIX + name)) {
                prefsWriter.remove(COOKIE_KEY_PREFIX + name);
            }
            prefsWriter.putString(url.host(), TextUtils.join(",", ((AbstractMap<String, Cookie>) cookies.get(url.host())).keySet()));
            prefsWriter.commit();
            return true;
        }
        return false;
    }

    /**
     * Deletes each token's data preference, then the host index, then the memory entry, all in one
     * commit.
     */
    @Override
    public boolean removeCookies(HttpUrl url) {
        if (cookies.containsKey(url.host())) {
            Set<String> cookieNames = ((AbstractMap<String, Cookie>) cookies.get(url.host())).keySet();
            SharedPreferences.Editor prefsWriter = prefs.edit();
            for (String name : cookieNames) {
                if (!prefs.contains(COOKIE_KEY_PREFIX + name)) continue;
                prefsWriter.remove(COOKIE_KEY_PREFIX + name);
            }
            prefsWriter.remove(url.host());
            prefsWriter.commit();
            cookies.remove(url.host());
            return true;
        }
        return false;
    }

    /**
     * The host map is created first because addCookie reads it without a null check. An incoming
     * expired cookie removes the stored one with the same token instead of being saved, and each
     * remaining cookie is written with its own commit.
     */
    @Override
    public void saveCookies(HttpUrl url, List<Cookie> Cookies) {
        if (!cookies.containsKey(url.host())) {
            cookies.put(url.host(), new ConcurrentHashMap());
        }
        for (Cookie cookie : Cookies) {
            if (PersistentCookieStore.isExpired(cookie)) {
                removeCookie(url, cookie);
                continue;
            }
            addCookie(url, cookie, getCookieToken(cookie));
        }
    }

    public String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            // Masking with 255 turns a signed byte into 0..255, and values below 16 get a leading
            // zero, so each byte becomes two upper-case digits: 10 gives "0A" and -1 gives "FF".
            int v = element & 255;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * Returns null when deserialization fails, and the constructor skips such entries.
     */
    public Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexToBytes(cookieString);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            cookie = ((SerializableHttpCookie) objectInputStream.readObject()).getCookie();
        } catch (IOException e) {
            Log.d(TAG, "IOException in decodeCookie", e);
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "ClassNotFoundException in decodeCookie", e);
        }
        return cookie;
    }

    /**
     * Returns null for a null cookie or a write failure; SharedPreferences.putString with a null
     * value acts as remove.
     */
    public String encodeCookie(SerializableHttpCookie cookie) {
        if (cookie == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            Log.d(TAG, "IOException in encodeCookie", e);
            return null;
        }
        return bytesToHex(os.toByteArray());
    }

    public final String getCookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * Reads two characters per byte, so "0AFF" gives 10 and -1; an odd length throws
     * StringIndexOutOfBoundsException on the last pair.
     */
    public byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Requires the host map to exist. A cookie with the same token overwrites the earlier one, and
     * the host index and cookie data are committed together.
     */
    public final void addCookie(HttpUrl url, Cookie cookie, String name) {
        cookies.get(url.host()).put(name, cookie);
        SharedPreferences.Editor prefsWriter = prefs.edit();
        prefsWriter.putString(url.host(), TextUtils.join(",", ((AbstractMap<String, Cookie>) cookies.get(url.host())).keySet()));
        prefsWriter.putString(COOKIE_KEY_PREFIX + name, encodeCookie(new SerializableHttpCookie(cookie)));
        prefsWriter.commit();
    }
}
