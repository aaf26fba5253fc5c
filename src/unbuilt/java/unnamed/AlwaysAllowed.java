/*
 * Implements the permission check so that it unconditionally reports allowed.
 */
package unnamed;

public final class AlwaysAllowed implements Predicate2 {
    @Override
    public final boolean isAllowed() {
        return true;
    }
}
