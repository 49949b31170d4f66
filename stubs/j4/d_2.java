// okhttputils stand-in under its callers' name (StringCallback): f is the failure, g the body as text.
package j4;

import okhttp3.Call;
import okhttp3.Response;

public abstract class d_2 {
    public void f(Call call, Response response, Exception e) {
    }

    public abstract void g(String body, Call call, Response response);
}
