/*
 * Runs an in-app update: showUpdateDialog stores the download URL and asks for confirmation, and
 * confirming opens a progress dialog and starts a worker thread running downloadTask. The worker
 * streams the response into a file and reports back through handler, which runs on the main
 * looper. MSG_PROGRESS copies the shared progress field into the bar. MSG_FINISH dismisses the
 * dialog and calls installApk, which hands the file to the system installer through a FileProvider
 * URI. The cancel button sets cancelled, which the worker checks between chunks.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.renrebex.time.AppResources;

import app.util.CommonUtils;
import app.util.ToastUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdater2 {
    public Context context;
    public Dialog progressDialog;
    public ProgressBar progressBar;
    public Thread downloadThread;
    /**
     * Set on the UI thread by the progress dialog's cancel button and read by the download loop
     * after each chunk is written.
     */
    public boolean cancelled = false;
    /**
     * Whole-number percentage written by the download thread and read by handler when it handles
     * MSG_PROGRESS.
     */
    public int progress;
    public String version = "0";
    public String downloadUrl;
    public static final int MSG_PROGRESS = 0x01;
    public static final int MSG_FINISH = 0x02;
    // Assumed download size when the server sends no content length
    public static final int DEFAULT_SIZE = 6000 * 1024;
    /**
     * Assigned by the download task before writing, so installApk only has a file to hand over
     * once a download has begun.
     */
    public File apkFile;
    public static final String EMPTY = "";
    /**
     * Fixed file name inside the "xyh" folder, so each download overwrites the previous APK.
     */
    public static String apkFileName = "calculation_copperbend.apk";

    /**
     * progressBar is captured from the inflated layout before startDownload, so the handler has a
     * bar to update when the first progress message arrives.
     */
    public final void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("软件版本更新");
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(AppResources.LayoutRes.progress, null);
        progressBar = v.findViewById(AppResources.IdRes.progress);
        builder.setView(v);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelled = true;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Dismissal does no extra work here; stopping the download relies only on the cancelled
        // flag.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        progressDialog = builder.create();
        // Non-cancelable so that back presses and outside touches can't close the dialog without
        // going through the button that sets cancelled.
        progressDialog.setCancelable(false);
        progressDialog.show();
        startDownload();
    }

    // Downloads the APK into the app's external pictures folder and reports progress to the handler
    public Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
                conn.connect();
                // getContentLength returns -1 when the server sends no length, which falls back to
                // DEFAULT_SIZE below.
                int length = conn.getContentLength();
                is = conn.getInputStream();
                if (length <= 0) {
                    length = DEFAULT_SIZE;
                }
                File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "xyh");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                apkFile = new File(dir, apkFileName);
                fos = new FileOutputStream(apkFile);
                int count = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    int numRead = is.read(buffer);
                    count += numRead;
                    // For example, with a length of 2,048,000 bytes, 1,024,000 bytes read gives
                    // (1024000/2048000)*100 = 50.
                    progress = (int) (((float) count / length) * 100);
                    handler.sendEmptyMessage(MSG_PROGRESS);
                    // read returns -1 at end of stream, and MSG_FINISH then makes the main thread
                    // dismiss the dialog and launch the installer.
                    if (numRead <= 0) {
                        handler.sendEmptyMessage(MSG_FINISH);
                        break;
                    }
                    fos.write(buffer, 0, numRead);
                    // The check comes after the write, so the last chunk is kept. Breaking here
                    // sends no MSG_FINISH, so the partial file stays on disk and no install
                    // starts.
                    if (cancelled) {
                        break;
                    }
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
                // Dismissing the dialog and showing a toast must happen on the main thread, so
                // they are posted to the handler instead of run on the worker.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.show(context, "下载失败");
                    }
                });
            } finally {
                // Runs on success, on cancel and on failure, closing the file before the stream
                // and then dropping the connection.
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    /**
     * Accepts null for streams that were never opened, and logs close errors instead of throwing
     * them out of the finally block.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void installApk() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the installer start even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

// 创建文件 URI
            Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);

// 授予读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");

// 启动安装程序
            context.startActivity(intent);

            if (this.handler != null) {
                // Drops any progress messages still queued, so they don't touch the bar after the
                // installer has opened.
                this.handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void startDownload() {
        // Each call makes and starts a new thread that runs the same downloadTask instance.
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    public void showUpdateDialog(String url) {
        // downloadTask reads this field later on the worker thread.
        downloadUrl = url;
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(
                AppResources.LayoutRes.dialog_updete, null);
        TextView tvCancel = layout.findViewById(AppResources.IdRes.dialog_update_cancel);
        TextView tvEnter = layout.findViewById(AppResources.IdRes.dialog_update_enter);

        final Dialog dialog = new Dialog(context, AppResources.StyleRes.dialogNomal);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The confirm dialog is dismissed first, and then the progress dialog opens and
                // the download starts.
                showProgressDialog();
            }
        });

        dialog.getWindow().setContentView(layout);
        dialog.show();
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even for messages sent from
     * the download thread. Messages carry no data, so the bar shows whatever progress holds when
     * each message is handled.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    progressBar.setProgress(progress);
                    break;
                case MSG_FINISH:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    installApk();
                    break;
            }
        }
    };

    public AppUpdater2(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
