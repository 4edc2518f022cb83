/*
 * Gathers many small unrelated roles behind one holder made of an integer kind and two untyped
 * slots: camera access, media seeking, layout sizing, keyset crypto, preference storage, billing
 * logging and per-thread values. Each constructor sets kind and fills primary and secondary with
 * the objects one role needs. Each method casts the slots to the types its role expects, and
 * equals, hashCode, toString, onSuccess, onFailure, releaseCamera and get also branch on kind. An
 * instance therefore supports only the methods that match how it was built; any other call fails
 * with a ClassCastException or acts on the wrong objects. The only shared state is the static
 * instance used by getInstance, plus slots that some methods fill lazily and then reuse.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.firebase_auth_api.zzbf;
import com.google.android.gms.internal.firebase_auth_api.zzbj;
import com.google.android.gms.internal.firebase_auth_api.zzca;
import com.google.android.gms.internal.firebase_auth_api.zzim;
import com.google.android.gms.internal.firebase_auth_api.zzir;
import com.google.android.gms.internal.firebase_auth_api.zzjp;
import com.google.android.gms.internal.firebase_auth_api.zzjr;
import com.google.android.gms.internal.firebase_auth_api.zzq;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzfu;
import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements every callback interface at once, so one holder can be passed wherever any of these
 * roles is expected; what it does depends on how it was constructed.
 */
public class TaggedHolder implements FutureCallback, PositionSeeker, CancelListener, ValueSource, AccessTokenProvider, LayoutSizeProvider, InstanceProvider, Continuation, TokenSubscribable {
  /**
   * Holds the single cached instance that getInstance returns; it is replaced whenever a different
   * key alias is requested.
   */
  public static TaggedHolder instance;

  /**
   * Tag chosen by the constructor that the switch-based methods read to decide behaviour, for
   * example 2 for camera sessions and 16 for pair equality.
   */
  public int kind;
  /**
   * Untyped slot whose type depends on kind; methods cast it without checking.
   */
  public Object primary;
  /**
   * Second untyped slot, also cast by each method to the type its role expects.
   */
  public Object secondary;

  public TaggedHolder(int kind, Object primary, Object secondary) {
    this.kind = kind;
    this.primary = secondary;
    this.secondary = primary;
  }
  /**
   * Ignores the finished task and runs primary as a Callable, so any exception from call()
   * propagates out of the continuation.
   */
  @Override
  public final Object then(Task task) throws Exception {
    Callable nuevaversion = (Callable) primary;
    return nuevaversion.call();
  }

  /**
   * Keeps one instance only, so alternating between two aliases rebuilds the keyset on every
   * switch.
   */
  public static TaggedHolder getInstance(Context context, String keyAlias) {
    TaggedHolder current = instance;
    if (current == null || !zzq.zza((String) current.primary, keyAlias)) {
      // An instance hasn't been initialized or we have a new alias, so create a new instance
      instance = new TaggedHolder(context, keyAlias);
    }
    return instance;
  }

  @Override
  public final void subscribe(ErrorReportingScheduledExecutor fontloadingrequestlistener, TokenListener adapterspace) {
    DeferredSource nuevaversion = (DeferredSource) primary;
    DeferredListenerTask fontloadingrequestlistener2 = new DeferredListenerTask(fontloadingrequestlistener, adapterspace, 2);
    DeferredRegistry dataitemcenterfull = (DeferredRegistry) nuevaversion;
    dataitemcenterfull.whenAvailable(fontloadingrequestlistener2);
  }

  @Override
  public final void onSuccess(Object result) {
    // Both branches call releaseCamera, which applies its own switch on kind.
    switch (kind) {
      case 2: {
        releaseCamera();
        return;
      }
      default: {
        releaseCamera();
        return;
      }
    }
  }

