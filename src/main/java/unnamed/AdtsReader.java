/*
 * Reassembles framed audio from a byte stream and forwards each frame's payload to a FrameWriter
 * track. onPacket drives a four-step state machine kept in state: look for a sync byte, check a
 * second header byte, read a length byte, then copy that many bytes into dataBuffer, which may
 * take several onPacket calls. A complete frame is parsed bit by bit through bitReader. It either
 * carries a stream configuration, which is stored in fields and turned into a Format2, or reuses
 * the last one. onFormatChanged must run before onPacket so trackOutput is set, and onSeek
 * supplies the timestamp that each emitted frame advances.
 */
package unnamed;

import java.util.Collections;

public final class AdtsReader implements EventSink {
   /**
    * Opened in onFormatChanged; onPacket throws while it is still null.
    */
   public FrameWriter trackOutput;
   /**
    * Set once any frame has carried a configuration; until then, frames that reuse one are
    * dropped. start clears it.
    */
   public boolean hasConfig;
   public final String trackId;
   /**
    * 0 looks for the value 86, 1 checks the second header byte, 2 reads the length byte, 3 copies
    * the frame body.
    */
   public int state;
   public final BitReader bitReader;
   public final ShapeData dataBuffer;
   /**
    * Bytes of the current frame copied so far; the frame is complete when this reaches frameSize.
    */
   public int readOffset;
   /**
    * Kept because its low five bits are the high part of the frame length read in the next state.
    */
   public int headerByte;
   public String language;
   public String codecs;
   public int frameSize;
   public int channelCount;
   public int sampleRate;
   /**
    * muxVersionA, numFrames and frameLengthType keep the values from the last configuration, so
    * frames that reuse it are checked against them too.
    */
   public int muxVersionA;
   public int frameLengthType;
   public int numFrames;
   public boolean hasOtherData;
   /**
    * Count of bits skipped after the payload when hasOtherData is set.
    */
   public long otherDataLength;
   public long sampleTimeUs;
   /**
    * Added to sampleTimeUs for each pushed frame; recomputed only when a different Format2 is
    * applied.
    */
   public long frameDurationUs;
   /**
    * Last format passed to applySettings, compared so that an unchanged configuration is not sent
    * again.
    */
   public Format2 format;

   public AdtsReader(String trackId) {
      this.trackId = trackId;
      this.dataBuffer = new ShapeData(1024);
      // bitReader is given dataBuffer.data here, and case 2 hands it the new array whenever
      // dataBuffer grows, so the two stay paired.
      this.bitReader = new BitReader(this.dataBuffer.data, 0, null);
      // -9223372036854775807L marks an unset timestamp
      this.sampleTimeUs = -9223372036854775807L;
   }

