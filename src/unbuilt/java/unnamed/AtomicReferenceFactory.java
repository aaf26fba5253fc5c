/*
 * Supplies a fresh AtomicReference holding null on each call when its flag is nonzero, and null
 * otherwise.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceFactory implements Supplier2 {
    public final byte useAtomicRef;

    public AtomicReferenceFactory(byte useAtomicRef) {
        this.useAtomicRef = useAtomicRef;
    }

    @Override
    public final Object get() {
        if (this.useAtomicRef != 0) {
            return new AtomicReference(null);
        }
        return null;
    }
}
