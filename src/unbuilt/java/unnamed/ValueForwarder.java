/*
 * Copies each changed value into the host's bindings, keyed by the edge it changed on.
 */
package unnamed;

public final class ValueForwarder implements ValueObserver {
    @Override
    public final void onValueChanged(Edge edge, ValueState state) {
        host.getBindings().set(edge, state.getValue());
    }

    public SessionRequest host;
}
