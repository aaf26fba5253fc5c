/*
 * Accumulates entries and built records for one channel. buildRecord stamps the context's draft
 * BatchRecord with its event code and a header that carries the shared clock and a sequence
 * number. That number is the record's index in builtRecords. It then builds the record, appends it
 * and maps that index to the caller's value in recordIndexes. addEntry only queues entries and
 * builds nothing.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class BatchAccumulator {
    public final ProtoDefaultMessage5 clock;
    public final ArrayList pendingEntries;
    public final ArrayList builtRecords;
    public final SparseIntArray recordIndexes;
    public final ArrayList extras;
    public final SparseIntArray sizes;
    public final boolean flag;
    public final int channelId;

    /**
     * capacity only presizes builtRecords and recordIndexes; flag is stored unchanged.
     */
    public BatchAccumulator(int channelId, int capacity, boolean flag) {
        this.channelId = channelId;
        clock = ClockEventFactory.buildEvent();
        pendingEntries = new ArrayList<>();
        builtRecords = new ArrayList<>(capacity);
        recordIndexes = new SparseIntArray(capacity);
        extras = new ArrayList<>();
        sizes = new SparseIntArray();
        this.flag = flag;
    }

    public final void addEntry(BatchEntry entry) {
        if (entry.type == 1) {
            recordIndexes.valueAt(entry.index);
        }
        pendingEntries.add(entry);
    }

    public final BatchRecord buildRecord(ProvidedValues constructorContext, int i) {
        // The context always takes this accumulator's channel, whatever it held before.
        constructorContext.channelId = channelId;
        MessageBuilder6 builder = constructorContext.builder;
        ArrayList records = builtRecords;
        // Read before the add below, so the first record gets sequence number 0, the second 1, and
        // so on.
        int size = records.size();
        int eventCode = constructorContext.config.code;
        builder.ensureMutable();
        BatchRecord draft = (BatchRecord) builder.instance;
        draft.getClass();
        draft.eventCode = EnumCodes.toByteCode(eventCode);
        // Bit 2 marks the event code as set on the draft.
        draft.presenceBits |= 2;
        LiteMessage existingHeader = ((BatchRecord) builder.instance).header;
        // Starts from the draft's current header, or the default instance when it has none, so
        // fields already in the header are kept.
        MessageBuilder6 headerBuilder = (DefaultItemHolder) (existingHeader == null ? CacheKey.defaultInstance : existingHeader).toBuilder();
        headerBuilder.ensureMutable();
        CacheKey headerWithClock = (CacheKey) headerBuilder.instance;
        headerWithClock.getClass();
        ProtoDefaultMessage5 clock = this.clock;
        Objects.requireNonNull(clock);
        headerWithClock.clock = clock;
        // Bit 0x800 marks the clock as present, and bit 1 below marks the sequence number.
        headerWithClock.presenceBits |= 0x800;
        headerBuilder.ensureMutable();
        CacheKey headerWithSize = (CacheKey) headerBuilder.instance;
        headerWithSize.presenceBits |= 1;
        headerWithSize.sequenceNumber = size;
        CacheKey builtHeader = (CacheKey) headerBuilder.build();
        builder.ensureMutable();
        BatchRecord draftWithHeader = (BatchRecord) builder.instance;
        draftWithHeader.getClass();
        draftWithHeader.header = builtHeader;
        draftWithHeader.presenceBits |= 1;
        Set set = constructorContext.observers.items;
        // Each observer is only null-checked; a null element throws before the record is built.
        if (!set.isEmpty()) {
            for (RecordObserver observer : (Set<RecordObserver>) set) {
                observer.getClass();
            }
        }
        // The context builds the final record from its builder, which now holds the header set
        // above.
        BatchRecord record = constructorContext.build();
        records.add(record);
        // Keys arrive in increasing order, which suits append; for example, a third call with i =
        // 7 maps 2 to 7.
        recordIndexes.append(size, i);
        return record;
    }
}
