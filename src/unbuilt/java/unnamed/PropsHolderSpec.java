/*
 * Element that carries a BiasValue into a ModelProvider3 node. createModel builds a node holding
 * the value, and validateModel copies it onto an existing node. equals compares values through
 * RuntimeUtils.equalsNullSafe, while hashCode reads only value.bias.
 */
package unnamed;

public final class PropsHolderSpec extends StateModelBase {
    public BiasValue value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        PropsHolderSpec propsHolderSpec = obj instanceof PropsHolderSpec ? (PropsHolderSpec) obj : null;
        return propsHolderSpec != null && RuntimeUtils.equalsNullSafe(this.value, propsHolderSpec.value);
    }

    @Override
    public final ModifierNode createModel() {
        ModelProvider3 modelProvider3 = new ModelProvider3();
        modelProvider3.properties = this.value;
        return modelProvider3;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value.bias);
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        ModelProvider3 modelProvider3 = (ModelProvider3) modifierNode;
        modelProvider3.properties = this.value;
    }
}
