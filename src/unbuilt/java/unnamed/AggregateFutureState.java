/*
 * Declares two volatile fields and sets up atomic access to them when the class loads: an Unsafe
 * field offset for seenExceptionsField and an AtomicIntegerFieldUpdater for remainingField. Any
 * setup failure is rethrown unchanged.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class AggregateFutureState extends BaseFuture {
    public static final long SEEN_EXCEPTIONS_OFFSET;

    public static final AtomicIntegerFieldUpdater REMAINING_UPDATER;

    public volatile int remainingField;

    public volatile Set seenExceptionsField;

    static {
        try {
            // The string names must match the declared fields exactly, or class loading fails.
            SEEN_EXCEPTIONS_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(AggregateFutureState.class.getDeclaredField("seenExceptionsField"));
            REMAINING_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "remainingField");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
