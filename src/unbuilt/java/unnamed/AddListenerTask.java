/*
 * Runnable that passes its stored listener to the host view model's handler, creating a
 * ListenerRegistryImpl first when the model has none.
 */
package unnamed;

public final class AddListenerTask implements Runnable {
    public TabListenerHost host;
    public KeyIndexPair listener;

    @Override
    public final void run() {
        TabListenerHost currentHost = this.host;
        KeyIndexPair l = this.listener;
        DialogViewModel viewModel = currentHost.viewModel;
        AbstractResultHandler handler = viewModel.model;
        // The new handler is stored back, so later runs reuse the same one.
        if (handler == null) {
            handler = new ListenerRegistryImpl();
            viewModel.model = handler;
        }
        handler.setOptions(l);
    }
}
