/*
 * Reads tagged H.264 video packets and hands their content to a FrameWriter. parseTagHeader must
 * run first for each tag, since it records the frame type that consumeSample relies on. The first
 * configuration packet becomes a video/avc format that is sent to the writer once. Later data
 * packets are rewritten from length-prefixed NAL units into start-code-prefixed ones and pushed as
 * one frame each, with hasConfig, nalLengthSize and wroteSample carrying state between calls.
 */
package unnamed;

public final class AvcTrackParser extends ContentAnchor {

    private static final int NAL_START_CODE_LENGTH = 4;

    public final ShapeData prefixBuffer = new ShapeData(NalConstants.START_CODE);
    /**
     * Scratch buffer: the last nalLengthSize bytes receive each length field, and the leading
     * bytes stay zero.
     */
    public final ShapeData lengthBuffer = new ShapeData(NAL_START_CODE_LENGTH);

    public int nalLengthSize;
    public int frameType;
    public boolean hasConfig;
    /**
     * Set by the first pushed frame, which is always a key frame; until then, non-key frames are
     * dropped.
     */
    public boolean wroteSample;

    public AvcTrackParser(FrameWriter writer) {
        super(writer, 2);
    }

    /**
     * The high nibble is the frame type and the low nibble the codec id, which must be 7. Example:
     * 0x17 gives type 1 and returns true; only type 5 returns false.
     */
    public boolean parseTagHeader(ShapeData input) throws ErrorAlert {
        int byte0 = input.readUnsignedByte();
        int tagType = (byte0 >> 4) & 15;
        int parseFlag = byte0 & 15;
        if (parseFlag != 7) throw new ErrorAlert("Video format not supported: " + parseFlag);
        frameType = tagType;
        return tagType != 5;
    }

    public boolean consumeSample(long pts, ShapeData input) throws ParserException {
        int avcPacketType = input.readUnsignedByte();
        // Signed 24-bit composition time offset in milliseconds.
        byte[] bytes = input.data;
        int position = input.position;
        // Shifting left 24 and then right 8 sign-extends the first byte. Example: FF FF FE gives
        // -2, so ptsUs is pts minus 2000.
        int compositionTimeMs = (bytes[position] & 0xff) << 24 >> 8 | (bytes[position + 1] & 0xff) << 8 | bytes[position + 2] & 0xff;
        input.position = position + 3;
        long ptsUs = compositionTimeMs * 1000L + pts;
        FrameWriter writerImpl = (FrameWriter) this.writer;
        // The first configuration packet sets the format and pushes nothing. Repeated
        // configuration packets and unknown packet types return false.
        if (avcPacketType == 0 && !hasConfig) {
            ShapeData configData = new ShapeData(new byte[input.limit - input.position]);
            input.copyTo(0, input.limit - input.position, configData.data);
            AvcConfig config = AvcConfig.parse(configData);
            nalLengthSize = config.nalUnitLengthFieldLength;
            FormatBuilder avcFormatBuilder = new FormatBuilder();
            avcFormatBuilder.sampleMimeType = "video/avc";
            avcFormatBuilder.codecs = config.codecs;
            avcFormatBuilder.width = config.width;
            avcFormatBuilder.height = config.height;
            avcFormatBuilder.pixelWidthHeightRatio = config.pixelWidthHeightRatio;
            avcFormatBuilder.initializationData = config.initializationData;
            VideoFormat videoFormat = new VideoFormat(avcFormatBuilder);
            writerImpl.applySettings(videoFormat);
            hasConfig = true;
            return false;
        } else if (avcPacketType == 1 && hasConfig) {
            boolean isKeyFrame = frameType == 1;
            int size = 0;
            if (wroteSample || isKeyFrame) {
                byte[] lengthBytes = lengthBuffer.data;
                lengthBytes[0] = 0;
                lengthBytes[1] = 0;
                lengthBytes[2] = 0;
                // Right-aligns the length field: a nalLengthSize of 2 gives index 2, which leaves
                // bytes 0 and 1 at zero.
                int writeStartIndex = 4 - nalLengthSize;

                while (input.limit - input.position > 0) {
                    byte[] data = lengthBuffer.data;
                    input.copyTo(writeStartIndex, nalLengthSize, data);
                    
                    lengthBuffer.setPosition(0);
                    int sampleBytesToRead = lengthBuffer.readUnsignedIntToInt();
                    
                    prefixBuffer.setPosition(0);
                    // Each NAL unit goes out as a start code followed by its payload. Example:
                    // payloads of 100 and 50 bytes give a size of 4+100+4+50 = 158.
                    writerImpl.sendReset(NAL_START_CODE_LENGTH, prefixBuffer);
                    size += NAL_START_CODE_LENGTH;

                    writerImpl.sendReset(sampleBytesToRead, input);
                    size += sampleBytesToRead;
                }
                writerImpl.pushFrame(ptsUs, isKeyFrame ? 1 : 0, size, 0, null);
                wroteSample = true;
                return true;
            } else return false;
        } else return false;
    }
}
