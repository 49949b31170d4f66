/*
 * Drives a MediaPlayerView through the generic player controller contract. attachListeners hooks
 * the view's MediaPlayer so that finishing preparation starts playback, completion resets the
 * player and clears the canvas, and errors are reported; each event is fanned out to every
 * registered StateListener. bind points the view at an item's available path, with looping taken
 * from the global selector config. The listener list is shared by all views this adapter serves.
 */
package picture.engine;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

import app.callback.StateListener;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

public class VideoPlayerAdapter implements VideoPlayerController<MediaPlayerView> {

    /**
     * Thread-safe list shared by all views; addListener keeps duplicates out.
     */
    public final CopyOnWriteArrayList<StateListener> listeners;

    public VideoPlayerAdapter() {
        listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public View createView(Context context) {
        return new MediaPlayerView(context);
    }

    @Override
    public void attachListeners(MediaPlayerView view) {
        MediaPlayer player = view.initMediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as preparation finishes, before listeners hear
                // onPlayerReady.
                mp.start();

                for (int i = 0; i < listeners.size(); i++) {
                    StateListener listenerInner = listeners.get(i);
                    listenerInner.onPlayerReady();
                }
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resets the player before notifying, so listeners see it already in the idle
                // state.
                mp.reset();
                for (int i = 0; i < listeners.size(); i++) {
                    StateListener listenerInner = listeners.get(i);
                    listenerInner.onPlayerEnd();
                }
                view.clearCanvas();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (int i = 0; i < listeners.size(); i++) {
                    StateListener listenerInner = listeners.get(i);
                    listenerInner.onPlayerError();
                }
                // Returning false tells MediaPlayer the error was not handled, so it also calls
                // the completion listener above, which resets the player and reports the end.
                return false;
            }
        });
    }

    @Override
    public void bind(MediaPlayerView view, LocalMedia item) {
        String path =item.getAvailablePath();
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        // The surface is drawn on top only when isHasHttp returns true for the path.
        view.getSurfaceView().setZOrderOnTop(PictureMimeType.isHasHttp(path));
        // The loop setting is read from the global selector config on every bind.
        boolean loopVideo = SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay;
        mediaPlayer.setLooping(loopVideo);
        view.start(path);
    }

    @Override
    public boolean isPlaying(MediaPlayerView view) {
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        // False when the view has no player yet.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void start(MediaPlayerView view) {
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause(MediaPlayerView view) {
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void reset(MediaPlayerView view) {
        // reset and stop behave the same: both call release on the view.
        view.release();
    }

    @Override
    public void stop(MediaPlayerView view) {
        view.release();
    }

    @Override
    public void addListener(StateListener listener) {
        // Ignores a listener that is already present, so it is never notified twice for one event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(StateListener listener) {
        // A null argument removes every listener rather than none.
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }
}
