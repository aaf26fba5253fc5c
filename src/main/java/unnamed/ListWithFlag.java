/*
 * Immutable pairing of a raw List reference and a boolean, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ListWithFlag {
    public final List items;
    public final boolean includeAll;

    public ListWithFlag(List items, boolean includeAll) {
        this.items = items;
        this.includeAll = includeAll;
    }
}
