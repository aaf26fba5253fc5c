/*
 * Pairs a ReferenceQueue with an ObjectStack, without any behaviour.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceHolder2 {
    public ReferenceQueue queue;
    public ObjectStack reference;
}
