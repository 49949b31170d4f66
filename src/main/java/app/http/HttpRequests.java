/*
 * Wraps asynchronous GET and POST calls behind one Callback interface. Each method logs the URL
 * and builds a request with h4.b.h or h4.b.v, passing 20000L to a0. It then attaches parameters or
 * a body, puts a content-type header and hands an anonymous j4.d_2 to x. That anonymous class
 * routes f to onFailure and g to onSuccess, so callers see results only through Callback. Whether
 * an exception thrown while building the request reaches the callback differs by method.
 */
package app.http;

import com.lzy.okhttputils.model.HttpHeaders;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

import o4.d_2;
import o4.h_2;

import app.util.CommonUtils;
import app.util.Logger;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpRequests {
    /**
     * Receives the outcome of one request: onFailure gets the exception that f reports (or one
     * caught while building, in some methods), and onSuccess gets the body string and the okhttp3
     * Response.
     */
    public interface Callback {
        void onFailure(Exception e);

        void onSuccess(String body, okhttp3.Response httpResponse);
    }
    
    /**
     * Same flow as get, but merges into caller-supplied headers; a null headers argument is
     * replaced by a new HttpHeaders, so the put below always has a target.
     */
    public static void getWithHeaders(String url, SortedMap<String, Object> hashMap, HttpHeaders headers, Callback callback) {
        try {
            Logger.error("==>httpGet", url);
            d_2 getRequest = h4.b.h(url)
                .a0(20000L);
            // A null map skips this loop. Entries arrive in the SortedMap's key order and each
            // value goes through String.valueOf, so a null value becomes the text "null".
            if (hashMap != null) {
                Iterator iterator = hashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    getRequest.X((String)entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            if (headers == null) {
                headers = new HttpHeaders();
            }
            // When the caller passes headers, this put is made on the caller's own object, so that
            // object keeps the content-type entry after the call returns.
            headers.put("content-type", "application/json;charset=UTF-8");
            getRequest.P(headers);
            getRequest.x(new j4.d_2() {

                // super.f runs first, then the caller's onFailure, then the stack trace is logged,
                // so a slow or throwing onFailure delays or skips the log line.
                @Override
                public void f(Call call, okhttp3.Response response, Exception e) {
                    super.f(call, response, e);
                    callback.onFailure(e);
                    CommonUtils.logStackTrace(e);
                }

                @Override
                public void g(String resultJson, Call call, okhttp3.Response httpResponse) {
                    callback.onSuccess(resultJson, httpResponse);
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    /**
     * Like getWithHeaders but always builds a fresh HttpHeaders, so the caller cannot add headers
     * of its own.
     */
    public static void get(String url, SortedMap<String, Object> hashMap, Callback callback) {
        try {
            Logger.error("==>httpGet", url);
            d_2 getRequest = h4.b.h(url)
                .a0(20000L);
            if (hashMap != null) {
                Iterator iterator = hashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    getRequest.X((String)entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            HttpHeaders headers = new HttpHeaders();
            headers.put("content-type", "application/json;charset=UTF-8");
            getRequest.P(headers);
            getRequest.x(new j4.d_2() {

                @Override
                public void f(Call call, okhttp3.Response response, Exception e) {
                    super.f(call, response, e);
                    callback.onFailure(e);
                    CommonUtils.logStackTrace(e);
                }

                @Override
                public void g(String resultJson, Call call, okhttp3.Response httpResponse) {
                    callback.onSuccess(resultJson, httpResponse);
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    /**
     *
     * @param url        接口路径
     * @param hashMap    参数map
     */
    public static void postJsonWithHeaders(String url, SortedMap<String, Object> hashMap, HttpHeaders headers, Callback callback) {
        try {
            Logger.error("==>httpPost", url);
            // hashMap.toString() runs before anything else, so a null map throws
            // NullPointerException here and lands in the catch, which does call onFailure.
            Logger.error("==>httpPost", "入参：" + hashMap.toString());
            h_2 postRequest = h4.b.v(url)
                .a0(20000L);
            // buildSignedParams sorts keys, drops values whose text is empty and unescapes
            // slashes; only element 1, the JSON text, becomes the body. If it returns null,
            // indexing it throws and the catch reports onFailure.
            String[] signedParams = SignUtils.buildSignedParams(hashMap.entrySet().iterator(), url);
            Logger.debug("==>httpPost", "参数json：" + signedParams[1]);
            postRequest.d(RequestBody.create(MediaType.parse("application/json"), signedParams[1]));
            if (headers == null) {
                headers = new HttpHeaders();
            }
            headers.put("Content-type", "application/json");
            postRequest.P(headers);
            postRequest.x(new j4.d_2() {

                @Override
                public void f(Call call, okhttp3.Response response, Exception e) {
                    super.f(call, response, e);
                    callback.onFailure(e);
                    CommonUtils.logStackTrace(e);
                }

                @Override
                public void g(String resultJson, Call call, okhttp3.Response httpResponse) {
                    callback.onSuccess(resultJson, httpResponse);
                }
            });
        } catch (Exception e) {
            // Unlike the GET methods and postJsonBody, a failure while building this request
            // reaches the caller through onFailure as well as the log.
            CommonUtils.logStackTrace(e);
            callback.onFailure(e);
        }
    }

    /**
     * Wraps the caller's string unchanged in a JSON RequestBody; there is no buildSignedParams
     * step, so no key sorting, empty-value filtering or slash unescaping happens.
     */
    public static void postJsonBody(String url, String body, HttpHeaders headers, Callback callback) {
        try {
            Logger.error("==>httpPost", url);
            Logger.error("==>httpPost", "入参：" + body);

            h_2 postRequest = h4.b.v(url)
                .a0(20000L);

            postRequest.d(RequestBody.create(MediaType.parse("application/json"), body));
            if (headers == null) {
                headers = new HttpHeaders();
            }
            headers.put("Content-type", "application/json");
            postRequest.P(headers);
            postRequest.x(new j4.d_2() {

                @Override
                public void f(Call call, okhttp3.Response response, Exception e) {
                    super.f(call, response, e);
                    callback.onFailure(e);
                    CommonUtils.logStackTrace(e);
                }

                @Override
                public void g(String resultJson, Call call, okhttp3.Response httpResponse) {
                    callback.onSuccess(resultJson, httpResponse);
                }
            });
        } catch (Exception e) {
            // Build-time exceptions are only logged here; onFailure is not called from this catch.
            CommonUtils.logStackTrace(e);
        }
    }


    public static void postFormWithHeaders(String url, SortedMap<String, Object> hashMap, HttpHeaders headers, Callback callback) {
        try {
            Logger.error("==>httpPost", url);
            h_2 postRequest = h4.b.v(url)
                .a0(20000L);
            // A null map throws NullPointerException in this loop and ends in the catch's
            // onFailure call. Each entry takes one of three routes, chosen by key and by value
            // type.
            for (Map.Entry entry : hashMap.entrySet()) {
                String k = (String)entry.getKey();
                // The key "files" must hold a File; any other value type throws
                // ClassCastException, which the catch reports to onFailure.
                if ("files".equals(k)) {
                    postRequest.c(k, (File)entry.getValue());
                    continue;
                }
                // Integer values go to V unconverted; other types, including Long and null, fall
                // through to X as String.valueOf text, e.g. 5L becomes "5" and null becomes
                // "null".
                if (entry.getValue() instanceof Integer) {
                    postRequest.V(k, (Integer)entry.getValue());
                    continue;
                }
                postRequest.X(k, String.valueOf(entry.getValue()));
            }
            if (headers == null) {
                headers = new HttpHeaders();
            }
            headers.put("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
            postRequest.P(headers);
            postRequest.x(new j4.d_2() {

                @Override
                public void f(Call call, okhttp3.Response response, Exception e) {
                    super.f(call, response, e);
                    callback.onFailure(e);
                    CommonUtils.logStackTrace(e);
                }

                @Override
                public void g(String resultJson, Call call, okhttp3.Response httpResponse) {
                    callback.onSuccess(resultJson, httpResponse);
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
            callback.onFailure(e);
        }
    }


    /**
     * Same as postFormWithHeaders except that it always builds fresh headers and has no Integer
     * branch, so an Integer 5 reaches X as the string "5".
     */
    public static void postForm(String url, SortedMap<String, Object> hashMap, Callback callback) {
        try {
            Logger.error("==>httpPost", url);
            h_2 postRequest = h4.b.v(url)
                .a0(20000L);
            for (Map.Entry entry : hashMap.entrySet()) {
                String k = (String)entry.getKey();
                if ("files".equals(k)) {
                    postRequest.c(k, (File)entry.getValue());
                    continue;
                }
                postRequest.X(k, String.valueOf(entry.getValue()));
            }
            HttpHeaders headers = new HttpHeaders();

            headers.put("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
            postRequest.P(headers);
            postRequest.x(new j4.d_2() {

                @Override
                public void f(Call call, okhttp3.Response response, Exception e) {
                    super.f(call, response, e);
                    callback.onFailure(e);
                    CommonUtils.logStackTrace(e);
                }

                @Override
                public void g(String resultJson, Call call, okhttp3.Response httpResponse) {
                    callback.onSuccess(resultJson, httpResponse);
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
            callback.onFailure(e);
        }
    }
}
