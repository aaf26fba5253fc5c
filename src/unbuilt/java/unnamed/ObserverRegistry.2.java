/*
 * Holds a raw set of observers in one mutable public field.
 */
package unnamed;

import java.util.Set;

public final class ObserverRegistry {
    public Set observers;
}
