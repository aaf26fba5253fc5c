/*
 * Relays one scroll-limit call to a listener set after construction, with the arguments unchanged.
 */
package unnamed;

/**
 * Forwards scroll-limit notifications to a listener.
 */
public final class ScrollLimitForwarder {
    public ScrollLimitListener delegate;

    /**
     * delegate must be assigned before the first call, or this throws NullPointerException.
     */
    public final void notifyScrollLimit(int atLeft, int atTop, int atRight, boolean atBottom) {
        delegate.onScrollLimit(atLeft, atTop, atRight, atBottom);
    }
}
