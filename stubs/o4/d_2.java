// okhttputils stand-in under its callers' name (GetRequest): the parameters go in the query.
package o4;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.util.Map;

public class d_2 extends BaseRequest<d_2> {
    public d_2(String url) {
        super(url);
    }

    @Override
    Request.Builder build() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            query.addQueryParameter(p.getKey(), p.getValue());
        }
        return new Request.Builder().url(query.build()).get();
    }
}
