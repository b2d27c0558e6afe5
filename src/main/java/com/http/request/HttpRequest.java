/*
 * Runs a single GET on a new plain thread and passes the body or the failure back through a
 * Handler on the main looper. The caller sets url, may call prepare(), and then calls execute with
 * a ResponseCallback. That callback always runs exactly once, and body is "" whenever error is
 * set. Status codes outside 200–299 count as failures, as do connect and read errors.
 */
package com.http.request;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.http.callback.ResponseCallback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ui.ApiClient;

/**
 * GET of url off the main thread. The body reaches the callback on the main thread; on failure the
 * body is "" and the error is passed along.
 */
public class HttpRequest {
    public final Activity activity;
    public String url;

    public HttpRequest(Activity activity) {
        this.activity = activity;
    }

    /** Points url at the configured server (see ApiClient.resolve). */
    public HttpRequest prepare() {
        url = ApiClient.resolve(url);
        return this;
    }

    public void execute(final ResponseCallback cb) {
        // The address is resolved and captured before the thread starts, so changing url
        // afterwards does not affect a request already running.
        final String address = ApiClient.resolve(url);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = "";
                Throwable error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    try {
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(30000);
                        int code = connection.getResponseCode();
                        // Example: a 404 becomes IOException("HTTP 404"), and the catch below
                        // turns it into error while body stays "".
                        if (code < 200 || code >= 300) {
                            throw new IOException("HTTP " + code);
                        }
                        body = ApiClient.readAll(connection.getInputStream());
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    error = e;
                }
                // These copies exist because the posted Runnable can capture only effectively
                // final locals.
                final String result = body;
                final Throwable failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onResult(result, failure);
                    }
                });
            }
        }).start();
    }
}
