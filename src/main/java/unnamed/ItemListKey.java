/*
 * Wraps a list so equality and hash code follow the list's contents, making it usable as a hash
 * key; items must be non-null.
 */
package unnamed;

import java.util.List;

public final class ItemListKey {	
    public List items;

    @Override
    public final boolean equals(Object other) {
        return this == other || (((other instanceof ItemListKey))
            && this.items.equals(((ItemListKey) other).items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
