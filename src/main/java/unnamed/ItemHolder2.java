/*
 * Holds one public list field, items, with no methods of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder2 {
    public ArrayList items;
}
