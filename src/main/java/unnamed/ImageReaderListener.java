/*
 * Receives image-available callbacks from an ImageReader and forwards them to an
 * ImageAvailableListener on a given executor, but only while the owning wrapper is not registered.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    public final ImageReaderWrapper owner;

    public final ImageAvailableListener callback;

    public final Executor executor;

    @Override
    public final void onImageAvailable(ImageReader reader) {
        ImageReaderWrapper imageReaderWrapper = owner;
        Executor executor = this.executor;
        ImageAvailableListener listener = callback;
        // registered is read while holding the wrapper's secondary monitor. A DispatchRunnable
        // built from 9, the wrapper and the listener is posted only when it is false.
        synchronized (imageReaderWrapper.secondary) {
            if (!imageReaderWrapper.registered) {
                executor.execute(new DispatchRunnable(9, imageReaderWrapper, listener));
            }
            return;
        }
    }

    public ImageReaderListener(ImageReaderWrapper imageReaderWrapper, Executor executor, ImageAvailableListener callback) {
        this.owner = imageReaderWrapper;
        this.executor = executor;
        this.callback = callback;
    }
}
