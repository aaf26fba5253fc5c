/*
 * Element that carries a Function1 block and produces or updates a ChangeNotifyingProperty node
 * whose onChanged field holds that block. createModel builds a fresh node, while validateModel
 * reuses an existing node and only swaps in the current block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FunctionModifierElement extends StateModelBase {

  public Function1 block;

  @Override
  public final boolean equals(Object other) {
    // Equality compares the block by identity, so distinct but equivalent lambdas make two
    // elements unequal.
    return this == other || other instanceof FunctionModifierElement && this.block == ((FunctionModifierElement) other).block;
  }

  @Override
  public final ModifierNode createModel() {
    Function1 block = this.block;
    ChangeNotifyingProperty node = new ChangeNotifyingProperty();
    node.onChanged = block;
    return node;
  }

  @Override
  public final void validateModel(ModifierNode node) {
    ((ChangeNotifyingProperty)node).onChanged = block;
  }

  @Override
  public final int hashCode() {
    return block.hashCode();
  }

  public FunctionModifierElement() {}
}
