// Stand-in for LitePal's LitePalApplication (LitePal is not served): an Application that hands its context to LitePal.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return LitePal.context;
    }
}
