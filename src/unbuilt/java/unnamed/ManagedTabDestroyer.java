/*
 * On destroy, tears down the presenter first, then unregisters itself from the tab model.
 */
package unnamed;

public final class ManagedTabDestroyer implements SafetyHubModule {
    public ViewHolder2 presenter;
    public TabModelSource tabModel;

    @Override
    public void destroy() {
        this.presenter.onDestroy();
        this.tabModel.removeObserver(this);
    }
}
