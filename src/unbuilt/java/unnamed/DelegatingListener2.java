/*
 * dispatch wraps the callback in a ForwardingListener and registers that wrapper with delegate
 * rather than invoking the callback itself.
 */
package unnamed;

public final class DelegatingListener2 extends EventHandler2 {

    public DelegatingDispatcher delegate;

    @Override
    public final void dispatch(LoadCallback callback) {
        EventHandler2 handler = this.delegate;
        ForwardingListener wrapper = new ForwardingListener();
        wrapper.delegate = callback;
        handler.register(wrapper);
    }
}
