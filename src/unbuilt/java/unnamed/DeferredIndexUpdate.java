/*
 * Runnable that hands its stored index to setCount on the dialog view model's handler.
 */
package unnamed;

public final class DeferredIndexUpdate implements Runnable {
    public TabListenerHost host;
    public int index;

    @Override
    public final void run() {
        TabListenerHost tabListenerHost = this.host;
        int i = this.index;
        DialogViewModel dialogViewModel = tabListenerHost.viewModel;
        AbstractResultHandler abstractResultHandler = dialogViewModel.model;
        // The handler is created on first use and stored back on the view model, so later runs
        // reuse the same one.
        if (abstractResultHandler == null) {
            abstractResultHandler = new ListenerRegistryImpl();
            dialogViewModel.model = abstractResultHandler;
        }
        abstractResultHandler.setCount(i);
    }
}
