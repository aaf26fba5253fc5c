/*
 * Orders ContentNode objects by ascending getOrder value, through one shared stateless INSTANCE.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator INSTANCE;

    static {
        INSTANCE = new OrderComparator();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return ((ContentNode)o1).getOrder() - ((ContentNode)o2).getOrder();
    }
}
