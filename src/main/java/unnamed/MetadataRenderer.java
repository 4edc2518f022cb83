/*
 * Reads metadata samples from the renderer's stream, decodes them, flattens entries that wrap
 * other formats, and hands each sample to the player once playback reaches its time. The loop in t
 * reads one buffer only while nothing is pending, decodes it into pendingMetadataSample, and emits
 * it when its relative time is at or before the current position. Delivery goes through
 * outputHandler on the given looper when one exists; otherwise dispatchMetadata runs directly. r
 * installs the decoder and the offset for new stream formats, while n and l clear pending state.
 * toRelativeTime needs positionOffsetUs to have been set by r.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/** A renderer for metadata. */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  public final PlayerOutputListener output;
  public final Handler outputHandler;
  public final Defaults3 decoderFactory;
  public final DecoderInputBuffer inputBuffer;

  /**
   * Created by r from the first format and set back to null by l.
   */
  public MetadataDecoder2 decoder;

  public boolean inputStreamEnded;
  public boolean outputStreamEnded;

  /**
   * At most one sample waits at a time; t reads no more input until it has been delivered.
   */
  public MetadataSample pendingMetadataSample;
  /**
   * Copied from the latest format read and stamped on each buffer before it is decoded.
   */
  public long subsampleOffsetUs;

  /**
   * The value -9223372036854775807L marks this as unset; toRelativeTime fails while it holds that
   * value.
   */
  public long positionOffsetUs;

  /**
   * Creates a new instance.
   *
   * @param output The output.
   * @param outputLooper The looper associated with the thread on which outputs should be called.
   *     If the output makes use of Android UI components, this should be the main looper. May be
   *     {@code null} if the output makes no use of Android UI components.
   */
  public MetadataRenderer(
      PlayerOutputListener output,
      Looper outputLooper) {
    super(5);
    this.output = output;
    if (outputLooper == null) {
      outputHandler = null;
    } else {
      int sdkInt = MediaUtil.SDK_INT;
      // This class is the Handler callback, so each posted sample reaches handleMessage on the
      // output looper's thread.
      outputHandler = new Handler(outputLooper, this);
    }
    this.decoderFactory = Defaults3.DEFAULT;
    inputBuffer = new DecoderInputBuffer();
    positionOffsetUs = -9223372036854775807L;
  }

  @Override
  public final String h() {
    return "MetadataRenderer";
  }

  @Override
  public final int x(TrackFormat format) {
    // A supported format reports 4 when cryptoType is 0 and 2 otherwise; an unsupported one
    // reports 0.
    if (((MetadataDecoderFactory) decoderFactory).g(format)) {
      int formatSupport =
          format.cryptoType == 0
              ? 4
              : 2;
      return StringBuilderHelper.create(formatSupport, 0, 0);
    } else {
      return StringBuilderHelper.create(0, 0, 0);
    }
  }

  @Override
  public final boolean j() {
    return outputStreamEnded;
  }

  @Override
  public final boolean k() {
    return true;
  }

  @Override
  public final void r(TrackFormat[] formats, long startPositionUs, long offsetUs) {
    // Only the first format decides which decoder is used.
    decoder = ((MetadataDecoderFactory) decoderFactory).d(formats[0]);
    MetadataSample pendingMetadataSample = this.pendingMetadataSample;
    if (pendingMetadataSample != null) {
      // The pending time is rebased to the new offset as absolute time minus the new offset. For
      // example, old offset 1000, time 500 and new offset 1200 give 300. A new sample object is
      // made only when the time actually changes.
      long presentationTimeUs =
          (this.positionOffsetUs + pendingMetadataSample.presentationTimeUs) - offsetUs;
      this.pendingMetadataSample =
          pendingMetadataSample.presentationTimeUs != presentationTimeUs
              ? new MetadataSample(presentationTimeUs, pendingMetadataSample.entries)
              : pendingMetadataSample;
    }
    positionOffsetUs = offsetUs;
  }

  @Override
  public final void t(long positionUs, long elapsedRealtimeUs) {
    // The loop runs again after each delivery, so all samples due at the same position go out in a
    // single call.
    boolean pendingMetadataSampleChanged = true;
    while (pendingMetadataSampleChanged) {
      if (!inputStreamEnded && pendingMetadataSample == null) {
        inputBuffer.l();
        TrackFormatHolder formatHolder = b;
        formatHolder.clear();
        int result = s(formatHolder, inputBuffer, 0);
        // The -4 result means inputBuffer was filled; the -5 result means formatHolder received a
        // format.
        if (result == -4) {
          // A buffer carrying flag 4 ends the input instead of being decoded.
          if (inputBuffer.j(4)) {
            inputStreamEnded = true;
          } else {
            inputBuffer.j = subsampleOffsetUs;
            inputBuffer.o();
            MetadataDecoder2 decoder = this.decoder;
            int sdkInt = MediaUtil.SDK_INT;
            MetadataSample metadata = decoder.decode(inputBuffer);
            if (metadata != null) {
              ArrayList<MetadataEntry> entries =
                  new ArrayList<>(metadata.entries.length);
              collectEntries(metadata, entries);
              // A sample that has no entries left after flattening is dropped.
              if (!entries.isEmpty()) {
                pendingMetadataSample =
                    new MetadataSample(
                        toRelativeTime(inputBuffer.f),
                        entries.toArray(new MetadataEntry[0]));
              }
            }
          }
        } else if (result == -5) {
          TrackFormat format = (TrackFormat) formatHolder.format;
          format.getClass();
          subsampleOffsetUs = format.subsampleOffsetUs;
        }
      }

      pendingMetadataSampleChanged = false;
      // A sample is due once its relative time is at or before the relative playback position.
      if (pendingMetadataSample != null && pendingMetadataSample.presentationTimeUs <= toRelativeTime(positionUs)) {
        MetadataSample metadataSample = pendingMetadataSample;
        if (outputHandler != null) {
          outputHandler.obtainMessage(0, metadataSample).sendToTarget();
        } else {
          dispatchMetadata(metadataSample);
        }
        pendingMetadataSample = null;
        pendingMetadataSampleChanged = true;
      }
      // Output ends only after input has ended and the last pending sample has been delivered.
      if (inputStreamEnded && pendingMetadataSample == null) {
        outputStreamEnded = true;
      }
    }
  }

  @Override
  public final boolean handleMessage(Message msg) {
    if (msg.what == 0) {
      dispatchMetadata((MetadataSample) msg.obj);
      return true;
    } else {
      // Only message 0 is ever posted by this class.
      throw new IllegalStateException();
    }
  }

  @Override
  public final void l() {
    pendingMetadataSample = null;
    decoder = null;
    positionOffsetUs = -9223372036854775807L;
  }

  @Override
  public final void n(long positionUs, boolean joining) {
    // Any pending sample and both end-of-stream flags are cleared, so reading starts over from the
    // new position.
    pendingMetadataSample = null;
    inputStreamEnded = false;
    outputStreamEnded = false;
  }

  /**
   * Each entry writes into a builder seeded from the current static metadata. The rebuilt media
   * metadata queues event 14 only if it differs from the previous value. Event 28 carrying the raw
   * sample is always queued, and then both are flushed.
   */
  public final void dispatchMetadata(MetadataSample metadata) {
    PlayerOutputListener output = this.output;
    PlayerController eventDispatcher = output.player;
    PlayerMetadata previousStaticMetadata = eventDispatcher.staticMetadata;
    previousStaticMetadata.getClass();
    PlayerMetadataBuilder builder = new PlayerMetadataBuilder(previousStaticMetadata);
    for (int i = 0; i < metadata.entries.length; i++) {
      metadata.entries[i].populateMetadata(builder);
    }
    eventDispatcher.staticMetadata = new PlayerMetadata(builder);
    PlayerMetadata mediaMetadata = eventDispatcher.buildMediaMetadata();
    if (!mediaMetadata.equals(eventDispatcher.mediaMetadata)) {
      eventDispatcher.mediaMetadata = mediaMetadata;
      eventDispatcher.listeners.queueEvent(
          14,
          new PlayerEvent(output, 22));
    }
    eventDispatcher.listeners.queueEvent(
        28, new PlayerEvent(metadata, 23));
    eventDispatcher.listeners.flushEvents();
  }

  public final long toRelativeTime(long timeUs) {
    // Both checks throw on the unset value, so this may only be called after r has set an offset.
    Helpers.checkState(timeUs != -9223372036854775807L);
    Helpers.checkState(positionOffsetUs != -9223372036854775807L);
    return timeUs - positionOffsetUs;
  }

  /**
   * Works recursively: an entry that wraps a format the factory supports is decoded by a fresh
   * decoder, and its entries are added in its place. Every other entry is added as it is, so
   * nested entries are flattened in order. The wrapped bytes are loaded through inputBuffer.
   */
  public final void collectEntries(MetadataSample metadata, ArrayList<MetadataEntry> output) {
    for (int i = 0; i < metadata.entries.length; i++) {
      TrackFormat wrappedMetadataFormat = metadata.entries[i].getWrappedFormat();
      if (wrappedMetadataFormat != null
          && ((MetadataDecoderFactory) decoderFactory).g(wrappedMetadataFormat)) {
        MetadataDecoder2 wrappedMetadataDecoder =
            ((MetadataDecoderFactory) decoderFactory).d(wrappedMetadataFormat);
        byte[] wrappedMetadataBytes =
            metadata.entries[i].getWrappedBytes();
        wrappedMetadataBytes.getClass();
        inputBuffer.l();
        inputBuffer.n(wrappedMetadataBytes.length);
        inputBuffer.d.put(wrappedMetadataBytes);
        inputBuffer.o();
        MetadataSample innerMetadata = wrappedMetadataDecoder.decode(inputBuffer);
        if (innerMetadata != null) {
          collectEntries(innerMetadata, output);
        }
      } else {
        output.add(metadata.entries[i]);
      }
    }
  }
}