  @Override
  public final void onCancel() {
    // Forwards cancellation to the task held in primary.
    CancellableTask pleasecheckthatthiscopied = (CancellableTask) primary;
    pleasecheckthatthiscopied.cancel();
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Kind 2 ignores failures; any other kind completes the pending operation in secondary first,
    // then passes the throwable on to the completer in primary.
    switch (kind) {
      case 2: {
        return;
      }
      default: {
        PendingOperation lambdanamespace = (PendingOperation) secondary;
        lambdanamespace.complete();
        ((ResultCompleter) primary).setException(throwable);
        return;
      }
    }
  }

  @Override
  public final SeekResult seekPosition(SeekableInput input, long targetTimestamp) throws EOFException, InterruptedIOException, ReadException, DataSourceException, SeekException, StreamException, SourceException, ExtractionException {
    // Scans a window of at most 20000 bytes from the current input position for 4-byte start codes
    // equal to 442, reading a timestamp after each one. For example, at position 1000 with length
    // 1300 only 300 bytes are scanned.
    long startPosition = input.getPosition();
    int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
    ((ParsableBuffer) secondary).reset(bytesToSearch);
    input.peek(0, bytesToSearch, ((ParsableBuffer) secondary).data);
    ParsableBuffer buffer = (ParsableBuffer) secondary;
    int lastPackEnd = -1;
    // This value acts as the "no timestamp" sentinel both here and in what readTimestamp returns.
    long lastTimestamp = -9223372036854775807L;
    int lastPackStart = -1;
    while (true) {
      int limit = buffer.limit;
      int position = buffer.position;
      // Fewer than 4 bytes left means the window is exhausted: with at least one timestamp seen it
      // returns kind -2, the last timestamp and the offset after that pack; with none it returns
      // NO_RESULT.
      if (limit - position < 4) {
        if (lastTimestamp != -9223372036854775807L) {
          return new SeekResult(-2, lastTimestamp, startPosition + lastPackEnd);
        }
        return SeekResult.NO_RESULT;
      }
      // The scan advances one byte at a time until the next 4 bytes read as 442.
      if (ByteUtils.readIntAt(position, buffer.data) != 442) {
        buffer.skip(1);
        continue;
      }
      buffer.skip(4);
      long timestamp = PsTimestampReader.readTimestamp(buffer);
      if (timestamp != -9223372036854775807L) {
        long converted = ((TimestampConverter) primary).convert(timestamp);
        // The first converted timestamp already past the target returns kind -1 at startPosition;
        // otherwise the target lies between the previous and current timestamps, so the recorded
        // earlier position is returned.
        if (converted > targetTimestamp) {
          if (lastTimestamp == -9223372036854775807L) {
            return new SeekResult(-1, converted, startPosition);
          }
          return SeekResult.targetFound(startPosition + lastPackStart);
        }
        // A timestamp less than 100000 below the target is close enough. For example, target
        // 5000000 and converted 4950000 give 5050000 > 5000000, so the current position is
        // returned.
        if (100000L + converted > targetTimestamp) {
          return SeekResult.targetFound(startPosition + buffer.position);
        }
        lastPackStart = buffer.position;
        lastTimestamp = converted;
      }
      int end = buffer.limit;
      // Skip past the rest of the current pack
      skipPack:
      {
        // A pack needs at least 10 more bytes here; if they are missing the buffer jumps to its
        // end and the outer loop then stops.
        if (end - buffer.position < 10) {
          buffer.setPosition(end);
        } else {
          buffer.skip(9);
          // Only the low 3 bits of this byte count as stuffing, so a byte of 250 skips 2 bytes.
          int stuffingLength = buffer.readUnsignedByte() & 7;
          if (buffer.limit - buffer.position < stuffingLength) {
            buffer.setPosition(end);
          } else {
            buffer.skip(stuffingLength);
            int currentLimit = buffer.limit;
            int currentPosition = buffer.position;
            if (currentLimit - currentPosition >= 4) {
              // An optional block with code 443 may follow; its 2-byte length is skipped, and a
              // truncated block ends the scan.
              if (ByteUtils.readIntAt(currentPosition, buffer.data) == 443) {
                buffer.skip(4);
                int headerLength = buffer.readUnsignedShort();
                if (buffer.limit - buffer.position < headerLength) {
                  buffer.setPosition(end);
                  break skipPack;
                }
                buffer.skip(headerLength);
              }
              while (true) {
                int packetLimit = buffer.limit;
                int packetPosition = buffer.position;
                if (packetLimit - packetPosition < 4) {
                  break;
                }
                int startCode = ByteUtils.readIntAt(packetPosition, buffer.data);
                // Keeps skipping packets whose code has the upper three bytes equal to 1, and
                // stops at the next 442 code, at code 441 or at any other data.
                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                  break;
                }
                buffer.skip(4);
                if (buffer.limit - buffer.position < 2) {
                  buffer.setPosition(end);
                  break;
                }
                int packetLength = buffer.readUnsignedShort();
                // Clamped to the limit so a packet that runs past the window cannot move the
                // position beyond the peeked data.
                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
              }
            } else {
              buffer.setPosition(end);
            }
          }
        }
      }
      // Records where this pack ended so the -2 result can point just past the last pack that had
      // a timestamp.
      lastPackEnd = buffer.position;
    }
  }

  @Override
  public final void fetchIdToken(boolean currentuser, TokenCallback ats) {
    // The reference starts empty in the kind-29 constructor, so the callback gets null until an
    // auth instance has been stored.
    AtomicReference<AuthInstance> atomic = (AtomicReference<AuthInstance>) secondary;
    AuthInstance authInstance = atomic.get();
    if (authInstance != null) {
      FirebaseAuth nuevaversion = (FirebaseAuth) authInstance;
      // The result of a is reported to the callback through the success and failure listeners.
      nuevaversion.a(currentuser).addOnSuccessListener(new TokenSuccessListener(ats, 1)).addOnFailureListener(new TokenFailureListener(ats));
    } else {
      ats.onResult(null);
    }
  }

  @Override
  public final int getOrientation() {
    return ((ExtendedFloatingActionButton) secondary).y0;
  }

  @Override
  public final void flush() {
    ParsableBuffer buffer = (ParsableBuffer) secondary;
    // Resets the scan buffer to the shared empty array, so its length becomes 0.
    byte[] empty = MediaUtil.EMPTY_BYTE_ARRAY;
    buffer.reset(empty.length, empty);
  }

  @Override
  public final boolean equals(Object obj) {
    switch (kind) {
      // Compares against a Pair3, not another holder, matching first with primary and second with
      // secondary, and treats two nulls as equal.
      case 16: {
        if (obj instanceof Pair3) {
          Pair3 pair3lines = (Pair3) obj;
          Object object2 = pair3lines.first;
          Object object = primary;
          if (object2 == object || (object2 != null && object2.equals(object))) {
            Object object3 = pair3lines.second;
            Object object4 = secondary;
            if (object3 == object4 || (object3 != null && object3.equals(object4))) {
              return true;
            }
          }
        }
        return false;
      }
      default:
        return super.equals(obj);
    }
  }

  /**
   * Keeps polling until the queue is empty, removing each cleared reference from the handler list.
   */
  public final void drainReferences() {
    Reference<?> poll;
    do {
      poll = ((ReferenceQueue) secondary).poll();
      if (poll != null) {
        ((HandlerList) primary).removeReference(poll);
      }
    } while (poll != null);
  }

  /**
   * Reads bit i of the flag set held in primary.
   */
  public final boolean isSet(int i) {
    FlagSet flagSet = (FlagSet) primary;
    return flagSet.flags.get(i);
  }

  @Override
  public final Object get() {
    switch (kind) {
      // Reads the current thread's value from the array in primary; no lock is taken here, unlike
      // setThreadLocal.
      case 8: {
        LongSparseArray2 array = (LongSparseArray2) ((AtomicReference) primary).get();
        int index = array.indexOfKey(Thread.currentThread().getId());
        return index >= 0 ? array.values[index] : null;
      }
      default: {
        // Builds a new ContextService on every call from the context and config supplied by the
        // two sources.
        Context context = (Context) ((InstanceSource) primary).get();
        InstanceSource nuevaversion = (InstanceSource) secondary;
        ServiceConfig config = (ServiceConfig) nuevaversion.get();
        return new ContextService(context, config);
      }
    }
  }

  @Override
  public final int getHeight() {
    // When F0 is -1 the height fills the parent: parent height minus vertical padding and margins.
    // For example, 500 minus padding 16 + 16 and margins 8 + 8 gives 452. A parent that is not a
    // View or whose height is WRAP_CONTENT (-2) falls back to primary.
    if (((ExtendedFloatingActionButton) secondary).F0 == -1) {
      if (!(((ExtendedFloatingActionButton) secondary).getParent() instanceof View)) {
        return ((LayoutSizeProvider) primary).getHeight();
      }
      View parent = (View) ((ExtendedFloatingActionButton) secondary).getParent();
      ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
      if (parentParams != null && parentParams.height == -2) {
        return ((LayoutSizeProvider) primary).getHeight();
      }
      int padding = parent.getPaddingTop() + parent.getPaddingBottom();
      int margins = 0;
      if (((ExtendedFloatingActionButton) secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) secondary).getLayoutParams();
        if (marginParams != null) {
          margins = marginParams.topMargin + marginParams.bottomMargin;
        }
      }
      return parent.getHeight() - margins - padding;
    }
    // Any other F0 is used as is, except 0 and -2, which fall back to the height from primary.
    return ((ExtendedFloatingActionButton) secondary).F0 != 0 && ((ExtendedFloatingActionButton) secondary).F0 != -2 ? ((ExtendedFloatingActionButton) secondary).F0 : ((LayoutSizeProvider) primary).getHeight();
  }

  @Override
  public final ViewGroup.LayoutParams getLayoutParams() {
    // Width is always MATCH_PARENT (-1); height is F0, with 0 mapped to WRAP_CONTENT (-2).
    int height = ((ExtendedFloatingActionButton) secondary).F0 == 0 ? -2 : ((ExtendedFloatingActionButton) secondary).F0;
    return new ViewGroup.LayoutParams(-1, height);
  }

  @Override
  public final int getWidth() {
    // Mirrors the -1 branch of getHeight but for horizontal space. For example, parent width 400,
    // padding 10 + 10 and margins 5 + 5 give 370.
    if (!(((ExtendedFloatingActionButton) secondary).getParent() instanceof View)) {
      return ((LayoutSizeProvider) primary).getWidth();
    }
    View parent = (View) ((ExtendedFloatingActionButton) secondary).getParent();
    ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
    if (parentParams != null && parentParams.width == -2) {
      return ((LayoutSizeProvider) primary).getWidth();
    }
    int padding = parent.getPaddingLeft() + parent.getPaddingRight();
    int margins = 0;
    if (((ExtendedFloatingActionButton) secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) secondary).getLayoutParams();
      if (marginParams != null) {
        margins = marginParams.leftMargin + marginParams.rightMargin;
      }
    }
    return parent.getWidth() - margins - padding;
  }

  public final void createMarkerFile() {
    try {
      FileStore store = (FileStore) secondary;
      // Creates an empty file named primary under the store's root directory; an existing file is
      // left alone, and an IOException is logged, not thrown.
      new File((File) store.rootDir, (String) primary).createNewFile();
    } catch (IOException e) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) primary, e);
    }
  }

  @Override
  public final int hashCode() {
    switch (kind) {
      case 16: {
        Object object = primary;
        int i = object == null ? 0 : object.hashCode();
        Object object2 = secondary;
        return i ^ (object2 != null ? object2.hashCode() : 0);
      }
      default:
        return super.hashCode();
    }
  }

  @Override
  public final int getGravity() {
    return ((ExtendedFloatingActionButton) secondary).x0;
  }

  public final File getVolleyCacheDir() {
    // Builds the cache directory path once from the context in secondary and stores it in primary
    // for later calls; the directory itself is not created here.
    if (primary == null) {
      File file = new File(((Context) secondary).getCacheDir(), "volley");
      primary = file;
    }
    return (File) primary;
  }

  public CameraCharacteristics getCharacteristics(String str) throws ErrorWithCode {
    try {
      return ((CameraManager) primary).getCameraCharacteristics(str);
    } catch (CameraAccessException e) {
      // Converts the checked camera exception into ErrorWithCode so callers handle one error type.
      throw ErrorWithCode.from(e);
    }
  }

  public final Long readLongPreference(String key) {
    // Binds the key to placeholder 1; returns null when no row matches or long_value is NULL.
    final SqlQuery sqlite = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
    sqlite.bindString(1, key);
    ((Database) primary).checkAccess();
    Cursor cursor = ContentRendererA.query((Database) primary, sqlite, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
    } finally {
      // The cursor is closed and the query released even if reading throws.
      cursor.close();
      sqlite.release();
    }
  }

  public final synchronized Map getUnmodifiableMap() {
    // Copies primary once and caches an unmodifiable view of the copy; later changes to primary
    // are not reflected. The method is synchronized so only one copy is built.
    if (secondary == null) {
      secondary = Collections.unmodifiableMap(new HashMap<>((Map) primary));
    }
    return (Map) secondary;
  }

  /**
   * Begins a transaction, inserts and marks it successful; the finally block ends the transaction
   * even when insert throws, in which case it is never marked successful.
   */
  public final void insertPreference(PreferenceEntry pref) {
    ((Database) primary).checkAccess();
    ((Database) primary).beginTransaction();
    try {
      ((InsertionAdapter) secondary).insert(pref);
      ((Database) primary).setTransactionSuccessful();
    } finally {
      ((Database) primary).endTransaction();
    }
  }

  public final void releaseCamera() {
    switch (kind) {
      case 2: {
        ((CameraController) secondary).captureSessions.remove((CaptureSession) primary);
        int state = ScaleMode.ordinal(((CameraController) secondary).state);
        if ((state == 4 || (state != 5 ? state == 6 : ((CameraController) secondary).pendingCount != 0)) && ((CameraController) secondary).canClose()) {
          CameraDevice cameraDevice = ((CameraController) secondary).cameraDevice;
          if (cameraDevice != null) {
            // The field is nulled after closing so a later release cannot close the same device
            // again.
            CameraDevices.close(cameraDevice);
            ((CameraController) secondary).cameraDevice = null;
          }
        }
        return;
      }
      default:
        ((PendingOperation) secondary).complete();
        return;
    }
  }

  public final void dispatchState(StateEvent state) {
    // Code 0 posts a TaskRunnable carrying state.value; any other code posts a DispatchRunnable
    // with that code.
    int code = state.code;
    if (code == 0) {
      ((Handler) secondary).post(new TaskRunnable(0, this, (MultiAdapter) primary, state.value));
    } else {
      ((Handler) secondary).post(new DispatchRunnable(this, (MultiAdapter) primary, code, 6, 0));
    }
  }

  public void openCamera2(String group, SerialExecutor destcountry, CameraDevice.StateCallback appplexuserposition) throws ErrorWithCode {
    Objects.requireNonNull(destcountry);
    Objects.requireNonNull(appplexuserposition);
    // Wraps the caller's callback so its events run on the given executor; the registry's handler
    // is passed to openCamera.
    ExecutorStateCallback npsunsubscribe = new ExecutorStateCallback(destcountry, appplexuserposition);
    CallbackRegistry registry = (CallbackRegistry) secondary;
    try {
      ((CameraManager) primary).openCamera(group, npsunsubscribe, registry.handler);
    } catch (CameraAccessException e) {
      throw new ErrorWithCode(e);
    }
  }

  public void registerAvailability(SerialExecutor destcountry, AvailabilityListener openableimageview) {
    AvailabilityCallback callback;
    CallbackRegistry registry = (CallbackRegistry) secondary;
    synchronized (registry.callbacks) {
      // Reuses the wrapper already stored for this listener, so unregisterAvailability can find
      // the same object. Only the map is guarded by the lock; the system registration runs outside
      // it.
      callback = (AvailabilityCallback) registry.callbacks.get(openableimageview);
      if (callback == null) {
        callback = new AvailabilityCallback(destcountry, openableimageview);
        registry.callbacks.put(openableimageview, callback);
      }
    }
    ((CameraManager) primary).registerAvailabilityCallback(callback, registry.handler);
  }

  public final void setThreadLocal(Object ats) {
    long id = Thread.currentThread().getId();
    // Writers serialise on the lock object in secondary. An existing slot is overwritten in place;
    // a new thread id stores whatever put returns back into the reference.
    synchronized (secondary) {
      LongSparseArray2 array = (LongSparseArray2) ((AtomicReference) primary).get();
      boolean found = true;
      int index = array.indexOfKey(id);
      if (index < 0) {
        found = false;
      } else {
        array.values[index] = ats;
      }
      if (!found) {
        ((AtomicReference) primary).set(array.put(id, ats));
      }
    }
  }

  public final void setContentPadding(int left, int top, int right, int bottom) {
    ((CardView) secondary).f.set(left, top, right, bottom);
    CardView abstractedcard = (CardView) secondary;
    CardView.a(abstractedcard, left + abstractedcard.e.left, top + abstractedcard.e.top, right + abstractedcard.e.right,
        bottom + abstractedcard.e.bottom);
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 16:
        // For example, a pair of "a" and null prints as Pair{a null}.
        return "Pair{" + primary + " " + secondary + "}";
      default:
        return super.toString();
    }
  }

  public void unregisterAvailability(AvailabilityListener listener) {
    AvailabilityCallback callback = null;
    if (listener != null) {
      CallbackRegistry registry = (CallbackRegistry) secondary;
      synchronized (registry.callbacks) {
        // Removes the wrapper under the registry lock, then disables it before it is unregistered
        // from the camera manager.
        callback = (AvailabilityCallback) registry.callbacks.remove(listener);
      }
    }
    if (callback != null) {
      callback.disable();
    }
    ((CameraManager) primary).unregisterAvailabilityCallback(callback);
  }

  public final void logPurchaseEvent(final zzfb zzeventcodes) {
    try {
      // Gets a zzfu from zzfv.zzv(), adds primary through zzk only when it is not null, adds the
      // event and sends the result of zzc to the sink.
      zzfu zzgvalue = zzfv.zzv();
      zzfu zzgk = zzgvalue;
      zzfm payloadzzm = (zzfm) primary;
      if (payloadzzm != null) {
        zzgk.zzk(payloadzzm);
      }
      zzgk.zzi(zzeventcodes);
      ((BillingLogSink) secondary).log(zzgk.zzc());
    } catch (Throwable unreachable) {
      zzb.zzj("BillingLogger", "Unable to log.");
    }
  }

  public final String decrypt(String stringPattern) {
    zzjr keysetManager = (zzjr) secondary;
    if (keysetManager != null) {
      try {
        synchronized (keysetManager) {
          // Uses the keyset under its own lock; the input is Base64 with flag 8 (URL_SAFE) and the
          // plaintext is read as UTF-8. Returns null when setup or decryption failed.
          zzbj primitive = (zzbj) ((zzjr) secondary).zza().zze(zzbj.class);
          return new String(primitive.zza(Base64.decode(stringPattern, 8), null), "UTF-8");
        }
      } catch (GeneralSecurityException e) {
        Log.e("FirebearCryptoHelper", "Exception encountered while decrypting bytes:\n".concat(String.valueOf(e.getMessage())));
        return null;
      } catch (UnsupportedEncodingException e) {
        Log.e("FirebearCryptoHelper", "Exception encountered while decrypting bytes:\n".concat(String.valueOf(e.getMessage())));
        return null;
      }
    }
    Log.e("FirebearCryptoHelper", "KeysetManager failed to initialize - unable to decrypt payload");
    return null;
  }

  public final void logBillingEvent(final zzff zzeventcodes) {
    try {
      zzfu zzgvalue = zzfv.zzv();
      zzfu zzgk = zzgvalue;
      zzfm payloadzzm = (zzfm) primary;
      if (payloadzzm != null) {
        zzgk.zzk(payloadzzm);
      }
      // Same as logPurchaseEvent except the event goes through zzj instead of zzi.
      zzgk.zzj(zzeventcodes);
      ((BillingLogSink) secondary).log(zzgk.zzc());
    } catch (Throwable unreachable) {
      zzb.zzj("BillingLogger", "Unable to log.");
    }
  }

  public final String getPublicKey() {
    // A keyset that failed to set up leaves secondary null, so this returns null.
    if (secondary == null) {
      Log.e("FirebearCryptoHelper", "KeysetManager failed to initialize - unable to get Public key");
      return null;
    }
    ByteArrayOutputStream zzdbytearrayoutputstream = new ByteArrayOutputStream();
    zzca zzezzasz = zzbf.zza(zzdbytearrayoutputstream);
    try {
      synchronized ((zzjr) secondary) {
        ((zzjr) secondary).zza().zzb().zzg(zzezzasz);
      }
    } catch (GeneralSecurityException e) {
      Log.e("FirebearCryptoHelper", "Exception encountered when attempting to get Public Key:\n".concat(String.valueOf(e.getMessage())));
      return null;
    } catch (IOException e) {
      Log.e("FirebearCryptoHelper", "Exception encountered when attempting to get Public Key:\n".concat(String.valueOf(e.getMessage())));
      return null;
    }
    // Writes the public keyset into the byte stream under the keyset lock, then encodes it with
    // URL_SAFE Base64 (flag 8).
    return Base64.encodeToString(zzdbytearrayoutputstream.toByteArray(), 8);
  }

  @Override
  public final Object provide() {
    InstanceProvider lambdataskexecutor = (InstanceProvider) secondary;
    ProvidedInstance dataitemcenter = (ProvidedInstance) lambdataskexecutor.provide();
    // Refuses a null from the delegate, failing at once with this message.
    if (dataitemcenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dataitemcenter;
  }

  public TaggedHolder(Object primary, Object secondary, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  public TaggedHolder(Context context, zzfm zzey2) {
    // Kind 17 billing logger; primary may be null, in which case the log methods skip zzk.
    kind = 17;
    secondary = new BillingLogSink(context, 6);
    primary = zzey2;
  }

  public TaggedHolder(Context context, String keyAlias) {
    // Kind 25 keyset holder; the preference entry and master key URI both include the alias, so
    // each alias gets its own keyset. Any setup failure leaves secondary null.
    kind = 25;
    primary = keyAlias;
    zzjr efc;
    try {
      zzim.zza();
      zzjp efd = new zzjp();
      efd.zzf(context, "GenericIdpKeyset", String.format("com.google.firebase.auth.api.crypto.%s", keyAlias));
      efd.zzd(zzir.zza);
      efd.zze(String.format("android-keystore://firebear_master_key_id.%s", keyAlias));
      efc = efd.zzg();
    } catch (GeneralSecurityException | IOException e) {
      Log.e("FirebearCryptoHelper", "Exception encountered during crypto setup:\n".concat(String.valueOf(e.getMessage())));
      efc = null;
    }
    secondary = efc;
  }

  public TaggedHolder() {
    // Kind 23 starts with two empty lists.
    kind = 23;
    primary = new ArrayList<>();
    secondary = new ArrayList<>();
  }

  public TaggedHolder(final WorkDatabase workDatabase) {
    kind = 0;
    primary = workDatabase;
    // Kind 0; the insertion adapter gets this holder and the database, and primary holds the
    // database for the preference queries.
    secondary = new PreferenceInsertionAdapter(this, workDatabase, 1);
  }

  public TaggedHolder(DeferredSource qplh) {
    kind = 29;
    primary = qplh;
    // Kind 29 starts with an empty reference and registers a ProviderReadyHandler to run once the
    // deferred source is available.
    secondary = new AtomicReference<>();
    ProviderReadyHandler fontlibrary = new ProviderReadyHandler(this, 20);
    DeferredRegistry dataitemcenterfull = (DeferredRegistry) qplh;
    dataitemcenterfull.whenAvailable(fontlibrary);
  }

  public TaggedHolder(Context context, CallbackRegistry registry) {
    kind = 4;
    // Kind 4; "camera" is the system service name for the CameraManager.
    CameraManager cameramanager = (CameraManager) context.getSystemService("camera");
    primary = cameramanager;
    secondary = registry;
  }

  public TaggedHolder(TextView billmansmartinpushnotification) {
    kind = 1;
    // The getClass call throws a NullPointerException at once for a null view.
    billmansmartinpushnotification.getClass();
    primary = billmansmartinpushnotification;
  }

  public TaggedHolder(int kind) {
    this.kind = kind;
    // Kinds 16, 19 and 28 leave both slots null, kind 11 fills only primary, and any kind not
    // listed gets a MutableLiveState and a HashMap.
    switch (kind) {
      case 8: {
        // Kind 8 starts with an empty per-thread array and a private lock object for
        // setThreadLocal.
        primary = new AtomicReference<>(LongSparseArrays.EMPTY);
        secondary = new Object();
        break;
      }
      case 9: {
        primary = new HandlerList(new Reference[16]);
        secondary = new ReferenceQueue<>();
        break;
      }
      case 16: {
        return;
      }
      case 11: {
        primary = new HashMap<>();
        break;
      }
      case 21: {
        primary = new Rect();
        secondary = new Rect();
        break;
      }
      case 28: {
        return;
      }
      case 19: {
        return;
      }
      default: {
        primary = new MutableLiveState();
        secondary = new HashMap<>();
        break;
      }
    }
  }

  public TaggedHolder(TimestampConverter paysieger, int instruct) {
    // The int argument is not used; this builds the same kind-14 seeker.
    this(paysieger);
  }

  public TaggedHolder(TimestampConverter converter) {
    kind = 14;
    primary = converter;
    // Kind 14 seeker; secondary is the reusable buffer that seekPosition fills and flush empties.
    secondary = new ParsableBuffer();
  }

  public TaggedHolder(Context context) {
    kind = 18;
    // Kind 18; primary stays null until getVolleyCacheDir builds the path.
    secondary = context;
    primary = null;
  }

  public TaggedHolder(FlagSet speciesleafinclude, SparseArray sparseArray) {
    kind = 12;
    primary = speciesleafinclude;
    int length = speciesleafinclude.size();
    SparseArray sparseArray2 = new SparseArray(length);
    // Copies the entry for each key in the flag set; getClass throws if a key has no entry, so
    // every key must be present in sparseArray.
    for (int i = 0; i < speciesleafinclude.size(); i++) {
      int key = speciesleafinclude.keyAt(i);
      RequestInfo metastickarray = (RequestInfo) sparseArray.get(key);
      metastickarray.getClass();
      sparseArray2.append(key, metastickarray);
    }
    secondary = sparseArray2;
  }

  public TaggedHolder(CardView abstractedcard2) {
    // Kind 7; only secondary is set, and primary stays null.
    kind = 7;
    secondary = abstractedcard2;
  }
}
