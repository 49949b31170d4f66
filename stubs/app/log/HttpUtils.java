// Stand-in for okhttputils' HttpUtils (not served): the download file name FileCallback asks for.
package app.log;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Response;

public class HttpUtils {
    /** The name from the Content-Disposition header, else the last segment of the url's path. */
    public static String getFileName(Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null && disposition.contains("filename=")) {
            return disposition.substring(disposition.indexOf("filename=") + 9).replace("\"", "");
        }
        List<String> segments = HttpUrl.get(url).pathSegments();
        return segments.get(segments.size() - 1);
    }
}
