/*
 * An AtomicReference that also carries a separate final value fixed at construction; the atomic
 * reference itself starts at null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicValueHolder extends AtomicReference {
    public final Object value;

    public AtomicValueHolder(Object value) {
        this.value = value;
    }
}
