/*
 * Holds a parsed time signal's PTS and playback position; parsePts reads the flagged 33-bit time.
 */
package unnamed;

public final class TimeSignalCommand extends SpliceCommand {
    public long playbackPositionUs;
    public long ptsTime;

    public static long parsePts(long ptsAdjustment, ByteReader byteReader) {
        long readUnsignedByte = byteReader.readUnsignedByte();
        // If bit 0x80 of the first byte is clear, the result is -9223372036854775807. Otherwise
        // bit 0 plus the next 32 bits plus the adjustment wrap modulo 2^33: 0x81, 0xFFFFFFFF and
        // adjustment 1 give 0.
        return (128 & readUnsignedByte) != 0 ? (ptsAdjustment + (((readUnsignedByte & 1) << 32) | byteReader.readUnsignedInt())) & 8589934591L : -9223372036854775807L;
    }

    @Override
    public final String toString() {
        return "SCTE-35 TimeSignalCommand { ptsTime=" + this.ptsTime + ", playbackPositionUs= " + this.playbackPositionUs + " }";
    }
}
