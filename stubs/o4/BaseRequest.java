// okhttputils stand-in: a request being built (timeout a0, parameter X, headers P) and run by okhttp (x).
package o4;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.model.HttpHeaders;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    public final String url;
    public long timeout = 10000L;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final HttpHeaders headers = new HttpHeaders();

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R a0(long millis) {
        timeout = millis;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R X(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R P(HttpHeaders more) {
        headers.putAll(more);
        return (R) this;
    }

    abstract Request.Builder build();

    /** Runs the call; the callback gets the body (g) or the failure (f) on the main thread. */
    public void x(final j4.d_2 callback) {
        Request.Builder builder = build();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        final Handler main = new Handler(Looper.getMainLooper());
        h4.b.client.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build()
                .newCall(builder.build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        main.post(() -> callback.f(call, null, e));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        if (response.isSuccessful()) {
                            main.post(() -> callback.g(body, call, response));
                        } else {
                            main.post(() -> callback.f(call, response, new IOException("HTTP " + response.code())));
                        }
                    }
                });
    }
}
