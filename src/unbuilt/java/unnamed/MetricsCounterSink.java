/*
 * Holds an error reference and two atomic counters, one for count and one for size, each marked as
 * a proto field of type 13. The atomic types let several threads update them without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MetricsCounterSink extends CloneableBase {
    @ProtoField(type = 13)
    public AtomicReference errorRef;
    @ProtoField(type = 13)
    public AtomicInteger countCounter;
    @ProtoField(type = 13)
    public AtomicInteger sizeCounter;

    @Override
    public final void copyFrom(CounterSnapshot counterSnapshot) {
        Object[] values = counterSnapshot.values;
    }
}
