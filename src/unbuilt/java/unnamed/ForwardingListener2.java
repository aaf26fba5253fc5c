/*
 * Change observer that reacts to every change by calling updateDseNewTabUrl on its target.
 */
package unnamed;

public final class ForwardingListener2 implements ChangeObserver {
    public SearchEngineNewTabUrlUpdater target;

    @Override
    public final void onChanged() {
        this.target.updateDseNewTabUrl();
    }
}
