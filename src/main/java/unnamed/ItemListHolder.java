/*
 * Holds one mutable raw list of items in a public field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {
    public ArrayList items;
}
