// Stand-in for CAVLCReader of mp4parsercopy (an app-internal copy of mp4parser, not published): reads
// the fields of an H.264 bitstream one bit at a time, as flags and as unsigned Exp-Golomb numbers.
// The names passed in only label the field being read.
package com.googlecode.mp4parsercopy.h264.read;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class CAVLCReader {
    private final InputStream in;
    private int current;
    private int bitsLeft;

    public CAVLCReader(InputStream in) {
        this.in = in;
    }

    public boolean readBool(String message) throws IOException {
        return readBit() == 1;
    }

    public int readUE(String message) throws IOException {
        int leadingZeros = 0;
        while (readBit() == 0) {
            leadingZeros++;
            if (leadingZeros > 31) throw new IOException("Bad Exp-Golomb code in " + message);
        }
        long rest = 0;
        for (int i = 0; i < leadingZeros; i++) rest = (rest << 1) | readBit();
        return (int) ((1L << leadingZeros) - 1 + rest);
    }

    private int readBit() throws IOException {
        if (bitsLeft == 0) {
            current = in.read();
            if (current < 0) throw new EOFException();
            bitsLeft = 8;
        }
        bitsLeft--;
        return (current >> bitsLeft) & 1;
    }
}
