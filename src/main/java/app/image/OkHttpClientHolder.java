/*
 * Process-wide holder for one OkHttpClient, built lazily with defaults on first use unless
 * setClient installed one beforehand.
 */
package app.image;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public class OkHttpClientHolder {

    public static final OkHttpClientHolder INSTANCE = new OkHttpClientHolder();

    public OkHttpClient client;

    @NonNull
    public OkHttpClient getClient() {
        if (client != null) {
            return client;
        }

        client = new OkHttpClient();
        return client;
    }

    /**
     * Later getClient calls return this client; callers that already hold the old one keep using
     * it.
     */
    public void setClient(@NonNull OkHttpClient client) {
        this.client = client;
    }
}
