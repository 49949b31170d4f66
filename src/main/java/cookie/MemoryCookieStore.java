/*
 * Keeps cookies in memory only, in a map from URL host to a list. Every method is synchronized on
 * the store, so calls from different threads run one at a time.
 */
package cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {

    public final HashMap<String, List<Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized List<Cookie> getAllCookies() {
        List<Cookie> cookies = new ArrayList<>();
        for (String key : this.cookies.keySet())
            cookies.addAll(this.cookies.get(key));
        return cookies;
    }

    @Override
    public synchronized boolean removeAllCookies() {
        cookies.clear();
        return true;
    }

    /**
     * Returns the stored list itself, so changes made to it change the store; an unknown host gets
     * an empty list registered.
     */
    @Override
    public synchronized List<Cookie> loadForUrl(HttpUrl url) {
        List<Cookie> Cookies = cookies.get(url.host());
        if (Cookies == null) {
            Cookies = new ArrayList<>();
            cookies.put(url.host(), Cookies);
        }
        return Cookies;
    }

    /**
     * Returns false for a null cookie, an unknown host or a cookie not in the list; the match uses
     * Cookie.equals.
     */
    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> list = cookies.get(url.host());
        return cookie != null && list != null && list.remove(cookie);
    }

    @Override
    public synchronized boolean removeCookies(HttpUrl url) {
        return cookies.remove(url.host()) != null;
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> Cookies) {
        // loadForUrl gives the host's list, creating it for a host that has none yet.
        List<Cookie> current = loadForUrl(url);
        // Replaces by name only, whatever the domain or path: stored [a=1, b=2] plus new [a=3]
        // leaves [b=2, a=3].
        List<Cookie> toRemove = new ArrayList<>();
        for (Cookie newC : Cookies)
            for (Cookie currentC : current)
                if (newC.name().equals(currentC.name()))
                    toRemove.add(currentC);
        current.removeAll(toRemove);
        current.addAll(Cookies);
    }
}
