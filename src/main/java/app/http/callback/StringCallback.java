/*
 * Reads the whole response body into a String and hands it to the subclass's onSuccess.
 */
package app.http.callback;

import okhttp3.Response;

/**
 * 专门解析返回为String的实体
 */
public abstract class StringCallback extends ResponseCallback<String>
{

    @Override
    public String convertResponse(Response response) throws Exception
    {
        String stringResponse = response.body().string();
        return stringResponse;
    }
}
