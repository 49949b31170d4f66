// Stand-in for okhttputils' request base (not served): the type ResponseCallback.onBefore receives.
package app.http.request;

public abstract class BaseRequest {
}
