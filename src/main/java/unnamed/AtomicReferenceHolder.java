/*
 * Mutable holder whose one public field is an AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHolder {
    public AtomicReference reference;
}
