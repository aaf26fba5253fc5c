/*
 * Mutable record pairing a weakly held target, which garbage collection may clear, with a
 * generation counter and a pending flag.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefEntry {
    public WeakReference target;
    public int generation;
    public boolean pending;
}
