/*
 * Holds captured arguments so that a later two-argument invoke can render LoadingBox with the
 * given composer, and then returns Unit.
 */
package unnamed;

public final class ComposableInvoker implements BinaryFunction {
    public UiModifier model;
    public float size;

    public boolean enabled;
    public byte changed;
    public byte changedFlags;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composer, Object flags) {
        UiModifier modifier = this.model;
        float boxSize = this.size;
        boolean isEnabled = this.enabled;
        byte changedBits = this.changed;
        byte defaultBits = this.changedFlags;
        NodeComposer composer2 = (NodeComposer) composer;
        ((Integer) flags).getClass();
        // Bit 1 is forced into the changed bits before they are passed to updateChangedFlags; the
        // second invoke argument is only cast and null-checked.
        LoadingBox.render(modifier, boxSize, isEnabled, composer2, ComposeFlags.updateChangedFlags(changedBits | 1), defaultBits);
        return UnitValue.INSTANCE;
    }
}
