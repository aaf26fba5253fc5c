/*
 * A Predicate that accepts any non-null argument; a non-null argument that is not a CharSequence
 * makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullCharSequencePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return Objects.nonNull((CharSequence) obj);
    }
}
