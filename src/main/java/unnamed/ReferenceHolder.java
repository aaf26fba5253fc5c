/*
 * Mutable holder for one AtomicReference field, which stays null until a caller assigns it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public AtomicReference reference;
}
