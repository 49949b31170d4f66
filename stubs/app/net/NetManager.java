// Stand-in for okhttputils' manager (not served): the main-thread handler FileCallback posts progress to.
package app.net;

import android.os.Handler;
import android.os.Looper;

public class NetManager {
    private static final NetManager INSTANCE = new NetManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static NetManager getInstance() {
        return INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }
}
