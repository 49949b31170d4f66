// okhttputils stand-in under its callers' name (PostRequest): a given body (d), else a form, multipart with files (c).
package o4;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class h_2 extends BaseRequest<h_2> {
    public RequestBody body;
    public final Map<String, File> files = new LinkedHashMap<>();

    public h_2(String url) {
        super(url);
    }

    public h_2 d(RequestBody body) {
        this.body = body;
        return this;
    }

    public h_2 c(String key, File file) {
        files.put(key, file);
        return this;
    }

    public h_2 V(String key, int value) {
        return X(key, String.valueOf(value));
    }

    @Override
    Request.Builder build() {
        RequestBody sent = body;
        if (sent == null && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            sent = form.build();
        } else if (sent == null) {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                multi.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : files.entrySet()) {
                // Every file part is sent as application/octet-stream here, whereas okhttputils
                // guesses each part's type from the file name and uses that type only as a
                // fallback.
                multi.addFormDataPart(f.getKey(), f.getValue().getName(),
                        RequestBody.create(f.getValue(), MediaType.parse("application/octet-stream")));
            }
            sent = multi.build();
        }
        return new Request.Builder().url(url).post(sent);
    }
}
