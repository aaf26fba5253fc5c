package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
    static {
        // The updater is discarded. Creating it still fails class initialization unless a stays a
        // volatile int.
        AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
    }

    // Looked up by name through the field updater above.
    public volatile int a;

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
