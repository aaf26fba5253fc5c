/*
 * Scans a window of transport-stream bytes from the input's current position, reading timestamps
 * from packets of the configured pid through timestampAdjuster. It decides where to seek relative
 * to a target timestamp. A -1 result carries the first timestamp when that timestamp is already
 * past the target. A 0 result carries an exact byte position. A -2 result carries the last
 * timestamp and the offset after the last scanned packet.
 */
package unnamed;

public final class TsSeeker implements HandleFactory {

    public ByteReader packetBuffer;
    public int pid;
    public TimestampAdjuster timestampAdjuster;

    @Override
    public final void reset() {
        ByteReader byteReader = this.packetBuffer;
        byte[] defaultBytes = AdConstants.defaultBytes;
        byteReader.reset(defaultBytes.length, defaultBytes);
    }

    @Override
    public final SeekResult createHandle(ExtractorInput extractorInput, long targetTimestamp) {
        long position = extractorInput.position;
        // The window is at most 112800 bytes, which is 600 packets of 188, and never extends past
        // the remaining length of the input.
        int bytesToSearch = (int) Math.min(112800L, extractorInput.length - position);
        ByteReader byteReader = this.packetBuffer;
        byteReader.reset(bytesToSearch);
        extractorInput.peekFully(byteReader.data, 0, bytesToSearch, false);
        long lastTimestamp = -9223372036854775807L;
        long lastPacketEnd = -1;
        long lastPacketStart = -1;
        while (true) {
            int limit = byteReader.limit;
            int bytesLeft = byteReader.bytesLeft();
            int packetStart = byteReader.position;
            if (bytesLeft < 188) {
                break;
            }
            byte[] data = byteReader.data;
            // 0x47 is the TS sync byte
            while (packetStart < limit && data[packetStart] != 71) {
                packetStart++;
            }
            int packetEnd = packetStart + 188;
            // A sync byte too close to the end of the window to hold a full 188-byte packet ends
            // the scan.
            if (packetEnd > limit) {
                break;
            }
            long packetTimestamp = TsPacketUtil.readPid(byteReader, packetStart, this.pid);
            if (packetTimestamp != -9223372036854775807L) {
                long adjustedTimestamp = this.timestampAdjuster.adjustTimestamp(packetTimestamp);
                // Once the target is passed, the result is -1 with this timestamp if no earlier
                // timestamp was seen. Otherwise it is a seek to the start of the previous
                // timestamped packet.
                if (adjustedTimestamp > targetTimestamp) {
                    return lastTimestamp == -9223372036854775807L ? new SeekResult(-1, adjustedTimestamp, position) : new SeekResult(0, -9223372036854775807L, position + lastPacketStart);
                }
                lastTimestamp = adjustedTimestamp;
                // A timestamp within 100000 below the target is close enough to seek straight to
                // this packet. For example, target 1,000,000 and timestamp 950,000 give 1,050,000,
                // which is greater than the target, so the method returns here.
                if (100000L + adjustedTimestamp > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, position + packetStart);
                }
                lastPacketStart = packetStart;
            }
            byteReader.position = packetEnd;
            lastPacketEnd = packetEnd;
        }
        // When the scan ends without passing the target, the result is -2 with the last timestamp
        // and the offset after the last packet, or NONE if no timestamp was found.
        return lastTimestamp != -9223372036854775807L ? new SeekResult(-2, lastTimestamp, position + lastPacketEnd) : SeekResult.NONE;
    }
}
