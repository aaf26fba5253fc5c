/*
 * Modifier element holding one Function1. createModel builds a ModifierNodeImpl carrying that
 * function with a no-op inspector. validateModel copies the current function onto an existing node
 * and then flushes that node through LayerUtils. Equality compares the function by reference only,
 * and the hash is the function's own hash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionElement extends StateModelBase {
    public Function1 function;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FunctionElement)) return false;
        FunctionElement foo = (FunctionElement) other;
        if (this.function != foo.function) return false;
        return true;
    }

    @Override
    public final ModifierNode createModel() {
        Function1 f = this.function;
        ModifierNodeImpl node = new ModifierNodeImpl();
        node.function = f;
        node.inspector = NoOpInspector.INSTANCE;
        return node;
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        ModifierNodeImpl node = (ModifierNodeImpl) modifierNode;
        node.function = this.function;
        LayerUtils.flushState(node);
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
