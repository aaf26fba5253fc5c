/*
 * Carries a key-event callback into a KeyEventListenerNode: createModel builds a node that holds
 * it, and validateModel copies it onto an existing node. Two holders are equal only when they
 * reference the same callback object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackHolder5 extends StateModelBase {

    public Function1 callback;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallbackHolder5)) return false;
        return callback == ((CallbackHolder5) other).callback;
    }

    @Override
    public final ModelNode createModel() {
        Function1 callback = this.callback;
        KeyEventListenerNode node = new KeyEventListenerNode();
        node.keyEventHandler = callback;
        return node;
    }

    /**
     * The cast is unchecked, so the node passed in must be a KeyEventListenerNode.
     */
    @Override
    public final void validateModel(ModelNode node) {
        ((KeyEventListenerNode) node).keyEventHandler = this.callback;
    }

    @Override
    public final int hashCode() {
        Function1<?, ?> callback = this.callback;
        return callback != null ? callback.hashCode() : 0;
    }

    public CallbackHolder5() {}
}
