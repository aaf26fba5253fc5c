/*
 * Forwards each text layout result first to the renderer's selection state, then to the listener;
 * a null target is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateForwarder implements Function1 {
    public AnnotatedTextRenderer state;
    public Function1 listener;

    @Override
    public final Object invoke(Object value) {
        AnnotatedTextRenderer state = this.state;
        Function1 listener = this.listener;
        TextLayoutSnapshot result = (TextLayoutSnapshot) value;
        if (state != null) {
            state.selectionState.setValue(result);
        }
        if (listener != null) {
            listener.invoke(result);
        }
        // Function1 needs a return value, so the unit instance is returned.
        return UnitValue.INSTANCE;
    }
}
