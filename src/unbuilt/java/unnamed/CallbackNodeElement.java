/*
 * Modifier element carrying one callback. createModel builds a new node holding it; validateModel
 * copies the element's callback into an existing node and passes it to ModifierUtils.update.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackNodeElement extends StateModelBase {
    public Function1 callback;

    @Override
    public final ModifierNode createModel() {
        Function1 function1 = this.callback;
        CallbackModifierNode callbackModifierNode = new CallbackModifierNode();
        callbackModifierNode.callback = function1;
        return callbackModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Callbacks are compared by reference, so two elements wrapping the same function instance
        // are equal, while two equal but distinct functions are not.
        return this == obj || (obj instanceof CallbackNodeElement && this.callback == ((CallbackNodeElement) obj).callback);
    }

    @Override
    public final int hashCode() {
        // A null callback makes this throw a NullPointerException.
        return this.callback.hashCode();
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        CallbackModifierNode callbackModifierNode = (CallbackModifierNode) modifierNode;
        Function1 function1 = this.callback;
        callbackModifierNode.callback = function1;
        ModifierUtils.update(callbackModifierNode, function1);
    }

    public CallbackNodeElement() {
    }
}
