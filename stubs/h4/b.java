// okhttputils stand-in under its callers' name (OkHttpUtils): starts GET (h) and POST (v) requests run by okhttp.
package h4;

import okhttp3.OkHttpClient;

public class b {
    public static final OkHttpClient client = new OkHttpClient();

    public static o4.d_2 h(String url) {
        return new o4.d_2(url);
    }

    public static o4.h_2 v(String url) {
        return new o4.h_2(url);
    }
}
