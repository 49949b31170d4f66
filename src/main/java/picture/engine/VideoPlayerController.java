/*
 * Generic player contract over a view type T: create a view and bind it to a LocalMedia item,
 * attach its player listeners, control playback, and manage StateListeners.
 */
package picture.engine;

import android.content.Context;
import android.view.View;

import app.callback.StateListener;
import com.luck.picture.lib.entity.LocalMedia;

public interface VideoPlayerController<T> {
    View createView(Context context);

    void bind(T view, LocalMedia item);

    boolean isPlaying(T view);

    void start(T view);

    void pause(T view);

    void reset(T view);

    void stop(T view);

    void addListener(StateListener listener);

    void removeListener(StateListener listener);

    void attachListeners(T view);
}
