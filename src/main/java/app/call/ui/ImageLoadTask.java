/*
 * Downloads an image on a background thread from the URL given as the first execute argument and
 * decodes it to a Bitmap. Back on the UI thread, the bitmap becomes the container's background.
 * Any failure in URL parsing, connecting or decoding is logged and yields null, which leaves the
 * container unchanged.
 */
package app.call.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.ViewGroup;

import com.prireza.tmu.MainActivity;

import java.io.InputStream;
import java.net.URL;

public class ImageLoadTask extends AsyncTask {
    public MainActivity activity;
    public ViewGroup container;

    public ImageLoadTask(MainActivity activity, ViewGroup container){
        this.activity = activity;
        this.container = container;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // The argument array must itself be a String[], or this cast throws; only element 0 is
        // used.
        String logoUrl = ((String[])objects)[0];

        Bitmap bmp = null;
        try {
            URL url = new URL(logoUrl);
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream in = url.openStream()) {
                // decodeStream returns null for data it can't decode, and onPostExecute then skips
                // the update.
                bmp = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {

            Log.d("Error", Log.getStackTraceString(e));
        }

        return bmp;
    }

    @Override
    public void onPostExecute(Object bitmap)
    {
        Bitmap bmp = (Bitmap) bitmap;
        // A failed download leaves the background as it was.
        if (bmp == null) return;
        BitmapDrawable banner = new BitmapDrawable(activity.getResources(), bmp);
        container.setBackground(banner);
    }

}
