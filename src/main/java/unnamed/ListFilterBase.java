/*
 * Abstract contract for a list filter: subclasses supply a copy, minimum and maximum bounds, three
 * state flags, a size, a label and the item list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListFilterBase {
    public ArrayList items;

    public abstract ListFilterBase copy();

    public abstract int getMinimum();

    public abstract int getMaximum();

    public abstract boolean isValid();

    public abstract boolean isEnabled();

    public abstract boolean isLocked();

    public abstract int getSize();

    public abstract String getLabel();

    public abstract ArrayList getItems();
}
