/*
 * Sends form-encoded POST requests and parses the answers. requestObject and requestArray both
 * call request, which starts a thread. That thread runs post on the resolved url, parses the body
 * as an object or an array, and hands the value to the main looper. There the callback runs only
 * if the activity is not destroyed. Any failure along the way is logged and becomes a toast
 * instead.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import app.callback.ResultCallback;

/**
 * Posts form fields to the astrology API off the main thread. The parsed answer reaches the
 * callback on the main thread, always after the calling method has returned. A failed request
 * shows a toast and does not call back.
 */
public class ApiClient {
    public final Activity activity;
    /**
     * A single Handler on the main looper is shared by all clients. Posting through it is what
     * moves both results and toasts off the worker thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiClient(Activity activity) {
        this.activity = activity;
    }

    /** cb gets a JSONObject. */
    public void requestObject(String url, Map<String, String> params, ResultCallback cb) {
        request(url, params, cb, false);
    }

    /** cb gets a JSONArray. */
    public void requestArray(String url, Map<String, String> params, ResultCallback cb) {
        request(url, params, cb, true);
    }

    /**
     * The one server setting: when the system property "iwebnapp.server" is set (for example
     * "http://127.0.0.1:34567"), it replaces the url's scheme://host[:port]; path and query stay.
     */
    public static String resolve(String url) {
        String server = System.getProperty("iwebnapp.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        // pathStart begins at the url's end, so a url with no path, query or fragment keeps only
        // the server. The search starts after "://", which skips those slashes.
        int pathStart = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, hostStart + 3);
            if (i >= 0 && i < pathStart) {
                pathStart = i;
            }
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + url.substring(pathStart);
    }

    private void request(final String url, final Map<String, String> params, final ResultCallback cb,
                         final boolean array) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = post(resolve(url), params);
                    // Parsing runs on the worker thread. A body of the wrong JSON type throws here
                    // and takes the toast path, like a network error.
                    final Object value = array ? new JSONArray(body) : new JSONObject(body);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The check is made when the posted task runs, not when the request
                            // began. An activity destroyed in the meantime gets neither a result
                            // nor a toast.
                            if (!activity.isDestroyed()) {
                                cb.onResult(value);
                            }
                        }
                    });
                } catch (final Exception e) {
                    Log.e("ApiClient", url, e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isDestroyed()) {
                                Toast.makeText(activity, "Could not load data: " + e.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                // Keys and values are URL-encoded as UTF-8. String.valueOf turns a null value into
                // the text "null".
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        byte[] data = form.toString().getBytes("UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 15 seconds to connect and 30 to read. A timeout surfaces as an IOException and ends
            // in the toast.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Fixed-length streaming sends the encoded byte count as the body length and skips
            // buffering the body.
            connection.setFixedLengthStreamingMode(data.length);
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            int code = connection.getResponseCode();
            // Any status outside 2xx throws IOException, so a 404 becomes "HTTP 404" in the toast.
            // No error body is read.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    /** Reads the stream to its end as UTF-8 and closes it. */
    public static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KB chunks and decodes only at the end, so a multibyte character split
            // across two chunks stays whole.
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
