/*
 * Plain holder for an AtomicReference and an ArrayMapBase, both public and mutable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder4 {
    public AtomicReference ref;
    public ArrayMapBase pending;
}
