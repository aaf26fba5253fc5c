/*
 * Writes one sample record to a SampleSink's output. It serializes the record's data and sequence
 * to bytes, writes them into the sink's buffer and hands the buffer to the output. It then writes
 * sample metadata with a computed time, the stored flags plus bit 1, and the byte count.
 */
package unnamed;

import java.util.function.Consumer;

public final class SampleWriter implements Consumer {
    public int flags;
    public SampleSink sink;
    public long baseTimeUs;

    @Override
    public final void accept(Object o) {
        SampleSink sampleSink = this.sink;
        long timeUs = this.baseTimeUs;
        int n = this.flags;
        SampleRecord sampleRecord = (SampleRecord) o;
        ParcelSerializer parcelSerializer = sampleSink.serializer;
        ImmutableList3 immutableList3 = sampleRecord.data;
        long sequence = sampleRecord.sequence;
        parcelSerializer.getClass();
        byte[] bytes = ParcelSerializer.serializeToBytes(immutableList3, sequence);
        ByteReader byteReader = sampleSink.buffer;
        byteReader.getClass();
        int size = bytes.length;
        byteReader.write(size, bytes);
        sampleSink.output.writeData(size, byteReader);
        long recordTimeUs = sampleRecord.timeUs;
        SlotItem slotItem = sampleSink.format;
        long offset = slotItem.offset;
        // An unset record time keeps the base time unchanged.
        if (recordTimeUs != -9223372036854775807L) {
            // With an offset of Long.MAX_VALUE the record time is added to the base time;
            // otherwise it is added to the offset. For example, base 1000, record 50 and offset
            // 200 give 250, while offset MAX_VALUE gives 1050.
            timeUs = offset == Long.MAX_VALUE ? (timeUs += recordTimeUs) : recordTimeUs + offset;
        }
        // ORing with 1 sets the lowest flag bit on every sample, whatever the stored flags hold.
        sampleSink.output.writeSampleMetadata(timeUs, n | 1, size, 0, null);
    }
}
