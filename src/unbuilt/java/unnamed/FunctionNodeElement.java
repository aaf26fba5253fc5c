/*
 * Element for a node that runs a Function1 block. createModel builds a CallbackDispatcher holding
 * the block, and validateModel points an existing dispatcher at the current block. Two elements
 * are equal only when they hold the same block instance, and hashCode requires a non-null block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FunctionNodeElement extends StateModelBase {
    public Function1 block;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FunctionNodeElement && this.block == ((FunctionNodeElement) obj).block);
    }

    @Override
    public final ModifierNode createModel() {
        Function1 block = this.block;
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        dispatcher.callback = block;
        return dispatcher;
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        ((CallbackDispatcher) modifierNode).callback = this.block;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    public FunctionNodeElement() {}
}
