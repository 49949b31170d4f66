/*
 * Receives one pair of strings per call: a key and its value.
 */
package app.callback;

public interface KeyValueListener {
    void onPair(String key, String value);
}
