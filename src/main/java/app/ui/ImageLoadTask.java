/*
 * Fetches one image over HTTP on AsyncTask's background thread, then sets the decoded bitmap on
 * the view given at construction, back on the main thread. doInBackground resolves the url through
 * ApiClient.resolve and reads and decodes the stream. It always closes the stream and disconnects
 * before returning. Any exception is logged with the url and turned into null, and onPostExecute
 * changes the view only when the bitmap is not null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image off the main thread and sets it on the view. A failed load leaves the view
 * as it is.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    public final String url;
    public final ImageView imageView;

    public ImageLoadTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.resolve(url)).openConnection();
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                InputStream in = connection.getInputStream();
                try {
                    // decodeStream returns null when the bytes are not a decodable image, and that
                    // null reaches onPostExecute just like a failed download.
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // The url is the log message, so each failure entry names the image that failed.
            Log.e("ImageLoadTask", url, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
