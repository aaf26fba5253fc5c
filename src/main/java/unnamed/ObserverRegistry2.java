/*
 * Holds a volatile shared instance slot and a raw set of observers.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverRegistry2 {
    public static volatile ObserverRegistry2 instance;
    public HashSet observers;
}
