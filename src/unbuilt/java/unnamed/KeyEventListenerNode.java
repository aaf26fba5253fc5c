/*
 * Modifier node that forwards key events to an optional handler. Each native KeyEvent is wrapped
 * in a KeyEventWrapper, and the handler's Boolean says whether the event was consumed. With no
 * handler, and always in the pre-key phase, the node reports the event as not consumed.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventListenerNode extends ModifierNode implements RotaryInputNode {

    public Function1 keyEventHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 h = this.keyEventHandler;
        boolean result;
        if (h != null) {
            KeyEventWrapper handled = new KeyEventWrapper();
            handled.nativeEvent = keyEvent;
            // The handler must be a KeyHandlerLambda, or the cast throws.
            Boolean consumed = (Boolean) ((KeyHandlerLambda) h).invoke(handled);
            result = consumed.booleanValue();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }
}
