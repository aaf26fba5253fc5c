/*
 * Casts the listener to PlayerEventListener and forwards an available-commands change, wrapping
 * the filter option in KeyWrapper2.
 */
package unnamed;

public final class CallbackBridge implements ListenerNotifier {
    @Override
    public final void onAvailableCommandsChanged(Object listener, FilterOption filterOption) {
        ((PlayerEventListener) listener).onAvailableCommandsChanged(new KeyWrapper2(filterOption));
    }
}
