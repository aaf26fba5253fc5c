/*
 * Peeks up to 20000 bytes from the input's current position without consuming them, walks start
 * codes to find timestamps, and reports whether the target time lies before, near or after that
 * window. The scratch ByteReader is shared state that createHandle fills and reset empties, and
 * timestampAdjuster converts each raw timestamp before any comparison.
 */
package unnamed;

public final class PsSeeker implements HandleFactory
{
    public TimestampAdjuster timestampAdjuster;
    public ByteReader scratch;

    public PsSeeker() {
    }

    @Override // unnamed.HandleFactory
    public final SeekResult createHandle(ExtractorInput extractorInput, long targetTimeUs) {
        int bytesLeft;
        int lastPackEnd;
        int bytesLeft2;
        long position = extractorInput.position;
        long length = extractorInput.length;
        // The window is the smaller of 20000 bytes and the rest of the stream; position 1000 and
        // length 5000 give 4000.
        bytesLeft = (int) Math.min(20000L, length - position);
        ByteReader sharedByteReader = this.scratch;
        sharedByteReader.setLimit(bytesLeft);
        extractorInput.peekFully(sharedByteReader.data, 0, bytesLeft, false);
        long timeUnset = -9223372036854775807L;
        // Holds the latest adjusted timestamp, staying at the unset sentinel until one is read;
        // the two ints are offsets inside the window.
        long lastGapStartOffset = -9223372036854775807L;
        int endOfLastSeenPack = -1;
        lastPackEnd = -1;
        while (sharedByteReader.bytesLeft() >= 4) {
            byte[] packData = sharedByteReader.data;
            // Bytes before a 442 start code are skipped one at a time.
            if (StartCodes.readStartCode(sharedByteReader.position, packData) != 442) {
                sharedByteReader.skipBytes(1);
            }
            else {
                sharedByteReader.skipBytes(4);
                long readScrValueFromPack = PsTimestamps.read(sharedByteReader);
                if (readScrValueFromPack != timeUnset) {
                    long adjustTimestamp = this.timestampAdjuster.adjustTimestamp(readScrValueFromPack);
                    // A timestamp past the target ends the scan: with no earlier timestamp the
                    // result is type -1 carrying it, otherwise type 0 at the offset after the
                    // previous timestamp.
                    if (adjustTimestamp > targetTimeUs) {
                        if (lastGapStartOffset == timeUnset) {
                            return new SeekResult(-1, adjustTimestamp, position);
                        }
                        return new SeekResult(0, -9223372036854775807L, position + endOfLastSeenPack);
                    }
                    lastGapStartOffset = adjustTimestamp;
                    endOfLastSeenPack = sharedByteReader.position;
                    // Close enough to stop: target 500000 and timestamp 450000 give 550000 >
                    // 500000, so type 0 points just past this timestamp.
                    if (lastGapStartOffset + 100000 > targetTimeUs) {
                        return new SeekResult(0, -9223372036854775807L, position + endOfLastSeenPack);
                    }
                }
                int iSkipPack = sharedByteReader.limit;
                // A tail under 10 bytes sends position to the limit, which ends the outer loop.
                if (sharedByteReader.bytesLeft() < 10) {
                    sharedByteReader.position = iSkipPack;
                }
                else {
                    sharedByteReader.skipBytes(9);
                    // The low three bits of this byte count 0 to 7 further bytes to skip.
                    bytesLeft2 = sharedByteReader.readUnsignedByte() & 7;
                    if (sharedByteReader.bytesLeft() < bytesLeft2) {
                        sharedByteReader.position = iSkipPack;
                    }
                    else {
                        sharedByteReader.skipBytes(bytesLeft2);
                        if (sharedByteReader.bytesLeft() >= 4) {
                            byte[] headerData = sharedByteReader.data;
                            // After a 443 start code a 16-bit length follows, and that many bytes
                            // are skipped.
                            if (StartCodes.readStartCode(sharedByteReader.position, headerData) == 443) {
                                sharedByteReader.skipBytes(4);
                                int unsignedShort = sharedByteReader.readUnsignedShort();
                                if (sharedByteReader.bytesLeft() < unsignedShort) {
                                    sharedByteReader.position = iSkipPack;
                                }
                                else {
                                    sharedByteReader.skipBytes(unsignedShort);
                                }
                            }
                            // Later units are skipped by their 16-bit lengths until a 442 or 441
                            // code, a code whose top three bytes are not 0x000001, or fewer than 4
                            // bytes remain.
                            while (true) {
                                if (sharedByteReader.bytesLeft() < 4) {
                                    break;
                                }
                                byte[] nextData = sharedByteReader.data;
                                int startCode = StartCodes.readStartCode(sharedByteReader.position, nextData);
                                if (startCode == 442) {
                                    break;
                                }
                                if (startCode == 441) {
                                    break;
                                }
                                if ((startCode >>> 8) != 1) {
                                    break;
                                }
                                sharedByteReader.skipBytes(4);
                                if (sharedByteReader.bytesLeft() < 2) {
                                    sharedByteReader.position = iSkipPack;
                                    break;
                                } else {
                                    int unsignedShort2 = sharedByteReader.readUnsignedShort();
                                    // A length running past the window is clamped to the limit.
                                    sharedByteReader.position = Math.min(sharedByteReader.limit, sharedByteReader.position + unsignedShort2);
                                }
                            }
                        } else {
                            sharedByteReader.position = iSkipPack;
                        }
                    }
                }
                lastPackEnd = sharedByteReader.position;
            }
            timeUnset = -9223372036854775807L;
        }
        // Every timestamp read stayed at least 100000 below the target, so type -2 reports the
        // last one and the end of the last parsed pack; with none, NO_SEEK_RESULT.
        if (lastGapStartOffset != -9223372036854775807L) {
            return new SeekResult(-2, lastGapStartOffset, position + lastPackEnd);
        }
        return SeekResult.NO_SEEK_RESULT;
    }

    @Override // unnamed.HandleFactory
    public final void reset() {
        ByteReader byteReader = this.scratch;
        byte[] emptyBytes = ArrayConstants.EMPTY_BYTES;
        // Points scratch at the shared empty array so no bytes from an earlier window stay
        // readable.
        byteReader.setData(emptyBytes.length, emptyBytes);
    }
}
