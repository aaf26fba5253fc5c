/*
 * Supplier whose stored value is cast by a type byte fixed at construction. 0 gives a
 * ScheduledTaskExecutor, 1 gives an Executor, and any other byte gives a ClearcutLogSender, so a
 * value of another type throws ClassCastException in get.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderByType implements ValueSupplier2 {
    public Object value;
    public final byte type;

    public ProviderByType(byte b) {
        this.type = b;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        byte b = this.type;
        Object obj = this.value;
        switch (b) {
            case 0:
                return (ScheduledTaskExecutor) obj;
            case 1:
                return (Executor) obj;
            default:
                return (ClearcutLogSender) obj;
        }
    }
}
