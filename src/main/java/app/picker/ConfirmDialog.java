/*
 * A dialog that closes itself after a delay: show() starts timerThread, which sleeps
 * durationMillis, clears running and posts a tickCode message. The handler then dismisses the
 * dialog and calls callback.onConfirm(). dismiss() also clears running, which ends the loop after
 * its current sleep.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * 定时自动关闭的对话框
 */
public class ConfirmDialog extends Dialog {

    public int tickCode = 1;
    public long durationMillis;
    public boolean running = true;
    public Callback callback;
    public Thread timerThread = new Thread() {
        @Override
        public void run() {
            super.run();
            while (running) {
                try {
                    Thread.sleep(durationMillis);//进行休眠
                    Message msg = handler.obtainMessage();//获得一个msg
                    msg.what = tickCode;//设置msg.what
                    running = false;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    public int count = 1;
    /**
     * Built with the no-argument constructor, so it delivers on the Looper of the thread that
     * created the dialog. With a null callback the message is ignored and the dialog stays open.
     */
    public Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(callback!=null)
            {
                ConfirmDialog.this.dismiss();
                callback.onConfirm();
            }
        }
    };

    public ConfirmDialog(Context context, long durationMillis, int themeResId, Callback callback) {
        super(context, themeResId);
        this.callback = callback;
        this.durationMillis = durationMillis;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        running = false;
    }

    @Override
    public void show() {
        super.show();
        // A Thread can be started only once, so a second show() on the same instance throws
        // IllegalThreadStateException.
        timerThread.start();
    }

    public static interface Callback {
        void onConfirm();
    }

}
