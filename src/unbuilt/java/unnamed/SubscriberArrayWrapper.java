/*
 * Prepares a subscriber array for a delegate. d builds a cva array of the same length, configured
 * with this object's mapper and capacity, and passes it on. c returns the delegate's value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Wraps each subscriber in a merging subscriber that applies the mapper. */
public final class SubscriberArrayWrapper extends ulj {
    public rbb mapper;
    public int capacity;
    public ulj delegate;


    @Override
    public final void d(nva[] subscribers) {
        // If e rejects the array, no wrappers are built and the delegate is not called.
        if (!e(subscribers)) return;
        int n = subscribers.length;
        nva[] wrappers =
                new nva[n];
        for (int i = 0; i < n; i++) {
            // Each wrapper gets fresh state objects of its own, and wrappers[i] holds
            // subscribers[i].
            cva wrapper = new cva();
            wrapper.a0 = new oc1();
            AtomicReference reference = wrapper.c0 = new AtomicReference<>();
            wrapper.d0 = new AtomicLong();
            wrapper.U = subscribers[i];
            wrapper.V = mapper;
            wrapper.W = Integer.MAX_VALUE;
            wrapper.X = capacity;
            // Half of Integer.MAX_VALUE.
            wrapper.j0 = 1073741823;
            reference.lazySet(cva.k0);
            wrappers[i] = wrapper;
        }
        delegate.d(wrappers);
    }

    @Override
    public final int c() {
        return delegate.c();
    }
}
