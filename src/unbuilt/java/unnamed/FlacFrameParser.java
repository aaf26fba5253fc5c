/*
 * Checks whether the bytes at a ByteReader's position form a FLAC frame header that fits a given
 * stream. isValidFrameHeader reads the fields in order and compares each against StreamInfo,
 * calling decodeBlockSize at the point where the block size bytes sit. It then verifies the
 * header's CRC-8. The frame's first sample number goes into the holder once it passes its range
 * check.
 */
package unnamed;

public abstract class FlacFrameParser {

    public static boolean isValidFrameHeader(ByteReader byteReader, StreamInfo streamInfo, int swOrSyncCode, SampleNumberHolder sampleNumberHolder) {
        int start = byteReader.position;
        long ls = byteReader.readUnsignedInt();
        // The top 16 bits of the 32-bit read must equal the expected sync code, whose lowest bit
        // then serves as the blocking strategy flag.
        long probableSw = ls >>> 16;

        if (probableSw != swOrSyncCode) {
            return false;
        }

        int blockingStrategy = ((probableSw & 1L) == 1L) ? 1 : 0;
        int blockSizeCode = (int) ((ls >> 12) & 0xF);
        int sampleRateCode = (int) ((ls >> 8) & 0xF);
        int channelAssignment = (int) ((ls >> 4) & 0xF);
        int sampleSizeCode = (int) ((ls >> 1) & 0x7);
        int reservedBit = ((ls & 1L) == 1L) ? 1 : 0;

        // Codes 0–7 must equal channels - 1, so a stereo stream needs 1. Codes 8–10 pass only for
        // two-channel streams, and 11–15 always fail.
        if (channelAssignment > 7) {
            if (channelAssignment <= 10 && streamInfo.channels == 2) {
                // OK
            } else {
                return false;
            }
        } else if (channelAssignment == streamInfo.channels - 1) {
            // OK
        } else {
            return false;
        }

        // Sample size code 0 defers to the stream info, and any other code must match it; the
        // reserved bit must be clear.
        if (sampleSizeCode == 0 || sampleSizeCode == streamInfo.bitsPerSampleCode) {
            if (reservedBit == 0) {
                long frameSequenceNumberOrSampleNumber;
                try {
                    // A malformed variable-length number surfaces as NumberFormatException and
                    // rejects the frame.
                    frameSequenceNumberOrSampleNumber = byteReader.readUtf8EncodedLong();
                } catch (NumberFormatException nfe) {
                    return false;
                }

                // With fixed block sizes the coded value is a frame index: frame 3 with
                // maxBlockSize 4096 gives sample 12288.
                if (blockingStrategy == 0) {
                    frameSequenceNumberOrSampleNumber *= (long) streamInfo.maxBlockSize;
                }

                int expectedBlockSize;
                long ti;
                // A totalSamples of 0 means unknown and skips the bound.
                if (streamInfo.totalSamples != 0L && frameSequenceNumberOrSampleNumber > streamInfo.totalSamples) {
                    return false;
                } else {
                    // This is written before the remaining checks, so the holder keeps the value
                    // even if the frame is rejected later.
                    sampleNumberHolder.sampleNumber = frameSequenceNumberOrSampleNumber;
                    // This call must come here, because codes 6 and 7 read their size bytes right
                    // after the coded number.
                    expectedBlockSize = decodeBlockSize(blockSizeCode, byteReader);
                    ti = streamInfo.totalSamples;
                    // The size must be decodable and at most maxBlockSize. It may fall below
                    // minBlockSize only when the total is unknown or the block reaches the
                    // stream's end, as a short last frame does.
                    if (expectedBlockSize != -1 && (ti == 0L || frameSequenceNumberOrSampleNumber + (long) expectedBlockSize >= ti || expectedBlockSize >= streamInfo.minBlockSize) && expectedBlockSize <= streamInfo.maxBlockSize) {
                        int expectedSampleRate = streamInfo.sampleRate;
                        // Code 0 uses the stream rate and 1–11 must match the stream's code. Code
                        // 12 reads kHz from one byte (48 gives 48000), 13 reads Hz from two bytes,
                        // 14 reads tens of Hz (4410 gives 44100), and 15 fails.
                        if (sampleRateCode != 0) {
                            if (sampleRateCode <= 11) {
                                if (sampleRateCode != streamInfo.sampleRateCode) {
                                    return false;
                                }
                            } else if (sampleRateCode == 12) {
                                if (byteReader.readUnsignedByte() * 1000 != expectedSampleRate) {
                                    return false;
                                }
                            } else {
                                if (sampleRateCode > 14) {
                                    return false;
                                }

                                int rateValue = byteReader.readUnsignedShort();

                                if (sampleRateCode == 14) {
                                    rateValue *= 10;
                                }

                                if (rateValue != expectedSampleRate) {
                                    return false;
                                }
                            }
                        }

                        // Both variables are reused here: ti holds the stored CRC byte and
                        // expectedSampleRate the position just past it.
                        ti = (long) byteReader.readUnsignedByte();
                        expectedSampleRate = byteReader.position;
                        byte[] data = byteReader.data;
                        expectedBlockSize = start;

                        int crc;

                        // CRC-8 over the header bytes before the CRC byte.
                        for (crc = 0; expectedBlockSize < expectedSampleRate - 1; ++expectedBlockSize) {
                            crc = MediaUtil.CRC8_TABLE[crc ^ (data[expectedBlockSize] & 255)];
                        }

                        String TAG = MediaUtil.TAG;
                        if (ti == (long) crc) {
                            // When bytes remain, the first subframe header byte is peeked, not
                            // consumed, so on success the reader sits after the CRC byte. Its top
                            // bit must be 0 and its type in bits 1–6 must avoid 2–7 and 13–31.
                            if (byteReader.bytesLeft() != 0) {
                                sampleRateCode = byteReader.peekUnsignedByte();

                                if ((sampleRateCode & 128) != 0) {
                                    return false;
                                }

                                int firstSubframePadding = sampleRateCode & 126;
                                sampleRateCode = (firstSubframePadding & 126) >> 1;
                                if (sampleRateCode >= 2 && sampleRateCode <= 7 || sampleRateCode >= 13 && sampleRateCode <= 31) {
                                    Logger.warn("FlacFrameReader", "Ignoring frame where first subframe has a reserved type: " + sampleRateCode);
                                    return false;
                                }
                            }

                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Code 0 or an out-of-range code gives -1, and 1 gives 192. Codes 2–5 give 144 << code (2
     * gives 576), 6 and 7 read an 8- or 16-bit value plus one, and 8–15 give 256 << (code - 8), so
     * 12 gives 4096.
     */
    public static int decodeBlockSize(int shift, ByteReader reader) {
        switch (shift) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 144 << shift;
            case 6:
                return reader.readUnsignedByte() + 1;
            case 7:
                return reader.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (shift - 8);
            default:
                return -1;
        }
    }
}
