/*
 * One class serving unrelated jobs: each constructor fixes kind and gives the shared fields
 * source, buffer, target and closed their own types. Most methods cast those fields for a single
 * job, so calling one on a holder from another constructor throws ClassCastException. The jobs
 * include a node set with an index check, an HTTP callback for DRM licenses, a Spatializer bridge,
 * a disk-entry editor, a coalescing cache updater and a candidate filter.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class MixedStateHolder implements StateSupplier {
    /**
     * Set by the constructor; only toString reads it.
     */
    public final int kind;
    public boolean closed;
    public final Object source;
    public Object buffer;
    public Object target;

    @Override
    public final boolean accepts(Object obj) {
        Candidate candidate = (Candidate) obj;
        if ((candidate.enabled || this.closed) && !((List) this.buffer).contains(candidate.id)) {
            Range ownRange = (Range) this.source;
            Range otherRange = candidate.range;
            if (otherRange.overlaps(ownRange) || ownRange.overlaps(otherRange)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 1 insert; the node must report isLinked, else IllegalStateException. When closed is
     * set, the lazily built map records each node's index on its first insert, and a repeat insert
     * with a different index throws. The node then goes into the comparator-ordered set.
     */
    public final void addNode(Node node) {
        AccountScreens.checkNotNullParameter(node, "node");
        if (!node.isLinked()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (this.closed) {
            LazyDelegate lazyDelegate_source = (LazyDelegate) this.source;
            Map map = (Map) lazyDelegate_source.getValue();
            Integer num = (Integer) map.get(node);
            if (num == null) {
                Map map2 = (Map) lazyDelegate_source.getValue();
                map2.put(node, Integer.valueOf(node.index));
            } else {
                int iIntValue = num.intValue();
                int i = node.index;
                if (iIntValue != i) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
        }
        ((ComparatorTreeSet) this.target).add(node);
    }

    public final boolean canSpatialize(RangeBoundValue attributes, Format format) {
        boolean zEquals = "audio/eac3-joc".equals(format.sampleMimeType);
        int i = format.channelCount;
        int channelCount = 12;
        // A 16-channel audio/eac3-joc stream gets a 12-channel mask, while eac3-joc with 6
        // channels, or another type with 16, keeps its own count; a sample rate of -1 is left
        // unset on the builder.
        if (!zEquals || i != 16) {
            channelCount = i;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder();
        builder.setEncoding(2);
        builder.setChannelMask(MediaUtil.getChannelMask(channelCount));
        int sampleRate = format.sampleRate;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.source).canBeSpatialized((AudioAttributes) attributes.getPlatformAttributes().audioAttributes, builder.build());
    }

    /**
     * Kind 5 commit or abort, done under the editor's lock: throws once this editor is closed. It
     * passes the flag to DiskEditor.finishEdit only while the entry still names this as its
     * current editor, then marks it closed, so a second call throws.
     */
    public final void finish(boolean z) {
        Object obj = this.target;
        DiskEditor f = (DiskEditor) obj;
        DiskEditor f1 = (DiskEditor) obj;
        DiskEditor editor = f;
        synchronized (editor) {
            boolean z2 = this.closed;
            if (z2) {
                throw new IllegalStateException("editor is closed".toString());
            }
            if (AccountScreens.areEqual(((DiskEntry) this.source).currentEditor, this)) {
                DiskEditor.finishEdit(f1, this, z);
            }
            this.closed = true;
        }
    }

    /**
     * Registration happens once, only while neither the listener adapter nor the handler exists;
     * later calls are ignored even with another listener or looper. Spatializer callbacks run
     * through an executor bound to a Handler on the given looper.
     */
    public final void registerStateListener(StateListener listener, Looper looper) {
        if (((Spatializer.OnSpatializerStateChangedListener) this.target) == null &&
                ((Handler) this.buffer) == null) {
            this.target = new StateListenerAdapter(listener);
            Handler handler2 = new Handler(looper);
            this.buffer = handler2;

            Spatializer spatializer = (Spatializer) this.source;
            Handler finalHandler = handler2;
            Spatializer.OnSpatializerStateChangedListener listenerAdapter = (Spatializer.OnSpatializerStateChangedListener) this.target;

            DispatchingExecutor dispatchingExecutor = new DispatchingExecutor(finalHandler, 1);
            spatializer.addOnSpatializerStateChangedListener(dispatchingExecutor, listenerAdapter);
        }
    }

    public final boolean isClosed() {
        boolean z;
        synchronized (this.source) {
            z = this.closed;
        }
        return z;
    }

    public final byte[] getLicenseBytes(UUID uuid, LicenseRequest request) throws MediaDrmCallbackException {
        String str;
        Map mapEmptyMap;
        Uri uriParse;
        String str2 = request.url;
        // The request's URL gives way to the default in buffer when closed forces it or when it is
        // empty; if both are empty, the code below throws with an IllegalStateException cause.
        if (this.closed || TextUtils.isEmpty(str2)) {
            str2 = (String) this.buffer;
        }
        int i = -1;
        long j = 0;
        if (!TextUtils.isEmpty(str2)) {
            HashMap map = new HashMap();
            // Content-Type is text/xml for PLAYREADY, application/json for CLEARKEY and
            // application/octet-stream otherwise; only PLAYREADY also gets a SOAPAction header.
            UUID uuid2 = DrmUuids.PLAYREADY;
            if (uuid2.equals(uuid)) {
                str = "text/xml";
            } else {
                if (DrmUuids.CLEARKEY.equals(uuid)) {
                    str = "application/json";
                } else {
                    str = "application/octet-stream";
                }
            }
            map.put("Content-Type", str);
            if (uuid2.equals(uuid)) {
                map.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }
            Map map2 = (Map) this.target;
            // Caller headers in target are copied under that map's lock and, being added last,
            // replace a default header with the same key.
            synchronized (map2) {
                map.putAll((Map) this.target);
            }
            DataSourceFactory dataSourceFactory = (DataSourceFactory) this.source;
            byte[] data = request.data;
            byte[] bArrFetchWithRedirects = fetchWithRedirects(dataSourceFactory, str2, data, map);
            return bArrFetchWithRedirects;
        }
        mapEmptyMap = Collections.emptyMap();
        uriParse = Uri.EMPTY;
        j = 0;
        Helpers.checkNotNullWithMessage(uriParse, "The uri must be set.");
        DataSpec dataSpec = new DataSpec((Uri) uriParse, (long) j, (int) 1, (byte[]) null, (Map) mapEmptyMap, (long) j, (long) i, (String) null, (int) j, (Object) null);
        throw new MediaDrmCallbackException(dataSpec, uriParse, ErrorCategory.UNSPECIFIED, j, new IllegalStateException("No license URL"));
    }

    /**
     * Appends &signedRequest= and the request data decoded as UTF-8 to the default URL, then
     * fetches it with no body and no extra headers.
     */
    public final byte[] getProvisionRequest(ProvisionRequest request) throws MediaDrmCallbackException {
        String defaultUrl = request.defaultUrl;
        int sdkInt = MediaUtil.SDK_INT;
        return fetchWithRedirects((DataSourceFactory) this.source, defaultUrl + "&signedRequest=" + new String(request.data, Util.UTF_8), null, Collections.emptyMap());
    }

    /**
     * Opens the URI through a CountingDataSource around a fresh data source, reads the whole
     * response in 4096-byte chunks and returns it as one array.
     */
    public static byte[] fetchWithRedirects(DataSourceFactory dataSourceFactory, String str, byte[] bArr, Map map) throws MediaDrmCallbackException {
        CountingDataSource countingDataSource = new CountingDataSource(dataSourceFactory.createDataSource());

        Collections.emptyMap();
        Uri uriParse = Uri.parse(str);
        Helpers.checkNotNullWithMessage(uriParse, "The uri must be set.");
        DataSpec dataSpec = new DataSpec((Uri) uriParse, (long) 0, (int) 2, (byte[]) bArr, (Map) map, (long) 0, (long) -1, (String) null, (int) 1, (Object) null);
        DataSpec dataSpec2 = dataSpec;
        int i = 0;
        try {
            while (true) {
                DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(countingDataSource, dataSpec);
                try {
                    byte[] chunk = new byte[4096];
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    while (true) {
                        int read = dataSourceInputStream.read(chunk);
                        if (read == -1) {
                            break;
                        }
                        stream.write(chunk, 0, read);
                    }
                    return stream.toByteArray();
                } catch (InvalidResponseCodeException e) {
                    // Follows at most five 307/308 redirects via the Location header
                    int responseCode = e.responseCode;
                    String redirectUrl;
                    Map headerFields;
                    List locations;
                    // i is checked before it is incremented, so a sixth redirect response, or one
                    // without a Location value, is not followed and the error goes on to the
                    // wrapping below.
                    if ((responseCode == 307 || responseCode == 308) && i < 5 && (headerFields = e.headerFields) != null
                            && (locations = (List) headerFields.get("Location")) != null && !locations.isEmpty()) {
                        redirectUrl = (String) locations.get(0);
                    } else {
                        redirectUrl = null;
                    }
                    if (redirectUrl == null) {
                        throw e;
                    }
                    i++;
                    Uri redirectUri = Uri.parse(redirectUrl);
                    Helpers.checkNotNullWithMessage(redirectUri, "The uri must be set.");
                    // Only the URI changes; method, body, headers, position, length, key, flags
                    // and custom data carry over.
                    dataSpec = new DataSpec(redirectUri, dataSpec.positionOffset, dataSpec.httpMethod, dataSpec.httpBody,
                            dataSpec.httpRequestHeaders, dataSpec.position, dataSpec.length, dataSpec.key, dataSpec.flags,
                            dataSpec.customData);
                } finally {
                    int sdkInt = MediaUtil.SDK_INT;
                    try {
                        dataSourceInputStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, including a response-code error that was not followed, is wrapped
            // with the first DataSpec, the last opened URI, its response headers and the bytes
            // read.
            throw new MediaDrmCallbackException(dataSpec2, Objects.requireNonNull(countingDataSource.lastOpenedUri),
                    countingDataSource.getLastResponseHeaders(), countingDataSource.bytesRead, e);
        }
    }

    /**
     * Kind 6 update: applies the key and value under this holder's lock and returns false,
     * scheduling nothing, if the cache reports no change. A change sets the reference's mark to
     * true and then schedules a background task.
     */
    public final boolean updateCacheEntry(String key, String value) {
        synchronized (this) {
            if (!((Cache) ((AtomicMarkableReference) this.source).getReference()).update(key, value)) {
                return false;
            }
            ((AtomicMarkableReference) this.source).set((Cache) ((AtomicMarkableReference) this.source).getReference(), true);
        }
        BackgroundTask task = new BackgroundTask(this, 4);
        AtomicReference pendingTask = (AtomicReference) this.buffer;
        // Only the caller that installs the pending task enqueues it
        boolean scheduled = true;
        // A task already in the slot means one is queued, so several quick updates share one
        // enqueue; the loop repeats only if compareAndSet failed but the slot reads empty again.
        for (; !pendingTask.compareAndSet(null, task); ) {
            if (pendingTask.get() != null) {
                scheduled = false;
                break;
            }
        }
        if (scheduled) {
            ((TaskQueue) ((Holder) this.target).taskQueue).enqueue(task);
        }
        return true;
    }

    /**
     * Kind 1 removal, mirroring addNode; the node must be linked. When closed is set, a node
     * removed from the set must have had a map entry with its current index, and a node not in the
     * set must have had none; either mismatch throws IllegalStateException.
     */
    public final boolean removeNode(Node node) {
        AccountScreens.checkNotNullParameter(node, "node");
        if (!node.isLinked()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        boolean zRemove = ((ComparatorTreeSet) this.target).remove(node);
        if (this.closed) {
            Map map = (Map) ((LazyDelegate) this.source).getValue();
            Integer numRemove = (Integer) map.remove(node);
            if (zRemove) {
                if (numRemove == null || numRemove.intValue() != node.index) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            } else if (!(numRemove == null)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        return zRemove;
    }

    /**
     * Kind 5 access to data slot i, done under the editor lock: throws if this editor is closed,
     * marks slot i written and creates an empty file when the store has none at that path. buffer
     * holds two flags, so any i other than 0 or 1 throws ArrayIndexOutOfBoundsException.
     */
    public final FilePath getCachedItem(int i) {
        DiskEditor editor_target = (DiskEditor) this.target;
        synchronized (editor_target) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed".toString());
            }
            boolean[] written = (boolean[]) this.buffer;
            written[i] = true;
            DiskEntry entry = ((DiskEntry) this.source);
            FilePath file = (FilePath) entry.items.get(i);
            if (!editor_target.store.exists(file)) {
                ImageUtils.closeQuietly(editor_target.store.sink(file));
            }
            return file;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                String string = ((ComparatorTreeSet) this.target).toString();
                AccountScreens.throwNpeMustNotBeNull(string, "set.toString()");
                return string;
            default:
                return super.toString();
        }
    }

    public MixedStateHolder() {
        this.kind = 1;
        this.closed = false;
        this.source = LazyFactory.create(3, DepthMapInitializer.INSTANCE);
        this.buffer = new NodeComparator(1);
        this.target = new ComparatorTreeSet((Comparator) this.buffer);
    }

    /**
     * 4 gives two 16-float matrices and a SampleHolder; any other number gives a lock object, two
     * lists and closed set to true.
     */
    public MixedStateHolder(int i) {
        this.kind = i;
        if (i != 4) {
            this.source = new Object();
            this.buffer = new ArrayList();
            this.target = new ArrayList();
            this.closed = true;
        } else {
            this.source = new float[16];
            this.buffer = new float[16];
            this.target = new SampleHolder();
        }
    }

    public MixedStateHolder(Spatializer spatializer) {
        this.kind = 3;
        this.source = spatializer;
        this.closed = spatializer.getImmersiveAudioLevel() != 0;
    }

    /**
     * The flag chooses a Cache capacity of 8192 instead of 1024; the mark starts false and the
     * pending-task slot starts empty.
     */
    public MixedStateHolder(Holder holder, boolean z) {
        this.kind = 6;
        this.target = holder;
        this.buffer = new AtomicReference(null);
        this.closed = z;
        Cache cache = new Cache(z ? 8192 : 1024);
        this.source = new AtomicMarkableReference(cache, false);
    }

    public MixedStateHolder(DiskEditor editor, DiskEntry entry) {
        this.kind = 5;
        this.target = editor;
        this.source = entry;
        editor.getClass();
        this.buffer = new boolean[2];
    }

    public MixedStateHolder(ComparatorHolder comparatorHolder, boolean z, List list, Range range) {
        this.kind = 7;
        this.target = comparatorHolder;
        this.closed = z;
        this.buffer = list;
        this.source = range;
    }

    /**
     * d is the default license URL and b forces its use, so forcing with an empty URL fails the
     * argument check; target starts as an empty header map.
     */
    public MixedStateHolder(String d, boolean b, DataSourceFactory c) {
        this.kind = 2;
        Helpers.checkArgument(!b || !TextUtils.isEmpty(d));
        this.source = c;
        this.buffer = d;
        this.closed = b;
        this.target = new HashMap();
    }

    /**
     * Fills fArr with a rotation about the Y axis built from elements 8 and 10 of fArr2,
     * normalized by their length. Example: fArr2[8]=3 and fArr2[10]=4 give a length of 5, so
     * fArr[0] and fArr[10] become 0.8, fArr[2] becomes 0.6 and fArr[8] becomes -0.6. If both
     * inputs are zero, the entries become NaN.
     */
    public static void buildRotationMatrix(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        float f = fArr2[10];
        float f2 = fArr2[8];
        float fSqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        fArr[0] = fArr2[10] / fSqrt;
        fArr[2] = fArr2[8] / fSqrt;
        fArr[8] = (-fArr2[8]) / fSqrt;
        fArr[10] = fArr2[10] / fSqrt;
    }
}
