/*
 * Splits a DTS audio stream into frames and hands them to a track output, packet by packet.
 * onPacket is a three-state machine: state 0 scans for a sync word, state 1 gathers the 18-byte
 * header, parses the track format once and the frame size and duration every time, and state 2
 * copies the frame body and then stamps a sample time. onFormatChanged creates trackOutput, which
 * onPacket checks for first. onSeek supplies the starting time, and onStart resets parsing so the
 * next packet starts a fresh sync search.
 */
package unnamed;

import java.util.Arrays;

public final class DtsExtractor implements EventSink {
    /**
     * Holds the 4 sync bytes plus the rest of the 18-byte header, and is also sent to the track as
     * the first 18 bytes of each frame.
     */
    public final ShapeData headerBuffer = new ShapeData(new byte[18]);
    public final String language;
    public String formatId;
    public FrameWriter trackOutput;
    /**
     * 0 means searching for sync, 1 reading the header, 2 copying the frame body.
     */
    public int state = 0;
    /**
     * Bytes of the current frame consumed so far, header included; set to 4 when a sync word is
     * found.
     */
    public int sampleBytesRead;
    /**
     * Rolling window of the last four bytes read while searching.
     */
    public int syncWord;
    public long sampleDurationUs;
    public int frameSize;
    /**
     * The sentinel -9223372036854775807 means no timestamp is known yet; frames are then still
     * sent, but no sample is pushed.
     */
    public long timeUs = -9223372036854775807L;
    public TrackFormat format;

    public DtsExtractor(String language) {
        this.language = language;
    }

