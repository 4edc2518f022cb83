/*
 * Parses an AVC decoder configuration record into Annex-B style parameter sets plus picture size,
 * aspect ratio and codec string. parse skips the four leading header bytes, reads the NAL
 * length-field size, then copies every SPS and then every PPS into its own start-code-prefixed
 * array in initializationData. The first SPS is then decoded for width, height, pixel ratio and
 * the codec string. The constructor only stores the values parse computes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {

    public final List initializationData;

    public final int nalUnitLengthFieldLength;

    public final int width;

    public final int height;

    public final float pixelWidthHeightRatio;

    public final String codecs;

    public AvcConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ShapeData buffer) throws MalformedDataException {
        try {
            buffer.skipBytes(4);
            // The length-field size is the low two bits plus one, so it can be 1, 2, 3 or 4; for
            // example a byte of 0xFF gives 3 + 1 = 4.
            int nalUnitLengthFieldLength = (buffer.readUnsignedByte() & 3) + 1;
            // A size of 3 is rejected; this exception is not the ArrayIndexOutOfBoundsException
            // caught below, so it reaches the caller unwrapped.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            int width;
            int height;
            float pixelWidthHeightRatio;
            String codecs;
            ArrayList initializationData = new ArrayList();
            // Only the low five bits of this byte count SPS entries, while the PPS count below
            // uses the whole byte.
            int numSequenceParameterSets = buffer.readUnsignedByte() & 0x1f;
            for (int i2 = 0; i2 < numSequenceParameterSets; i2++) {
                int length = buffer.readUnsignedShort();
                int offset = buffer.position;
                buffer.skipBytes(length);
                byte[] data = buffer.data;
                // Each entry is the parameter set with the four startCode bytes in front; a
                // 10-byte SPS becomes a 14-byte array.
                byte[] result = new byte[length + 4];
                System.arraycopy(ComposableHelpersKt.startCode, 0, result, 0, 4);
                System.arraycopy(data, offset, result, 4, length);
                initializationData.add(result);
            }
            int numPictureParameterSets = buffer.readUnsignedByte();
            for (int j = 0; j < numPictureParameterSets; j++) {
                int length = buffer.readUnsignedShort();
                int offset = buffer.position;
                buffer.skipBytes(length);
                byte[] data = buffer.data;
                byte[] result = new byte[length + 4];
                System.arraycopy(ComposableHelpersKt.startCode, 0, result, 0, 4);
                System.arraycopy(data, offset, result, 4, length);
                initializationData.add(result);
            }
            // Index 0 is always an SPS when this count is positive, because all SPS entries are
            // added before any PPS.
            if (numSequenceParameterSets > 0) {
                byte[] data = (byte[]) initializationData.get(0);
                byte[] nalUnitsData = (byte[]) initializationData.get(0);
                SpsData info = NalUnits.parseSps(nalUnitLengthFieldLength, data.length, nalUnitsData);
                width = info.width;
                height = info.height;
                pixelWidthHeightRatio = info.pixelWidthHeightRatio;
                codecs = ComposableHelpersKt.buildAvcCodecString(info.profileIdc, info.constraintFlags, info.levelIdc);
            } else {
                // With no SPS, the size is left unknown as -1 by -1, with a square pixel ratio and
                // no codec string.
                width = -1;
                height = -1;
                pixelWidthHeightRatio = 1.0f;
                codecs = null;
            }
            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A read or copy past the end of the buffer surfaces here and is turned into a
            // MalformedDataException that keeps the original as its cause.
            throw MalformedDataException.create("Error parsing AVC config", e);
        }
    }
}
