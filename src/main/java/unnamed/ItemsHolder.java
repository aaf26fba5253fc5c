/*
 * Mutable holder whose only state is a public, untyped list of items.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {
    public List items;
}
