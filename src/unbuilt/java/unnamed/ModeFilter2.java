/*
 * Predicate whose test is chosen by the mode byte given at construction. Modes 0 to 2 compare an
 * Integer with 7, 0 and 5. Any other mode checks a ListItem3's data with
 * BookmarkPageState.matches.
 */
package unnamed;

import java.util.function.Predicate;

public final class ModeFilter2 implements Predicate {
    public final byte mode;

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0:
                {
                    // Modes 0 to 2 need an Integer argument; any other type throws
                    // ClassCastException, and null fails on unboxing.
                    return ((Integer) obj).intValue() == 7;
                }
            case 1:
                {
                    return ((Integer) obj).intValue() == 0;
                }
            case 2:
                {
                    return ((Integer) obj).intValue() == 5;
                }
            case 3:
                {
                    ListItem3 item = (ListItem3) obj;
                    return BookmarkPageState.matches(item.data);
                }
            // Mode 3 and every higher value behave the same way.
            default:
                {
                    ListItem3 item2 = (ListItem3) obj;
                    return BookmarkPageState.matches(item2.data);
                }
        }
    }

    public ModeFilter2(
            byte b) {
        mode = b;
    }
}
