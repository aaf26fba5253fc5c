/*
 * Keeps at most one Destroyable per Class key and destroys all of them together in destroy2.
 * Setting the map to null in destroy2 marks the store as dead, and after that every method,
 * including a second destroy2, calls Assertions.fail instead of using the map. Callers therefore
 * have to finish their get, put and remove calls before destroy2.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Collection;
import java.util.Objects;

public final class ScopedObjectStore {
    public ArrayMap map = new ArrayMap(4);

    public final void destroy2() {
        ArrayMap map = this.map;
        if (map != null) {
            // Nulled before the loop, so any call back into this store from inside a destroy()
            // already sees it as destroyed.
            this.map = null;
            for (Destroyable destroyable : (Collection<Destroyable>) map.values()) {
                destroyable.destroy();
            }
            return;
        }
        Assertions.fail("Operation is not allowed after destroy().");
    }

    public final Destroyable get(Class cls) {
        Destroyable destroyable = null;
        ArrayMap map = this.map;
        if (map != null) {
            // A missing key gives null, because cast passes null through; a stored object of
            // another type makes cast throw ClassCastException.
            destroyable = (Destroyable) cls.cast(map.get(cls));
        } else {
            Assertions.fail("Operation is not allowed after destroy().");
        }
        return destroyable;
    }

    public final void remove(Class cls) {
        ArrayMap map = this.map;
        if (map != null) {
            Destroyable remove = (Destroyable) map.remove(cls);
            // Removing an absent key ends in throwEmptyIllegalState, and the removed object is
            // handed back to the caller's care without being destroyed here.
            if (remove != null) {
                Destroyable checked = (Destroyable) cls.cast(remove);
            } else {
                Failures.throwEmptyIllegalState();
            }
            return;
        }
        Assertions.fail("Operation is not allowed after destroy().");
    }

    public final void put(Class cls, Destroyable destroyable) {
        Objects.requireNonNull(destroyable);
        ArrayMap map = this.map;
        if (map != null) {
            // A second put for the same class replaces the earlier object and does not destroy it.
            map.put(cls, destroyable);
        } else {
            Assertions.fail("Operation is not allowed after destroy().");
        }
    }
}
