/*
 * Callback for an EventSource being attached, detached or updated.
 */
package unnamed;

public interface EventListener9 {
    void onAttached(EventSource source);

    void onDetached(EventSource source);

    void onUpdated(EventSource source);
}
