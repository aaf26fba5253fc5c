/*
 * A modifier node that passes each focus change event to a stored Kotlin function, ignoring what
 * the function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventHandlerAdapter extends ModifierNode implements LayoutModifierNode {
    public final Function1 handler;

    public EventHandlerAdapter(Function1 function1) {
        super();
        this.handler = function1;
    }

    @Override
    public final void onFocusChanged(FocusEventState focusEventState) {
        this.handler.invoke(focusEventState);
    }
}
