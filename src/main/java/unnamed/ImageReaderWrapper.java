/*
 * Packs several unrelated helpers into one class. The constructor decides the role and records it
 * in kind: an ImageReader guarded by a lock object (0), a list callback paired with a scheduled
 * future (1), a map-entry writer with a lookup list (2), a receiver registration on an application
 * context (3), a codec factory over two handler-thread providers (4), a comma-separated int
 * appender (5), and a scheme-and-host string (6). The fields primary, secondary and registered
 * mean different things in each role. Most methods cast them to their own role's types, so a
 * method only works on an instance built for that role.
 */
package unnamed;

import android.content.Context;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public class ImageReaderWrapper implements ImageReaderApi, FutureCallback, CodecFactory, ValueAppender, FailureCallback, ConsumerTarget {
    /**
     * Every constructor sets kind, but only toString reads it; the other methods assume their role
     * from the casts they apply.
     */
    public int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Its meaning depends on the role: a listener flag for the reader, the first-value marker for
     * the appender, the null filter for the list callback, the receiver-registered marker, the
     * codec flag, the https switch, and the value handed to wrap and deliver.
     */
    public boolean registered;

    public ImageReaderWrapper(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.registered = z;
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ListCallback) this.primary).complete(Collections.unmodifiableList(Collections.emptyList()));
        ((ScheduledFuture) this.secondary).cancel(true);
    }

    /**
     * The appender starts with registered true, so the first value is written bare and the flag is
     * cleared, and later values get a ", " prefix. Appending 3 then 7 gives "3, 7".
     */
    @Override
    public final void appendValue(AppendTarget appendTarget, int i) {
        boolean z = this.registered;
        Object obj = this.primary;
        if (z) {
            this.registered = false;
        } else {
            ((StringBuilder) obj).append(", ");
        }
        ((StringBuilder) obj).append(i);
    }

    /**
     * Every ImageReader call holds the lock object in secondary. A RuntimeException whose message
     * is exactly "ImageReaderContext is not initialized" is treated as no image and yields null,
     * and any other RuntimeException is rethrown.
     */
    @Override
    public ImageHandle acquireLatestImage2() {
        Image image;
        synchronized (this.secondary) {
            try {
                image = ((ImageReader) this.primary).acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image == null) {
                return null;
            }
            return new ImageWrapper(image);
        }
    }

    @Override
    public final void close2() {
        synchronized (this.secondary) {
            ((ImageReader) this.primary).close();
        }
    }

    @Override
    public final int getFormat() {
        int imageFormat;
        synchronized (this.secondary) {
            imageFormat = ((ImageReader) this.primary).getImageFormat();
        }
        return imageFormat;
    }

    /**
     * Sets registered to true and removes the reader's listener in a single locked step.
     */
    @Override
    public final void detachListener() {
        synchronized (this.secondary) {
            this.registered = true;
            ((ImageReader) this.primary).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public final Surface getSurface2() {
        Surface surface;
        synchronized (this.secondary) {
            surface = ((ImageReader) this.primary).getSurface();
        }
        return surface;
    }

    @Override
    public final int getHeight() {
        int height;
        synchronized (this.secondary) {
            height = ((ImageReader) this.primary).getHeight();
        }
        return height;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (this.secondary) {
            width = ((ImageReader) this.primary).getWidth();
        }
        return width;
    }

    /**
     * Clears registered, then installs an ImageReaderListener holding this wrapper, the executor
     * and the caller's listener, and posts it on the handler from
     * MetadataDecoder2.mainThreadHandler().
     */
    @Override
    public final void setListener(ImageAvailableListener imageAvailableListener, Executor executor) {
        synchronized (this.secondary) {
            this.registered = false;
            ImageReaderListener imageReaderListener = new ImageReaderListener(this, executor, imageAvailableListener);
            ((ImageReader) this.primary).setOnImageAvailableListener(imageReaderListener, MetadataDecoder2.mainThreadHandler());
        }
    }

    @Override
    public final int getMaxImageCount() {
        int maxImages;
        synchronized (this.secondary) {
            maxImages = ((ImageReader) this.primary).getMaxImages();
        }
        return maxImages;
    }

    /**
     * Handles the uninitialized-context exception the same way as acquireLatestImage2, but takes
     * the next queued image instead of the latest.
     */
    @Override
    public ImageHandle acquireNextImage2() {
        Image image;
        synchronized (this.secondary) {
            try {
                image = ((ImageReader) this.primary).acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image == null) {
                return null;
            }
            return new ImageWrapper(image);
        }
    }

    /**
     * Stores the value wrapped with registered under the provider's key. The map-role constructor
     * never sets registered, so the flag is false there. A repeated key replaces the value but
     * keeps its first position in the LinkedHashMap.
     */
    @Override
    public final Object putEntry(EntryKeyProvider entryKeyProvider, Object obj, Object obj2) {
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        Void ignored = (Void) obj2;
        ((Map) this.primary).put(entryKeyProvider.getKey(), valueWrapper.wrap(this.registered));
        return null;
    }

    /**
     * Creates the codec by the name in codecInfo, wraps it with one HandlerThread from each
     * provider plus the flag, and then configures it with the request's format, surface and
     * crypto. On any exception it releases the wrapper if one was built, otherwise the raw
     * MediaCodec if one was created, and rethrows, so a codec from a failed call is released.
     */
    @Override
    public final CodecWrapper createCodec(CodecRequest codecRequest) throws IOException {
        String str = codecRequest.codecInfo.name;
        CodecWrapper codecWrapper = null;
        MediaCodec mediaCodec = null;
        try {
            TextRangeUtils.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            codecWrapper = new CodecWrapper(mediaCodec, (HandlerThread) ((HandlerThreadProvider) this.primary).get(), (HandlerThread) ((HandlerThreadProvider) this.secondary).get(), this.registered);
            TextRangeUtils.endSection();
            CodecWrapper.configure(codecWrapper, codecRequest.mediaFormat, codecRequest.surface, codecRequest.crypto);
            return codecWrapper;
        } catch (Exception e) {
            if (codecWrapper == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                codecWrapper.release();
            }
            throw e;
        }
    }

    /**
     * Scans the entries in order and returns the enabled flag of the first entry whose key
     * KeyMatcher.matches the given value. No match, including an empty list, returns false.
     */
    public final boolean isSampleSync(long j) {
        Object obj;
        List list = ((EntryList) this.secondary).entries;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            Object obj2 = list.get(i);
            if (KeyMatcher.matches(((EntryItem) obj2).key, j)) {
                obj = obj2;
                break;
            }
            i++;
        }
        EntryItem entryItem = (EntryItem) obj;
        if (entryItem != null) {
            return entryItem.enabled;
        }
        return false;
    }

    /**
     * Unregisters the receiver only while registered is true, then clears the flag, so repeated
     * calls unregister it once.
     */
    public final void unregister(boolean z) {
        if (this.registered) {
            ((Context) this.primary).unregisterReceiver((StateReceiver) this.secondary);
            this.registered = false;
        }
    }

    /**
     * Copies the result before filtering, so the caller's list is never changed. When registered
     * is true, removeAll with a singleton null strips every null element, and the callback is
     * completed before the future is cancelled.
     */
    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList(list);
        if (this.registered) {
            arrayList.removeAll(Collections.singleton(null));
        }
        ((ListCallback) this.primary).complete(arrayList);
        ((ScheduledFuture) this.secondary).cancel(true);
    }

    /**
     * Role 6 writes "http", adds "s" when registered is true, then "://" and the string held in
     * primary.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder("http");
                sb.append(this.registered ? "s" : "");
                sb.append("://");
                sb.append((String) this.primary);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes its two objects in the reverse order of the first constructor: obj goes to secondary,
     * obj2 to primary, and kind comes last.
     */
    public ImageReaderWrapper(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
        this.registered = z;
    }

    public ImageReaderWrapper(LinkedHashMap linkedHashMap, EntryList entryList) {
        this.kind = 2;
        this.primary = linkedHashMap;
        this.secondary = entryList;
    }

    /**
     * Keeps the application context instead of the given one and binds a new StateReceiver to this
     * wrapper. registered starts false, so unregister does nothing until the flag is set.
     */
    public ImageReaderWrapper(Context context, Handler handler, ReceiverCallback receiverCallback) {
        this.kind = 3;
        this.primary = context.getApplicationContext();
        this.secondary = new StateReceiver(this, handler, receiverCallback);
    }

    /**
     * Starts with a private lock object and registered true, the same state that detachListener
     * leaves.
     */
    public ImageReaderWrapper(ImageReader imageReader) {
        this.kind = 0;
        this.secondary = new Object();
        this.registered = true;
        this.primary = imageReader;
    }

    /**
     * Delegates with kind 4 and two HandlerThreadFactory providers that differ only in their
     * second argument: 0 for primary, 1 for secondary.
     */
    public ImageReaderWrapper(int i, boolean z) {
        this(4, new HandlerThreadFactory(i, 0), new HandlerThreadFactory(i, 1), z);
    }

    public ImageReaderWrapper(boolean z, ListCallback listCallback, ScheduledFuture scheduledFuture) {
        this.kind = 1;
        this.registered = z;
        this.primary = listCallback;
        this.secondary = scheduledFuture;
    }

    /**
     * registered starts true so that the first appended value gets no separator.
     */
    public ImageReaderWrapper(TextSink textSink, StringBuilder sb) {
        this.kind = 5;
        this.secondary = textSink;
        this.primary = sb;
        this.registered = true;
    }

    @Override
    public final void accept(ResultConsumer resultConsumer) {
        // Forwards the target held in primary, a constant true and the current flag to the
        // consumer's deliver.
        resultConsumer.deliver((ConsumerTarget) this.primary, true, this.registered);
    }
}
