/*
 * Extends AtomicReference with a plain public payload field, whose reads and writes are not
 * atomic.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PayloadReference extends AtomicReference {
    public Object payload;
}
