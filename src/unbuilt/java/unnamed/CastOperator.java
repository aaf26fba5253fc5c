/*
 * Casts its argument to PlayerEventListener, failing with ClassCastException for other types; null
 * passes through.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class CastOperator implements UnaryOperator {
    @Override
    public final Object apply(Object playerEventListener) {
        return (PlayerEventListener) playerEventListener;
    }
}
