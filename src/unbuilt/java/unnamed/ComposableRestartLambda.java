/*
 * Two-argument lambda that re-invokes one of two composables with the arguments stored in its
 * fields and returns the unit value. Kind 0 calls ButtonComposable.render and any other kind calls
 * SurfaceComposables.renderSurface, both with the same argument list.
 */
package unnamed;

public final class ComposableRestartLambda implements ContentLambda {
    public int bits;
    public ContentLambda content;
    public ColorComponents colors;
    public ProcessFactory processFactory;
    public boolean flag;
    public Supplier2 supplier;
    public ModifierChain modifier;
    public byte variant;
    public final byte kind;

    public ComposableRestartLambda(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ContentLambda
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // The second argument must be an Integer; calling getClass on it throws
                // NullPointerException when it is null.
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The low bit of bits is forced on before spreading; e.g. bits 6 is passed as 7.
                ButtonComposable.render(this.supplier, this.modifier, this.flag, this.colors, this.processFactory, this.content, composer, BitSpreader.spreadBits(this.bits | 1), this.variant);
                return unitValue;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                SurfaceComposables.renderSurface(this.supplier, this.modifier, this.flag, this.colors, this.processFactory, this.content, composer2, BitSpreader.spreadBits(this.bits | 1), this.variant);
                return unitValue;
        }
    }
}
