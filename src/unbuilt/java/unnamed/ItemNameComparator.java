/*
 * Orders OrderedItem instances by their integer order field through RuntimeUtils.compareInts.
 */
package unnamed;

import java.util.Comparator;

public final class ItemNameComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        OrderedItem first = (OrderedItem) o;
        OrderedItem second = (OrderedItem) o2;
        return RuntimeUtils.compareInts(first.order, second.order);
    }
}
