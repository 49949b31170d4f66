/*
 * Wraps the platform WebView with fixed settings and its own page and Chrome clients, all applied
 * once from the constructor. Each constructor chains to the three-argument one, which stores the
 * context and then runs initWebView; that applies the WebSettings and installs ChromeClient and
 * PageClient. PageClient updates the shared public flags pageLoading and pendingRedirect as loads
 * start and links are followed, and it cancels any load that has an SSL error. clearWebCache wipes
 * the cache, history, form data and SSL choices and then destroys the view, so it must be the last
 * call made on an instance.
 */
package com.drarania.common.customWebview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.Logger;

/**
 * 自定义WebView
 */

public class CYJWebview extends WebView {
    public static final String TAG = "==>CYJWebview";

    /**
     * 是否正在加载
     */
    public boolean pageLoading = false;

    //重定向
    public boolean pendingRedirect = false;


    public Context context;

    public CYJWebview(Context context) {
        this(context, null);
    }

    public CYJWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CYJWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be stored before initWebView runs, because applySettings reads this
        // field to build the database path and would throw a NullPointerException if it were still
        // null.
        this.context = context;
        initWebView();
    }

    /**
     * Clears stored data step by step and ends with destroy(). The clear calls have to come first,
     * because nothing may be called on a WebView after it has been destroyed.
     */
    public void clearWebCache() {
        Logger.error(TAG, "清除webview缓存");
        // 清除缓存
        this.clearCache(true);
        // 清除历史
        this.clearHistory();

        this.clearFormData();

        this.clearSslPreferences();

        this.removeJavascriptInterface("android");
        this.destroy();
    }

    /**
     * Passes every touch event to the stored listener first and then always to the WebView itself.
     * The listener's boolean return value is ignored, so the listener can watch a touch but cannot
     * consume it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null)
            touchListener.onTouch(this, event);
        return super.onTouchEvent(event);
    }

    public OnTouchListener touchListener;

    /**
     * 设置onTouch事件
     *
     * @param listener
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // The listener is stored here rather than passed to super, so the View's own listener
        // dispatch never sees it and it runs only from onTouchEvent above.
        touchListener = listener;
    }

    /**
     * 配置webview
     */
    public final void initWebView() {
        // This method is final and runs from the constructor, so no subclass override can run
        // before that subclass's fields are set; the same holds for applySettings.
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        //配置webSettings
        applySettings();

        // Both clients are inner classes, so they read and write this view's pageLoading and
        // pendingRedirect directly.
        this.setWebChromeClient(new ChromeClient());
        this.setWebViewClient(new PageClient());
    }

    /**
     * 配置webSettings
     */
    public final void applySettings() {
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Appends a suffix to whatever agent string the platform supplies, e.g. "X" becomes
        // "X;android". Calling applySettings a second time would append the suffix again.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";android");

        //默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        // Blocks HTTP subresources on HTTPS pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        //开启数据库
        webSettings.setDatabaseEnabled(true);
        // getDir creates this app-private directory if it is missing.
        String dir = context.getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath();
        webSettings.setSaveFormData(true);
        webSettings.setDatabasePath(dir);

        webSettings.setAllowContentAccess(true);
        // File access itself is turned on further down, but pages loaded from file URLs cannot
        // read other files or reach across origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setBuiltInZoomControls(false);// 不使用内置的缩放控件
        webSettings.setDisplayZoomControls(false);

        //允许访问文件
        webSettings.setAllowFileAccess(true);

        //设置自动允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //打开图片
        webSettings.setLoadsImagesAutomatically(true);

        //默认的文件编码
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Every override except the console and title ones passes straight to the default
     * WebChromeClient, so JavaScript dialogs, popups and file choosers behave as they would with
     * no custom client.
     */
    public class ChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Page console output goes to logcat at error level, whatever the message's own level
            // is.
            Log.e(TAG, "onConsoleMessage: " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * 重写方法 接收web内容显示为title
         *
         * @param view
         * @param title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {//重写方法 接收web内容显示为title
            Log.i("TTT", "title is " + title);
            super.onReceivedTitle(view, title);

        }
    }

    /**
     * Redirect tracking: every shouldOverrideUrlLoading call clears pageLoading, and onPageStarted
     * clears pendingRedirect. A finished page leaves it false, so its links open whether or not a
     * redirect came during its load.
     */
    public class PageClient extends WebViewClient {

        /**
         * A new load resets the state: the page is marked as loading, and any redirect flag left
         * from the previous page is dropped.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            pageLoading = true;
            pendingRedirect = false;
            Log.i("测试", "====onPageStarted====");

        }

        /**
         * pageLoading is not cleared here; only shouldOverrideUrlLoading sets it back to false.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Log.i(TAG, "onPageUrl: " + url);
            // getCookie may return null when no cookie is stored for the URL, and string
            // concatenation then logs "null".
            Log.i(TAG, "onPageCookie: " + getCookie(url));
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate problem cancels the load instead of proceeding, so a page with an
            // invalid certificate is never shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.i("测试", "====shouldOverrideUrlLoading====>>>> " + url);

            // Following a link or a redirect marks the page as no longer in its first load.
            pageLoading = false;

            // Returning true stops the WebView from loading the URL. Nothing in this class sets
            // pendingRedirect to true, so with these clients alone every URL loads in place
            // (false).
            if (pendingRedirect) {
                return true;
            }
            return false;
        }
    }

    /**
     * 根据url获取cookie值
     */
    public String getCookie(String url) {
        // Reads from the app-wide CookieManager, which all WebViews in the process share.
        return CookieManager.getInstance().getCookie(url);
    }
}
