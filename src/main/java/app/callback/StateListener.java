package app.callback;

/**
 * All its methods are abstract, so every implementer must supply each one.
 */
public interface StateListener {
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onPlayerReady();

    void onPlayerEnd();

    void onPlayerError();
}
