/*
 * Ignores its argument and returns a new ura each call; prints as SharingStarted.Eagerly.
 */
package unnamed;

public final class StartedEagerly implements iap {
    @Override
    public final era a(mtq state) {
        return new ura();
    }

    @Override
    public final String toString() {
        return "SharingStarted.Eagerly";
    }
}
