// Stand-in for LitePal's LitePalApplication (LitePal is not served): the Application that the app extends; LitePal.initialize opens the database.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
