/*
 * When run, removes the stored request from the owner's tabGroupSync observers; both fields must
 * be set beforehand.
 */
package unnamed;

public final class ObserverRemovalTask implements Runnable {
    public EditorController owner;
    public ReparentRequest task;

    @Override
    public final void run() {
        TabGroupActionPresenter presenter = this.owner;
        ReparentRequest request = this.task;
        presenter.tabGroupSync.removeObserver(request);
    }
}
