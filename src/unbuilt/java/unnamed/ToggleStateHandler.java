package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function object invoked with the old and new ToggleState; for an attached node whose active
 * state changed, it notifies onChange, acquires or releases a session, flushes layer state and
 * swaps the emitted handler.
 */
public final class ToggleStateHandler extends FunctionBase implements BiCallback {
    public ToggleStateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object previousState, Object currentState) {
        boolean active;
        ToggleState previous = (ToggleState) previousState;
        ToggleState current = (ToggleState) currentState;
        LayoutHelperBase node = (LayoutHelperBase) this.receiver;
        // Unattached nodes and updates that leave isActive unchanged are ignored entirely.
        if (node.attached && (active = current.isActive()) != previous.isActive()) {
            Function1 function1 = node.onChange;
            if (function1 != null) {
                ((BooleanCallback) function1).accept(Boolean.valueOf(active));
            }
            if (active) {
                // Activation launches ToggleLaunchBlock in the node's scope, then binds a
                // ToggleBinding that may fill holderCell with a session.
                Coroutines.launch(node.getScope(), null, 4, new ToggleLaunchBlock(node, null), 1);
                HolderCell holderCell = new HolderCell();
                ToggleBinding binding = new ToggleBinding();
                binding.holder = holderCell;
                binding.owner = node;
                ToggleBinder.bind(node, binding);
                Object value = holderCell.value;
                // A session found in the cell is acquired and stored; an empty cell leaves
                // node.session null.
                if (value != null) {
                    ToggleSession session = (ToggleSession) value;
                    session.acquire();
                    node.session = session;
                } else {
                    node.session = null;
                }
            } else {
                // Deactivation releases any held session before dropping the reference.
                ToggleSession toggleSession = node.session;
                if (toggleSession != null) {
                    toggleSession.release();
                }
                node.session = null;
            }
            LayerUtils.flushState(node);
            FlowEmitter flowEmitter = node.emitter;
            // With an emitter, the previous handler is emitted wrapped in NoOpHandlerWrapper and
            // cleared on every change, and activation then emits and keeps a fresh NoOpHandler3.
            if (flowEmitter != null) {
                NoOpHandler3 handler = node.activeHandler;
                if (active) {
                    if (handler != null) {
                        node.emit(flowEmitter, new NoOpHandlerWrapper(handler));
                        node.activeHandler = null;
                    }
                    NoOpHandler3 newHandler = new NoOpHandler3();
                    node.emit(flowEmitter, newHandler);
                    node.activeHandler = newHandler;
                } else if (handler != null) {
                    node.emit(flowEmitter, new NoOpHandlerWrapper(handler));
                    node.activeHandler = null;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
