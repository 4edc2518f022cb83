/*
 * Parses an HEVC decoder configuration record into codec-specific data and video properties. It
 * uses two passes: the first sums the NAL unit lengths to size the buffer, and the second rewinds
 * and copies each unit behind a four-byte start code. The first unit of type 33 is parsed as an
 * SPS to give the size, bit depth, aspect ratio and codec string.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final List initializationData;
    public final int nalUnitLengthFieldLength;
    public final String codecs;

    public final int width;

    public final int height;
    public final int bitDepth;
    public final float pixelWidthHeightRatio;

    public HevcConfig(List initializationData, int nalUnitLengthFieldLength, float pixelWidthHeightRatio, String codecs, int width, int height, int bitDepth) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
    }

    public static HevcConfig parse(ShapeData input) throws ParserException {
        String codecs;
        float pixelWidthHeightRatio;
        int width;
        int bitDepth;
        try {
            // Skips the 21 fixed bytes before the byte whose low two bits store the NAL length
            // size minus one. For example, low bits 3 give four-byte length fields.
            input.skipBytes(21);
            int nalUnitLengthFieldLength = (input.readUnsignedByte() & 3) + 1;
            int numberOfArrays = input.readUnsignedByte();
            int csdLength = 0;
            int csdStartPosition = input.position;
            for (int i = 0; i < numberOfArrays; ++i) {
                // The array header byte is skipped in this pass and read for its type in the
                // second pass.
                input.skipBytes(1);
                int numberOfNalUnits = input.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; ++j) {
                    int nalUnitLength = input.readUnsignedShort();
                    // Each unit needs four extra bytes for its start code. Units of 10 and 20
                    // bytes therefore give a csdLength of 38.
                    csdLength += nalUnitLength + 4;
                    input.skipBytes(nalUnitLength);
                }
            }
            // Rewinds so that the second pass reads the same arrays again.
            input.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            codecs = null;
            pixelWidthHeightRatio = 1.0f;
            // The -1 and 1.0f defaults, and a null codecs value, remain if no SPS unit is found.
            width = -1;
            int height = -1;
            bitDepth = -1;

            int csdOffset = 0;
            for (int i = 0; i < numberOfArrays; ++i) {
                int nalUnitType = input.readUnsignedByte() & 0x3F;
                int numberOfNalUnits = input.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; ++j) {
                    int nalUnitLength = input.readUnsignedShort();
                    System.arraycopy(NalUtil.START_CODE, 0, buffer, csdOffset, 4);
                    csdOffset += 4;
                    System.arraycopy(input.data, input.position, buffer, csdOffset, nalUnitLength);
                    // Only the first unit in a type-33 array is parsed. Later SPS units are copied
                    // but not read.
                    if (nalUnitType == 33 && j == 0) {
                        HevcSpsInfo hevcSpsInfo = NalUtil.parseSpsNalUnit(csdOffset, csdOffset + nalUnitLength, buffer);
                        width = hevcSpsInfo.width;
                        height = hevcSpsInfo.height;
                        bitDepth = hevcSpsInfo.bitDepth;
                        pixelWidthHeightRatio = hevcSpsInfo.pixelWidthHeightRatio;
                        codecs = ComposableHelpersKt.buildHevcCodecString(hevcSpsInfo.profileSpace, hevcSpsInfo.tierFlag, hevcSpsInfo.profileIdc, hevcSpsInfo.profileCompatibilityFlags, hevcSpsInfo.constraintFlags, hevcSpsInfo.levelIdc);
                    }
                    csdOffset += nalUnitLength;
                    input.skipBytes(nalUnitLength);
                }
            }
            // With no NAL units the list is empty, not a list holding a zero-length buffer.
            List initializationData = csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
            return new HevcConfig(initializationData, nalUnitLengthFieldLength, pixelWidthHeightRatio, codecs, width, height, bitDepth);

        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
