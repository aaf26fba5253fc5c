package unnamed;

import java.util.function.Consumer;

public final class SampleWriter implements Consumer {
    public int flags;
    public SampleSink sink;
    public long baseTimeUs;

    @Override
    public final void accept(Object o) {
        SampleSink sampleSink = this.sink;
        long l = this.baseTimeUs;
        int n = this.flags;
        SampleRecord sampleRecord = (SampleRecord) o;
        ParcelSerializer parcelSerializer = sampleSink.serializer;
        ImmutableList3 immutableList3 = sampleRecord.data;
        long l2 = sampleRecord.sequence;
        parcelSerializer.getClass();
        byte[] bytes = ParcelSerializer.serializeToBytes(immutableList3, l2);
        ByteReader byteReader = sampleSink.buffer;
        byteReader.getClass();
        int n2 = bytes.length;
        byteReader.write(n2, bytes);
        sampleSink.output.writeData(n2, byteReader);
        long l3 = sampleRecord.timeUs;
        SlotItem slotItem = sampleSink.format;
        long offset = slotItem.offset;
        // An unset record time keeps the base time unchanged.
        if (l3 != -9223372036854775807L) {
            l = offset == Long.MAX_VALUE ? (l += l3) : l3 + offset;
        }
        sampleSink.output.writeSampleMetadata(l, n | 1, n2, 0, null);
    }
}
