/*
 * Passes every selection event to the router's callbacks, always with the flag set to true.
 */
package unnamed;

public final class SelectionEventForwarder implements SelectionEventListener {
    public CallbackQueue router;

    @Override
    public final void onSelectionEvent(final ActionContext eventContext) {
        this.router.runCallbacks(eventContext, true);
    }
}
