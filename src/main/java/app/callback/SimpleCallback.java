/*
 * Two no-argument notifications, one for confirm and one for dismiss.
 */
package app.callback;

public interface SimpleCallback {
    void onConfirm();

    void onDismiss();
}
