/*
 * Draw modifier node that runs a stored callback with the draw scope and then draws the node's
 * content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher extends ModifierNode implements DrawModifier {
    public Function1 callback;

    @Override
    public final void onEvent(DrawScopeDelegate drawScopeDelegate) {
        this.callback.invoke(drawScopeDelegate);
        // Content is drawn after the callback returns, so whatever the callback draws ends up
        // beneath the content.
        drawScopeDelegate.drawContent();
    }
}
