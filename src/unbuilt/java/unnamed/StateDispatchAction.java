/*
 * Dispatches by wrapping the callback and the current state in a new StateRequest and enqueueing
 * it on the inherited store.
 */
package unnamed;

public final class StateDispatchAction extends StoreAction {

    public ComponentErrorHandler state;

    @Override
    public final void dispatch(RequestCallback2 callback) {
        // The state is read at dispatch time, so reassigning the field later leaves requests that
        // are already queued with their earlier reference.
        ComponentErrorHandler s = this.state;
        StateRequest wrapper = new StateRequest();
        wrapper.callback = callback;
        wrapper.state = s;

        store.enqueue(wrapper);
    }

    public StateDispatchAction(ActionStore store) {
        super(store);
    }
}