    @Override
    public void onPacket(ShapeData data) {
        Helpers.checkNotNull(trackOutput);
        while (data.limit - data.position > 0) {
            switch (state) {
                case 0:
                    // Scan byte by byte for one of the DTS sync words
                    while (true) {
                        if (data.limit - data.position <= 0) {
                            break;
                        }
                        // Shifting drops the oldest byte off the top, so syncWord always holds the
                        // last four bytes read.
                        syncWord <<= 8;
                        syncWord |= data.readUnsignedByte();
                        if (syncWord == 0x7FFE8001 || syncWord == 0xFE7F0180
                                || syncWord == 0x1FFFE800 || syncWord == 0xFF1F00E8) {
                            // The sync bytes were consumed from data, so they are written back as
                            // the first four header bytes.
                            byte[] headerData = headerBuffer.data;
                            headerData[0] = (byte) ((syncWord >> 24) & 0xFF);
                            headerData[1] = (byte) ((syncWord >> 16) & 0xFF);
                            headerData[2] = (byte) ((syncWord >> 8) & 0xFF);
                            headerData[3] = (byte) (syncWord & 0xFF);
                            sampleBytesRead = 4;
                            syncWord = 0;
                            state = 1;
                            break;
                        }
                    }

                    break;

                case 1:
                    byte[] headerData = headerBuffer.data;
                    // Takes only what this packet holds, up to the 18-byte header; a header split
                    // across packets resumes here on the next call.
                    int bytesToRead = Math.min(data.limit - data.position, 18 - sampleBytesRead);
                    data.readBytes(sampleBytesRead, bytesToRead, headerData);
                    sampleBytesRead += bytesToRead;
                    if (sampleBytesRead == 18) {
                        // The format is parsed only from the first header seen; later frames reuse
                        // it and its sample rate.
                        if (format == null) {
                            BitBuffer bits;
                            // 127 is 0x7F, the first byte of the 0x7FFE8001 sync word, so this
                            // layout is parsed in place.
                            if (headerData[0] == 127) {
                                bits = new BitBuffer(headerData, 0, null);
                            } else {
                                // Other layouts are normalised in a copy, so headerData keeps the
                                // raw bytes that are later sent to the track.
                                byte[] frame = Arrays.copyOf(headerData, headerData.length);
                                byte frameStart = frame[0];
                                // Byte-swapped variants: swap each pair of bytes
                                if (frameStart == -2 || frameStart == -1) {
                                    for (int index = 0; index < frame.length - 1; index += 2) {
                                        byte swapped = frame[index];
                                        frame[index] = frame[index + 1];
                                        frame[index + 1] = swapped;
                                    }
                                }
                                bits = new BitBuffer(frame, 0, null);
                                // 31 (0x1F) marks 14-bit packing: each 16-bit word carries 14 data
                                // bits, which are repacked back to back into the same array.
                                if (frame[0] == 31) {
                                    // 14-bit words: pack them back into a continuous bit stream
                                    BitBuffer source = new BitBuffer(frame, 0, null);
                                    // Each full 16-bit word loses its top 2 bits and keeps the low
                                    // 14.
                                    while (source.bitsLeft() >= 16) {
                                        source.skipBits(2);
                                        int word = source.readBits(14) & 0x3FFF;
                                        // firstBits is how many of the 14 bits fit in the current
                                        // target byte; e.g. at bitOffset 2, firstBits = 6 and
                                        // firstShift = 0, leaving 8 bits for the next byte.
                                        int firstBits = Math.min(8 - bits.bitOffset, 14);
                                        int bitOffset = bits.bitOffset;
                                        int firstShift = 8 - bitOffset - firstBits;
                                        byte[] target = bits.data;
                                        int byteOffset = bits.byteOffset;
                                        // Clears only the bits being written, keeping those before
                                        // bitOffset and those below the written field.
                                        target[byteOffset] = (byte) (((0xFF00 >> bitOffset) | ((1 << firstShift) - 1)) & target[byteOffset]);
                                        int bitsRemaining = 14 - firstBits;
                                        target[byteOffset] = (byte) (target[byteOffset] | ((word >>> bitsRemaining) << firstShift));
                                        int index = byteOffset + 1;
                                        // Whole middle bytes are written only when more than 8
                                        // bits remain.
                                        while (bitsRemaining > 8) {
                                            bitsRemaining -= 8;
                                            bits.data[index] = (byte) (word >>> bitsRemaining);
                                            index++;
                                        }
                                        int lastShift = 8 - bitsRemaining;
                                        byte[] last = bits.data;
                                        // The last partial byte gets the low bitsRemaining bits of
                                        // word in its top bits; its lower bits are kept.
                                        last[index] &= (1 << lastShift) - 1;
                                        last[index] = (byte) (((word & ((1 << bitsRemaining) - 1)) << lastShift) | last[index]);
                                        bits.skipBits(14);
                                        bits.checkOffset();
                                    }
                                }
                                // The header fields below are read from the normalised frame.
                                bits.reset(frame.length, frame);
                            }
                            // Skips 60 bits; then 6 bits index the channel count, 4 the sample
                            // rate and 5 the bitrate.
                            bits.skipBits(60);
                            int channelMode = bits.readBits(6);
                            int channels = DtsTables.CHANNEL_COUNTS[channelMode];
                            int rateIndex = bits.readBits(4);
                            int sampleRate = DtsTables.SAMPLE_RATES[rateIndex];
                            int bitrateIndex = bits.readBits(5);
                            // Indexes 29 and above give -1; the table holds twice the kbps, so an
                            // entry of 768 gives 768 * 1000 / 2 = 384000.
                            int bitrate = bitrateIndex >= 29 ? -1 : DtsTables.TWICE_BITRATES_KBPS[bitrateIndex] * 1000 / 2;
                            bits.skipBits(10);
                            // A nonzero 2-bit field after 10 skipped bits adds one channel.
                            int channelCount = channels + (bits.readBits(2) > 0 ? 1 : 0);
                            TrackFormatBuilder builder = new TrackFormatBuilder();
                            builder.id = formatId;
                            builder.sampleMimeType = "audio/vnd.dts";
                            builder.bitrate = bitrate;
                            builder.channelCount = channelCount;
                            builder.sampleRate = sampleRate;
                            builder.initData = null;
                            builder.language = language;
                            format = new TrackFormat(builder);
                            trackOutput.applySettings(format);
                        }

                        // The frame size is a 14-bit field whose bytes sit at layout-specific
                        // positions, stored one less than the size, hence the +1.
                        byte firstByte = headerData[0];
                        boolean mode14Bits = true;
                        if (firstByte == 31) {
                            frameSize = (((headerData[6] & 3) << 12) | ((headerData[7] & 0xFF) << 4) | ((headerData[8] & 0x3C) >> 2)) + 1;
                        } else if (firstByte == -2) {
                            frameSize = (((headerData[4] & 3) << 12) | ((headerData[7] & 0xFF) << 4) | ((headerData[6] & 0xF0) >> 4)) + 1;
                            mode14Bits = false;
                        } else if (firstByte == -1) {
                            frameSize = (((headerData[7] & 3) << 12) | ((headerData[6] & 0xFF) << 4) | ((headerData[9] & 0x3C) >> 2)) + 1;
                        } else {
                            // E.g. headerData[5] = 0x00, [6] = 0x3F, [7] = 0xC0 gives (0x3F << 4 |
                            // 0xC) + 1 = 1021.
                            frameSize = (((headerData[5] & 3) << 12) | ((headerData[6] & 0xFF) << 4) | ((headerData[7] & 0xF0) >> 4)) + 1;
                            mode14Bits = false;
                        }

                        // 14-bit layouts count 14-bit words, so the size is scaled to stored
                        // bytes; 1400 becomes 1400 * 16 / 14 = 1600.
                        if (mode14Bits) {
                            frameSize = frameSize * 16 / 14;
                        }

                        // A 7-bit count of 32-sample blocks, stored minus one, read from
                        // layout-specific bytes.
                        int frames = 0;
                        switch (firstByte) {
                            case -2:
                                frames = ((headerData[5] & 1) << 6) | ((headerData[4] & 0xFC) >> 2);
                                break;
                            case -1:
                                frames = ((headerData[4] & 7) << 4) | ((headerData[7] & 0x3C) >> 2);
                                break;
                            case 31:
                                frames = ((headerData[5] & 7) << 4) | ((headerData[6] & 0x3C) >> 2);
                                break;
                            default:
                                frames = ((headerData[4] & 1) << 6) | ((headerData[5] & 0xFC) >> 2);
                        }

                        frames++;
                        int samples = 32 * frames;
                        // E.g. 16 blocks = 512 samples at 48000 Hz gives 512 * 1000000 / 48000 =
                        // 10666 us.
                        sampleDurationUs = (int) ((samples * 1000000L) / format.sampleRate);
                        headerBuffer.setPosition(0);
                        // The raw header goes out as the frame's first 18 bytes; sampleBytesRead
                        // stays 18, so state 2 counts only the body toward frameSize.
                        trackOutput.sendReset(18, headerBuffer);
                        state = 2;
                    }
                    break;

                case 2:
                    // Copies at most the rest of the frame; a body split across packets continues
                    // on later calls.
                    int remaining = Math.min(data.limit - data.position, frameSize - sampleBytesRead);
                    trackOutput.sendReset(remaining, data);
                    sampleBytesRead += remaining;
                    if (sampleBytesRead == frameSize) {
                        // Until onSeek gives a time, no sample is pushed and the clock does not
                        // advance.
                        if (timeUs != -9223372036854775807L) {
                            trackOutput.pushFrame(timeUs, 1, frameSize, 0, null);
                            timeUs += sampleDurationUs;
                        }

                        // Back to sync search; sampleBytesRead is set to 4 again at the next sync.
                        state = 0;
                    }
                    break;

                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void onStart() {
        // Clears parsing state only; format and trackOutput are kept.
        state = 0;
        sampleBytesRead = 0;
        syncWord = 0;
        timeUs = -9223372036854775807L;
    }

    @Override
    public void onFormatChanged(TrackOutputProvider cameraReceiver, TrackIdGenerator mLOADS) {
        // The same generated id supplies formatId and the track requested from the provider with
        // type 1.
        mLOADS.generateNewId2();
        mLOADS.checkIdGenerated();
        formatId = mLOADS.idString;
        mLOADS.checkIdGenerated();
        trackOutput = cameraReceiver.track(mLOADS.lastId, 1);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSeek(int offset, long timeUs) {
        // Only a real time replaces the clock; the sentinel leaves it as is.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }
}
