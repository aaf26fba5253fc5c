/*
 * Holds a public, untyped hash set of entries and no methods.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverSet {
   public HashSet entries;
}
