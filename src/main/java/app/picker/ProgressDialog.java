/*
 * A themed loading dialog with a spinning image, created through the static show method, which
 * also keeps it in a static field read by getInstance. show builds the dialog but does not display
 * it, so the caller must still call show() on the result. A nonzero timeout arms a Timer each time
 * the dialog starts. When it fires, the timer thread posts to a main-looper Handler, which runs
 * the listener and then dismisses. onStop cancels the timer, so a dialog closed before the delay
 * gets no timeout.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.renrebex.time.AppResources;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressDialog extends Dialog {

	public static final String TAG = "==>ProgressDialog";
    /**
     * Replaced by every call to the static show; the previous instance is not dismissed here.
     */
    public static ProgressDialog instance;
	
	public long delay = 0;
	public Context context;
    public TimeoutListener listener = null;
    public Timer timer = null;
    /**
     * Tied to the main looper so the listener and dismiss run on the UI thread, although the
     * TimerTask runs on the Timer's own thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
			// With no listener the timeout does nothing. With one, the dialog that
			// this handler belongs to is dismissed after the listener runs.
			if (listener != null) {
				listener.onTimeout(ProgressDialog.this);
                if (ProgressDialog.this.isShowing()){
                    ProgressDialog.this.dismiss();
                }
			}
        }
    };

    public static ProgressDialog show(Context context, long timeout, final TimeoutListener listener) {
        instance = new ProgressDialog(context, AppResources.StyleRes.CustomProgressDialog);
        instance.setContentView(AppResources.LayoutRes.dialog_progress);

        // A timeout of 0 arms nothing, and the listener is not stored.
        if (timeout != 0) {
            instance.setTimeout(timeout, listener);
        }

        ImageView imageView = instance.findViewById(AppResources.IdRes.loadingImageView);
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, AppResources.AnimRes.load_animation);
        // The animation starts as soon as the view is built, before the dialog is displayed.
        imageView.startAnimation(hyperspaceJumpAnimation);
        
        return instance;
	}
	
	/**
	 * Only this constructor stores the context; the themed constructor used by show leaves it
	 * null.
	 */
	public ProgressDialog(Context context) {
		super(context);
		this.context = context;
	}

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public interface TimeoutListener {

		public void onTimeout(ProgressDialog dialog);
	}

    public void setTimeout(long timeout, TimeoutListener listener) {
        // The delay is in milliseconds because it goes straight to Timer.schedule. A null listener
        // keeps any listener set earlier.
        delay = timeout;
        if (listener != null) {
            this.listener = listener;
        }
    }

    public static ProgressDialog getInstance() {
        return instance;
    }

    public ProgressDialog setTitle(String title) {
        // Ignores the argument and returns the static instance, so it only serves call chaining;
        // setMessage does the same.
        return instance;
    }

    public ProgressDialog setMessage(String message) {
        return instance;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start makes a new Timer and schedules a single run after delay milliseconds.
        if (delay != 0){
            timer = new Timer();
            TimerTask task;
            task = new TimerTask(){
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    handler.sendMessage(message);
                }
            };
            timer.schedule(task, delay);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            // Cancelling drops the pending task, and clearing the field lets the next onStart
            // create a new timer.
            timer.cancel();
            timer = null;
        }
    }

}
