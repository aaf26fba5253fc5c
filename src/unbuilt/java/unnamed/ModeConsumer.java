/*
 * Routes a target and value pair by mode. Mode 0 sets the value on a ValueTarget, mode 1 adds a
 * range predicate to an item list, and any other mode appends to a ListBuilder.
 */
package unnamed;

import java.util.function.BiConsumer;

/** Consumer that routes accumulation based on a mode byte. */
public final class ModeConsumer implements BiConsumer {
    public final byte mode;

    public ModeConsumer(byte b) {
        mode = b;
    }

    @Override
    public final void accept(Object target, Object value) {
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                ((ListBuilder) target).add(value);
            } else {
                ItemList3 list = (ItemList3) target;
                AllRangePredicate predicate = (AllRangePredicate) value;
                // The getClass() calls act as null checks, throwing NullPointerException before
                // the add when either argument is null.
                list.getClass();
                predicate.getClass();
                list.items.add(predicate);
            }
        } else {
            ((ValueTarget) target).set(value);
        }
    }
}
