/*
 * Result holder with a title, item count and item list; getItems returns the stored list itself,
 * not a copy.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListResult extends ResultBase implements ItemSource {
    public String title;
    public int itemCount;
    public ArrayList items;

    @Override
    public final ArrayList getItems() {
        return this.items;
    }

    public ItemListResult(int i, long l) {
        super(i, l);
    }
}
