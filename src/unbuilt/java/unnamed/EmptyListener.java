/*
 * Shared Listener that ignores every event, plus a shared DefaultCallback instance.
 */
package unnamed;

public final class EmptyListener implements Listener {
    public static final EmptyListener INSTANCE = new EmptyListener();
    public static final DefaultCallback DEFAULT_CALLBACK = new DefaultCallback();

    @Override
    public final void onEvent(Event event) {
        // This method intentionally left blank.
    }
}
