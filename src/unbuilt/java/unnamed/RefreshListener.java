/*
 * Calls owner.refresh on every state change and every state restore, ignoring the int argument.
 */
package unnamed;

public final class RefreshListener implements StateListener6 {
    public TabModelSelectorObserver owner;

    @Override
    public final void onStateChanged(int i) {
        owner.refresh();
    }

    @Override
    public final void onStateRestored(int i) {
        owner.refresh();
    }
}
