/*
 * Base class for typed HTTP callbacks. Subclasses must supply convertResponse, which turns the raw
 * response into T, and onSuccess, which receives that value. Every other hook does nothing, except
 * onParseError, which prints the stack trace, and subclasses override only the ones they need.
 */
package app.http.callback;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import o4.BaseRequest;

/**
 * 自定义HttpCallback回调,如有需要可以根据使用场景自行重载接口
 */
public abstract class ResponseCallback<T>
{
    /**
     * 上传进度回调
     */
    public void uploadProgress(long currentSize, long totalSize, float progress, long networkSpeed)
    {

    }

    /**
     * 下载进度回调
     */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed)
    {}

    public void onBefore(BaseRequest request)
    {

    }

    public void onAfter(@Nullable T t, @Nullable Exception e)
    {

    }

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Exception e)
    {

    }

    public void onCacheSuccess(T t, Call call)
    {
    }

    public abstract T convertResponse(Response response) throws Exception;

    public void onNetworkError(Call call, IOException e)
    {

    }

    public void onParseError(Call call, Response response, Exception e)
    {

        e.printStackTrace();
    }

    /** 默认对于请求成功或者失败的回调,不做任何处理 */
    public static final ResponseCallback NO_OP = new ResponseCallback()
    {
        @Override
        public void onSuccess(Object data, Call call, Response response)
        {

        }

        @Override
        public Object convertResponse(Response response) throws Exception
        {
            // NO_OP returns the Response itself as the converted value and ignores success.
            return response;
        }
    };
}
