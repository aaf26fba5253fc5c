/*
 * Singleton model type with identity equality and a fixed hash that builds
 * FocusableRowAccessibility nodes; validateModel only casts, so it throws for any other node type.
 */
package unnamed;

final class EmptyMessageType extends StateModelBase {
    public static final EmptyMessageType instance = new EmptyMessageType();

    private EmptyMessageType() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the single instance equals itself, which agrees with the constant hashCode.
        return obj == this;
    }

    @Override
    public final ModifierNode createModel() {
        return new FocusableRowAccessibility();
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        FocusableRowAccessibility focusableRow = (FocusableRowAccessibility) modifierNode;
    }
}
