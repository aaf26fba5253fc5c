/*
 * Parcelable type that holds a single public, untyped list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList7 extends ParcelableBase {
    public ArrayList items;
}
