/*
 * Singleton subscription that never holds data. Poll returns null, isEmpty returns true, cancel
 * and clear do nothing, and request only validates the amount asked for.
 */
package unnamed;

public enum EmptySubscription
    implements FusedSubscription {

    INSTANCE;

    @Override
    public final void cancel() {}

    @Override
    public final void clear() {}

    @Override
    public final int requestFusion(int mode) {
        // Grants mode 2 whatever fusion mode is asked for.
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void request(long n) {
        SubscriptionChecks.validate(n);
    }

    @Override
    public final boolean offer(Object obj) {
        // Pushing items into this subscription is an error, so offer always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }
}
