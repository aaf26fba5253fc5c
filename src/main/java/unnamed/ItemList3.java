/*
 * Holds a raw, untyped ArrayList of items in one public mutable field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList3 {

    public ArrayList items;
}
