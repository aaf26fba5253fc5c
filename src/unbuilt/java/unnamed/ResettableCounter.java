/*
 * A message holding an atomic counter that reset sets to zero; one static CounterStore is shared
 * by all instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends ProtoMessageBase {
    public static final CounterStore SHARED_STORE = new CounterStore();
    public AtomicLong counter;

    @Override
    public final void reset() {
        counter.set(0L);
    }
}
