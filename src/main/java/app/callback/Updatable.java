/*
 * Single no-argument notification method, usable as a lambda.
 */
package app.callback;

public interface Updatable {
    void onUpdate();
}