   @Override
   public final void start() {
      // Resets to sync search and forgets the timestamp and configuration; format and
      // frameDurationUs are kept, so a later equal configuration does not re-apply the format.
      this.state = 0;
      this.sampleTimeUs = -9223372036854775807L;
      this.hasConfig = false;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onFormatChanged(ExtractorOutput output, IdGenerator idGenerator) {
      // Generates an id, opens track type 1 with it, and keeps idString, which becomes the id of
      // the Format2 built later.
      idGenerator.generateNewId2();
      idGenerator.checkIdGenerated();
      this.trackOutput = output.track(idGenerator.lastId, 1);
      idGenerator.checkIdGenerated();
      this.language = idGenerator.idString;
   }

   @Override
   public final void onPacket(ShapeData data) throws ParserException {
      Helpers.checkNotNull(this.trackOutput);

      // Runs until the packet is used up: states 0 to 2 take one byte per pass and state 3 takes
      // as much as the frame still needs, so one frame may span many packets.
      while (true) {
         int bytesAvailable = data.limit - data.position;
         if (bytesAvailable <= 0) {
            return;
         }

         switch (this.state) {
            case 0:
               // Waiting for the first sync byte.
               if (data.readUnsignedByte() == 86) {
                  this.state = 1;
               }
               break;
            case 1: {
               int secondByte = data.readUnsignedByte();
               // Accepted only when the top three bits are all set, e.g. 0xE1.
               if ((secondByte & 0xe0) == 224) {
                  this.headerByte = secondByte;
                  this.state = 2;
               } else if (secondByte != 86) {
                  this.state = 0;
               }
               break;
            }
            case 2: {
               // The low five bits of headerByte are the high part of a 13-bit length: headerByte
               // 0xE1 and next byte 0x20 give 1 * 256 + 32 = 288 bytes, at most 8191.
               int sampleSize = (this.headerByte & ~0xe0) << 8 | data.readUnsignedByte();
               this.frameSize = sampleSize;
               // Growing replaces the array, so bitReader is reset onto it; a smaller frame later
               // reuses the larger array.
               if (sampleSize > this.dataBuffer.data.length) {
                  this.dataBuffer.reset(sampleSize);
                  byte[] bytes = this.dataBuffer.data;
                  this.bitReader.reset(bytes.length, bytes);
               }

               this.readOffset = 0;
               this.state = 3;
               break;
            }
            case 3: {
               // Copies no more than the frame still needs: with frameSize 288, readOffset 200 and
               // 500 bytes available, 88 are copied and the rest is left for the next header.
               int count = Math.min(bytesAvailable, this.frameSize - this.readOffset);
               data.readBytes(this.readOffset, count, this.bitReader.data);
               this.readOffset += count;
               if (this.readOffset == this.frameSize) {
                  this.bitReader.setPosition(0);
                  parseFrame: {
                     if (!this.bitReader.readBit()) {
                        // The frame carries a new stream configuration.
                        this.hasConfig = true;
                        int muxVersion = this.bitReader.readBits(1);
                        int versionA;
                        if (muxVersion == 1) {
                           // versionA exists only in version 1 and must be 0 either way.
                           versionA = this.bitReader.readBits(1);
                        } else {
                           versionA = 0;
                        }

                        this.muxVersionA = versionA;
                        if (versionA != 0) {
                           throw ParserException.malformed(null, null);
                        }

                        if (muxVersion == 1) {
                           // Skips a value whose byte count is the 2-bit field plus one, e.g. a
                           // field of 2 gives 3 bytes, which is 24 bits.
                           this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                        }

                        if (!this.bitReader.readBit()) {
                           throw ParserException.malformed(null, null);
                        }

                        this.numFrames = this.bitReader.readBits(6);
                        int numProgram = this.bitReader.readBits(4);
                        int numLayer = this.bitReader.readBits(3);
                        // Only a single program with a single layer is accepted.
                        if (numProgram != 0 || numLayer != 0) {
                           throw ParserException.malformed(null, null);
                        }

                        if (muxVersion == 0) {
                           // The configuration is parsed once for its fields, then re-read from
                           // startPosition as raw bits so its exact bytes can be stored as
                           // initialization data.
                           int startPosition = this.bitReader.getPosition();
                           int bitsBefore = this.bitReader.bitsLeft();
                           AudioConfig config = AudioConfigParser.parse(this.bitReader, true);
                           this.codecs = config.codecs;
                           this.sampleRate = config.sampleRate;
                           this.channelCount = config.channelCount;
                           int configBits = bitsBefore - this.bitReader.bitsLeft();
                           this.bitReader.setPosition(startPosition);
                           // Rounded up to whole bytes: 21 bits need 3 bytes.
                           byte[] configBytes = new byte[(configBits + 7) / 8];
                           this.bitReader.readBitsInto(configBits, configBytes);
                           FormatBuilder builder = new FormatBuilder();
                           builder.id = this.language;
                           builder.sampleMimeType = "audio/mp4a-latm";
                           builder.codecs = this.codecs;
                           builder.channelCount = this.channelCount;
                           builder.sampleRate = this.sampleRate;
                           builder.initializationData = Collections.singletonList(configBytes);
                           builder.language = this.trackId;
                           Format2 newFormat = new Format2(builder);
                           if (!newFormat.equals(this.format)) {
                              this.format = newFormat;
                              // Integer division: at 48000 Hz each frame advances time by 21333
                              // microseconds; a sample rate of 0 throws ArithmeticException.
                              this.frameDurationUs = 1024000000L / newFormat.sampleRate;
                              this.trackOutput.applySettings(newFormat);
                           }
                        } else {
                           // In version 1 the configuration's length in bits comes first, so
                           // whatever the parser did not consume is skipped: a length of 40 with
                           // 29 bits consumed skips 11.
                           int configLength = (int)(long)this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                           int bitsBefore = this.bitReader.bitsLeft();
                           AudioConfig config = AudioConfigParser.parse(this.bitReader, true);
                           this.codecs = config.codecs;
                           this.sampleRate = config.sampleRate;
                           this.channelCount = config.channelCount;
                           this.bitReader.skipBits(configLength - (bitsBefore - this.bitReader.bitsLeft()));
                        }

                        // Each length type is followed by a fixed number of skipped bits; a 3-bit
                        // read yields 0 to 7, so only type 2 reaches default and throws.
                        int lengthType = this.bitReader.readBits(3);
                        this.frameLengthType = lengthType;
                        switch (lengthType) {
                           case 0:
                              this.bitReader.skipBits(8);
                              break;
                           case 1:
                              this.bitReader.skipBits(9);
                              break;
                           case 3:
                           case 4:
                           case 5:
                              this.bitReader.skipBits(6);
                              break;
                           case 6:
                           case 7:
                              this.bitReader.skipBits(1);
                              break;
                           default:
                              throw new IllegalStateException();
                        }

                        boolean otherData = this.hasOtherData = this.bitReader.readBit();
                        this.otherDataLength = 0L;
                        if (otherData) {
                           if (muxVersion == 1) {
                              this.otherDataLength = this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                           } else {
                              boolean escape;
                              // Version 0 builds the length from 8-bit groups, each preceded by a
                              // continue bit: (1, 0x01) then (0, 0x20) gives 0x0120 = 288.
                              do {
                                 escape = this.bitReader.readBit();
                                 this.otherDataLength = (this.otherDataLength << 8) + this.bitReader.readBits(8);
                              } while (escape);
                           }
                        }

                        // When this flag is set, 8 more bits are skipped.
                        if (this.bitReader.readBit()) {
                           this.bitReader.skipBits(8);
                        }
                     } else if (!this.hasConfig) {
                        break parseFrame;
                     }

                     // These checks run for both new and reused configurations, so only
                     // muxVersionA 0, numFrames 0 and length type 0 produce output; anything else
                     // throws on every frame until a new configuration changes it.
                     if (this.muxVersionA != 0) {
                        throw ParserException.malformed(null, null);
                     }

                     if (this.numFrames != 0) {
                        throw ParserException.malformed(null, null);
                     }

                     if (this.frameLengthType != 0) {
                        throw ParserException.malformed(null, null);
                     }

                     // Payload length is a sum of bytes, continued while a byte is 255.
                     int payloadLength = 0;
                     int lengthByte;
                     // Example: bytes 255, 255, 10 give 520.
                     do {
                        lengthByte = this.bitReader.readBits(8);
                        payloadLength += lengthByte;
                     } while (lengthByte == 255);

                     // A byte-aligned position lets dataBuffer read the payload in place.
                     // Otherwise the payload bits are copied to the start of the array as whole
                     // bytes. E.g. bit 32 starts at byte 4, while bit 27 is unaligned (27 & 7 =
                     // 3).
                     int position = this.bitReader.getPosition();
                     if ((position & 7) == 0) {
                        this.dataBuffer.setPosition(position >> 3);
                     } else {
                        this.bitReader.readBitsInto(payloadLength * 8, this.dataBuffer.data);
                        this.dataBuffer.setPosition(0);
                     }

                     // Hands payloadLength bytes, starting at dataBuffer's position, to the track.
                     this.trackOutput.sendReset(payloadLength, this.dataBuffer);
                     long timeUs = this.sampleTimeUs;
                     // With no timestamp from onSeek the payload is still sent, but no frame is
                     // pushed and time does not advance.
                     if (timeUs != -9223372036854775807L) {
                        this.trackOutput.pushFrame(timeUs, 1, payloadLength, 0, null);
                        this.sampleTimeUs += this.frameDurationUs;
                     }

                     if (this.hasOtherData) {
                        this.bitReader.skipBits((int)this.otherDataLength);
                     }
                  }

                  // Each completed frame, whether emitted or dropped, returns to sync search.
                  this.state = 0;
               }
               break;
            }
            default:
               throw new IllegalStateException();
         }
      }
   }

   @Override
   public final void onSeek(int index, long sampleTimeUs) {
      // An unset timestamp leaves the current one in place.
      if (sampleTimeUs != -9223372036854775807L) {
         this.sampleTimeUs = sampleTimeUs;
      }
   }
}
