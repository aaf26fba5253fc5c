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
        // Kind 0 re-renders the button and any other kind renders the surface, both from the same
        // captured arguments.
        switch (this.kind) {
            case 0:
                Supplier2 supplier = this.supplier;
                ModifierChain modifier = this.modifier;
                boolean z = this.flag;
                ColorComponents colorComponents = this.colors;
                ProcessFactory processFactory = this.processFactory;
                ContentLambda function2 = this.content;
                int i = this.bits;
                byte b = this.variant;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // bits | 1 always sets the lowest bit before spreading; for example, bits 4 is
                // passed as spreadBits(5).
                ButtonComposable.render(supplier, modifier, z, colorComponents, processFactory, function2, composer, BitSpreader.spreadBits(i | 1), b);
                return unitValue;
            default:
                Supplier2 supplier2 = this.supplier;
                ModifierChain modifier2 = this.modifier;
                boolean z2 = this.flag;
                ColorComponents colorComponents2 = this.colors;
                ProcessFactory processFactory2 = this.processFactory;
                ContentLambda function22 = this.content;
                int i2 = this.bits;
                byte b2 = this.variant;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                SurfaceComposables.renderSurface(supplier2, modifier2, z2, colorComponents2, processFactory2, function22, composer2, BitSpreader.spreadBits(i2 | 1), b2);
                return unitValue;
        }
    }
}
