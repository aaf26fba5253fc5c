/*
 * Supplies Boolean true only when the model's loaded state is present and reports isLoaded, and
 * its merge item is non-null; a state that is not loaded counts as absent.
 */
package unnamed;

public final class ReadyStateProvider implements Supplier2 {
    public ResultViewModel model;

    @Override // unnamed.Supplier2
    public final Object get() {
        ResultViewModel resultViewModel = this.model;
        LoadedState loadedState = (LoadedState) resultViewModel.loadedState.getValue();
        if (loadedState != null && !loadedState.isLoaded()) {
            loadedState = null;
        }
        return Boolean.valueOf(loadedState != null && ((MergeItem) resultViewModel.mergeItem.getValue()) != null);
    }
}
