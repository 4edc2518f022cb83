/*
 * A frame sink that consumes input without keeping it. Reads land in a private 4096-byte scratch
 * buffer that each call overwrites, and the frame and settings callbacks do nothing. Reset and
 * window-update requests just write their int argument to the given ShapeData.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class ByteBufferReader implements FrameWriter {
   public final byte[] buffer = new byte[4096];

   public final int readFromInput(ByteSource input, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ErrorWithCode, DataSourceException, ConnectionException, ProtocolFailure, StreamAbortException, ParseException {
      byte[] buffer = this.buffer;
      // It never asks for more than the buffer holds, so a request for 10,000 bytes reads at most
      // 4096 and the caller must loop for the rest.
      length = input.read(buffer, 0, Math.min(buffer.length, length));
      if (length == -1) {
         if (allowEndOfInput) {
            length = -1;
         } else {
            throw new EOFException();
         }
      }

      return length;
   }

   @Override
   public final void applySettings(FrameSettings settings) {
   }

   @Override
   public final void pushFrame(long time, int flags, int size, int offset, ByteArrayKey key) {
   }

   @Override
   public final int readData(ByteSource input, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ErrorWithCode, DataSourceException, ConnectionException, ProtocolFailure, StreamAbortException, ParseException {
      return this.readFromInput(input, length, allowEndOfInput);
   }

   @Override
   public final void sendReset(int length, ShapeData data) {
      data.writeInt(length);
   }

   @Override
   public final void sendWindowUpdate(int length, ShapeData data) {
      data.writeInt(length);
   }
}
