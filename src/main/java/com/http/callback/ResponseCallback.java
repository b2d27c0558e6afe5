/*
 * Callback contract for HttpRequest.execute, which calls it once on the main thread.
 */
package com.http.callback;

/**
 * Receives the body of a GET. On failure body is "" and error holds the cause.
 */
public interface ResponseCallback {
    void onResult(String body, Throwable error);
}
