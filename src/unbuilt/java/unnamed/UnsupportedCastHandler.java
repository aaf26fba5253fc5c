/*
 * Mapper that always throws ClassCastException; a null first element makes getClass throw
 * NullPointerException first.
 */
package unnamed;

public final class UnsupportedCastHandler
implements ResultMapper2 {
    @Override
    public final Object map(Object object, SuspendContinuation continuation) {
        ((IndexedPair) object).first.getClass();
        throw new ClassCastException();
    }
}
