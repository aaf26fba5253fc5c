/*
 * Runnable that resets the owner's visibility state: it calls dismiss(2) when state is 1, then
 * always disables the state and drops its lifecycle handler.
 */
package unnamed;

public final class ResetTask implements Runnable {
    public TabVisibilityHolder owner;

    @Override
    public final void run() {
        TabVisibilityState state = owner.visibilityState;
        if (state.state == 1) {
            state.dismiss(2);
        }
        state.enabled = false;
        state.lifecycleHandler = null;
    }
}
