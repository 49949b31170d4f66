/*
 * Defines storage for OkHttp cookies by request URL: load and save per URL, and remove one cookie,
 * one URL's cookies or all of them.
 */
package cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    public List<Cookie> getAllCookies();

    public boolean removeAllCookies();

    public List<Cookie> loadForUrl(HttpUrl url);

    public boolean removeCookie(HttpUrl url, Cookie cookie);

    public boolean removeCookies(HttpUrl url);

    public void saveCookies(HttpUrl url, List<Cookie> cookies);
}
