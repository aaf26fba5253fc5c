package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleStateHandler extends FunctionBase implements BiCallback {
    public ToggleStateHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean active;
        ToggleState previous = (ToggleState) obj;
        ToggleState current = (ToggleState) obj2;
        LayoutHelperBase node = (LayoutHelperBase) this.receiver;
        if (node.attached && (active = current.isActive()) != previous.isActive()) {
            Function1 function1 = node.onChange;
            if (function1 != null) {
                ((BooleanCallback) function1).accept(Boolean.valueOf(active));
            }
            if (active) {
                Coroutines.launch(node.getScope(), null, 4, new ToggleLaunchBlock(node, null), 1);
                HolderCell holderCell = new HolderCell();
                ToggleBinding binding = new ToggleBinding();
                binding.holder = holderCell;
                binding.owner = node;
                ToggleBinder.bind(node, binding);
                Object value = holderCell.value;
                if (value != null) {
                    ToggleSession session = (ToggleSession) value;
                    session.acquire();
                    node.session = session;
                } else {
                    node.session = null;
                }
            } else {
                ToggleSession toggleSession = node.session;
                if (toggleSession != null) {
                    toggleSession.release();
                }
                node.session = null;
            }
            LayerUtils.flushState(node);
            FlowEmitter flowEmitter = node.emitter;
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
