/*
 * Decodes one serialized payload at a time into timed metadata through a handshake on a single
 * shared input buffer. takeOutput hands that buffer out, setListener confirms it was filled, and
 * takeInput parses it into a pooled output buffer and frees the input buffer again. flush resets
 * the handshake to its start.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class MetadataDecoder
  implements LongListener
{
  public final TextViewHelper bundleParser = new TextViewHelper(19);
  public final InputBuffer inputBuffer;
  public final ArrayDeque<OutputBuffer> availableInputBuffers;
  // 0: input buffer free, 1: input buffer handed out, 2: input buffer queued
  public int state;
  public boolean released;
  
  public MetadataDecoder()
  {
    inputBuffer = new InputBuffer();
    availableInputBuffers = new ArrayDeque();
    int count = 0;
    // The loop runs twice, so the pool starts with two output buffers.
    do
    {
      count++;
      availableInputBuffers.addFirst(new PlaceholderBuffer(this, 0));
    }
    while(count < 2);
    state = 0;
  }
  
  @Override
  public Object takeInput() {
    Checks.checkState(!released);
    // Only a confirmed buffer is decoded. With no free output buffer, the method returns null and
    // leaves state at 2, so the same input is retried on the next call.
    if (state == 2) {
      if (!availableInputBuffers.isEmpty()) {
        OutputBuffer outputBuffer = (OutputBuffer)availableInputBuffers.removeFirst();
        InputBuffer inputBuffer = this.inputBuffer;
        if (inputBuffer.isFlagSet(4)) {
          outputBuffer.setFlags(4);
        } else {
          long timeUs = inputBuffer.timeUs;
          ByteBuffer byteBuffer = inputBuffer.data;
          byte[] bytes = byteBuffer.array();
          // The buffer holds a marshalled Bundle whose list is stored under "c"
          Parcel parcel = Parcel.obtain();
          // Unmarshals the whole backing array from offset 0, then rewinds the parcel before
          // reading the Bundle.
          parcel.unmarshall(bytes, 0, bytes.length);
          parcel.setDataPosition(0);
          Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
          parcel.recycle();
          ArrayList bundles = bundle.getParcelableArrayList("c");
          ItemList items = BundleLists.fromBundles(BundleItem.FROM_BUNDLE, bundles);
          TimedMetadata metadata = new TimedMetadata(timeUs, items);
          // Stamps the output with the input's timeUs and passes 0 as the last value.
          outputBuffer.setData(inputBuffer.timeUs, metadata, 0L);
        }
        inputBuffer.clear();
        state = 0;
        return outputBuffer;
      }
    }
    return null;
  }
  
  @Override
  public Object takeOutput() {
    Checks.checkState(!released);
    InputBuffer inputBuffer = null;
    // Returns null unless the buffer is free, so the buffer cannot be handed out a second time
    // before it is confirmed.
    if (state == 0) {
      state = 1;
      inputBuffer = this.inputBuffer;
    }
    return inputBuffer;
  }
  
  @Override
  public void setListener(InputBuffer inputBuffer) {
    Checks.checkState(!released);
    Checks.checkState(state == 1);
    Checks.checkArgument(this.inputBuffer == inputBuffer);
    state = 2;
  }
  
  @Override
  public void flush() {
    Checks.checkState(!released);
    inputBuffer.clear();
    state = 0;
  }
  
  @Override
  public void setStartTime(long timeUs) {}
  
  @Override
  public void release() {
    released = true;
  }
}
