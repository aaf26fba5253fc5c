/*
 * Counts events per combination of field values and nudges a batching sink to flush. record checks
 * each value against its TypedKey, then bumps the matching MetricValue and pendingCount under the
 * lock. After that it either flushes the sink's BatchWriter once the queued count reaches
 * batchSize, or schedules a delayed flush if none is outstanding. snapshotAndReset swaps out the
 * map and pending count under the same lock, so each increment lands in exactly one snapshot.
 */
package unnamed;

import com.google.android.libraries.streamz.StreamzMismatchException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StreamzCounter {
    public final String name;

    public final TypedKey[] fields;

    public HashMap counts;
    public int pendingCount;

    public final ValueSupplier2 sink;

    public final Object lock;

    public boolean enabled;

    public StreamzCounter(final String name, final ValueSupplier2 sink, final TypedKey... fields) {
        enabled = true;
        // Initial capacity is 10 when there are fields and 1 when there are none.
        final int n = (fields.length > 0) ? 10 : 1;
        this.name = name;
        this.fields = fields;
        this.counts = new HashMap(n);

        // counters without fields start with a zero entry under the empty key
        if (fields.length == 0) {
            final MetricKey emptyKey = MetricKey.EMPTY;
            final MetricValue metricValue = new MetricValue();

            metricValue.count = 0L;
            this.counts.put(emptyKey, metricValue);
        }

        this.pendingCount = 0;
        this.sink = sink;
        this.lock = new Object();
    }

    public final void checkFieldsMatch(final TypedKey... array) {
        // Arrays.equals compares position by position, so the same keys in a different order count
        // as a mismatch.
        if (!Arrays.equals(this.fields, array)) {
            throw new StreamzMismatchException("Streamz " + this.name + " with field diffs: " + Arrays.toString(this.fields) + " and " + Arrays.toString(array));
        }
    }

    public final StreamzSnapshot snapshotAndReset() {
        final StreamzSnapshot snapshot = new StreamzSnapshot();
        final int n = (this.fields.length > 0) ? 10 : 1;
        final HashMap counts = new HashMap(n);
        final String name = this.name;
        final TypedKey[] fields = this.fields;
        snapshot.name = name;
        snapshot.fields = fields;

        synchronized (this.lock) {
            // The old map is handed to the snapshot whole and replaced rather than copied, so
            // records after the swap write only to the new map.
            snapshot.counts = this.counts;
            snapshot.updateCount = this.pendingCount;
            this.counts = counts;
            this.pendingCount = 0;
        }

        return snapshot;
    }

    // Increments the counter for the given field values and triggers or schedules a flush of the batch writer
    public final void record(final Object... array) {
        final String name = this.name;
        final TypedKey[] fields = this.fields;
        final int length = array.length;

        if (this.enabled) {
            // Validation runs only while enabled and matches values to fields by position. More
            // values than fields throws ArrayIndexOutOfBoundsException, while fewer values pass.
            for (int i = 0; i < length; ++i) {
                final Object o = array[i];
                if (o == null) {
                    throw new NullPointerException("Streamz " + name + " has null parameter: " + Arrays.toString(array));
                }

                if (!fields[i].type.isInstance(o)) {
                    throw new IllegalArgumentException("Streamz " + name + " has parameter {index: " + i + ", value: " + o + ", type: " + o.getClass() + "}, but expected: {name: " + fields[i].name + ", type: " + fields[i].type + "}");
                }
            }
        }

        final MetricKey metricKey = new MetricKey(array);
        synchronized (this.lock) {
            MetricValue metricValue = (MetricValue) this.counts.get(metricKey);
            // The first record of a key creates its MetricValue at zero, so that key's count is 1
            // after the call.
            if (metricValue == null) {
                metricValue = new MetricValue();
                metricValue.count = 0L;
                this.counts.put(metricKey, metricValue);
            }

            ++metricValue.count;
            ++this.pendingCount;
        }

        // The sink is cast to BatchingSink without a check, so any other ValueSupplier2 throws
        // ClassCastException here, after the count has already been recorded.
        final BatchWriter writer = ((BatchingSink) this.sink).writer;

        if (writer != null && writer.enabled) {
            // queuedCount is incremented only when batchSize is positive, and the threshold is
            // checked again under writer.lock before flushing. For example, with batchSize 5, the
            // call that raises queuedCount from 4 to 5 flushes and returns without scheduling.
            if (writer.batchSize > 0L && writer.queuedCount.incrementAndGet() >= writer.batchSize) { // count threshold reached
                synchronized (writer.lock) {
                    if (writer.queuedCount.get() >= writer.batchSize) { // count threshold reached
                        writer.flush();
                        return;
                    }
                }
            }

            synchronized (writer.lock) {
                final Future scheduledFlush = writer.scheduledFlush;
                // A delayed FlushTask is scheduled only when no earlier one is pending, so a burst
                // of records shares one flush after flushDelayMillis.
                if (scheduledFlush == null || scheduledFlush.isDone() || writer.scheduledFlush.isCancelled()) {
                    final ScheduledExecutorService executor = writer.executor;
                    final FlushTask runnable = new FlushTask();

                    runnable.writer = writer;
                    writer.scheduledFlush = executor.schedule(runnable, writer.flushDelayMillis, TimeUnit.MILLISECONDS);
                }
            }
        }
    }
}
