package com.renrebex.time;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.config.Api;
import config.AppConfig;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import timeserver.TimeServer;

/** For tests: the replacement backend (stubs/timeserver) running in this process, with Api pointed at it. */
public final class TestServer {
    private static int port;

    /** Starts the server once and points Api.BASE_URL at it on 127.0.0.1. */
    public static synchronized String start() throws Exception {
        if (port == 0) port = TimeServer.start(0);
        Api.BASE_URL = "http://127.0.0.1:" + port + TimeServer.ROOT;
        return Api.BASE_URL;
    }

    /** Signs the phone in through /login2 and keeps its token in AppConfig, as the login screen does. */
    public static String signIn(String phone) throws Exception {
        start();
        RequestBody body = RequestBody.create("{\"phone\":\"" + phone + "\",\"password\":\"x\"}", MediaType.parse("application/json"));
        try (Response response = h4.b.client.newCall(new Request.Builder().url(Api.loginByPhoneUrl()).post(body).build()).execute()) {
            AppConfig.token = new JSONObject(response.body().string()).getJSONObject("data").getString("token");
        }
        return AppConfig.token;
    }

    /** Runs the main looper until the condition holds: the replies come back on okhttp's threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        if (!done.getAsBoolean()) throw new AssertionError("no answer from the server");
    }
}
