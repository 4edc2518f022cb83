/*
 * AsyncTask that loads a bitmap for a URI at a requested size off the main thread and hands it to
 * a listener registered with the shared loader xh1.d. doInBackground keeps the bitmap in
 * loadedBitmap and returns any failure as its result. onPostExecute removes the URI's listener,
 * then either sets the image on its CropIwaView or logs the error and redraws the overlay. If no
 * listener is registered, the file held for the URI in loader.c is removed and deleted.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaltatec.cropiwa.CropIwaView;

import java.io.File;

public final class ImageLoadTask extends AsyncTask<Void, Void, Exception> {
    public final Context context;
    public final int requestedHeight;
    public final int requestedWidth;
    public final Uri uri;
    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs only after
     * doInBackground returns.
     */
    public Bitmap loadedBitmap;

    public ImageLoadTask(Context context, Uri uri, int requestedWidth, int requestedHeight) {
        this.context = context;
        this.uri = uri;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
    }

    @Override
    public final Exception doInBackground(Void[] voidArr) {
        try {
            Bitmap bitmap = xh1.d.a(this.context, this.uri, this.requestedWidth, this.requestedHeight);
            this.loadedBitmap = bitmap;
            // A null bitmap becomes a NullPointerException, so the completion step treats it like
            // any other failure. Exceptions are returned rather than thrown, so they reach
            // onPostExecute as its argument.
            return bitmap == null ? new NullPointerException("Failed to load bitmap") : null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    public final void onPostExecute(Exception exc) {
        Exception error = exc;
        xh1 loader = xh1.d;
        Uri uri = this.uri;
        Bitmap bitmap = this.loadedBitmap;
        li1 listener;
        // The listener is taken out under the lock on loader.a, so it is removed from the map and
        // receives this result once.
        synchronized (loader.a) {
            listener = (li1) loader.b.remove(uri);
        }
        if (listener != null) {
            if (error == null) {
                listener.a.setImage(bitmap);
            } else {
                CropIwaView cropIwaView = listener.a;
                String message = "CropIwa Image loading from [" + cropIwaView.f + "] failed";
                int logLevel = sb3.b;
                Log.e("sb3", message, error);
                hi1 overlay = cropIwaView.b;
                overlay.h = false;
                overlay.invalidate();
            }
            sb3.R("{%s} loading completed, listener got the result", uri.toString());
            return;
        }
        // With no listener left to take the result, the file recorded for this URI is dropped from
        // the map and deleted.
        File cachedFile = (File) loader.c.remove(uri);
        if (cachedFile != null) {
            cachedFile.delete();
        }
        sb3.R("{%s} loading completed, but there was no listeners", uri.toString());
    }
}
