/*
 * A mutable holder that exposes a single raw list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public ArrayList items;
}
