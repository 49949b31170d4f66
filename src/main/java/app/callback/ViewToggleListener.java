package app.callback;

import android.view.View;

/**
 * Receives a View and a boolean flag in one call.
 */
public interface ViewToggleListener {
    void onViewToggled(View view, boolean z);
}
