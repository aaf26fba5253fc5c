/*
 * Sorts FlaggedConfig items with enabled ones before disabled ones by passing the arguments to
 * compareInts in reversed order.
 */
package unnamed;

import java.util.Comparator;

public final class BooleanFlagComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        return ObjectsUtil.compareInts(
                ((FlaggedConfig)second).enabled ? 1 : 0,
                ((FlaggedConfig)first).enabled ? 1 : 0
        );
    }
}
