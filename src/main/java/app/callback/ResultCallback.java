/*
 * Single-method hook that delivers one untyped result back to whoever asked for it.
 */
package app.callback;

/**
 * Receives the result of a request or a choice. The caller casts the value to the type it expects.
 */
public interface ResultCallback {
    void onResult(Object value);
}
