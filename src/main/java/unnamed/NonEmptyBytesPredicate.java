/*
 * Accepts an object only if it is a byte array with at least one element; input of any other type
 * throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonEmptyBytesPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        byte[] array = (byte[]) obj;
        return array.length > 0;
    }
}
