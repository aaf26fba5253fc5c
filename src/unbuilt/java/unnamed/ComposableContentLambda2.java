/*
 * Holds the arguments of a ButtonComposables.ButtonContent call in public fields and replays that
 * call each time q runs. The first argument is the composer, and the call result is always
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableContentLambda2 implements mbb {
    public boolean isVisible;
    public Supplier2 floatSupplier;
    public keh keyHolder;
    public ScrollState5 slotTable;
    public ImageFilterKey layoutNode;
    public ProcessFactory modifierState;
    public long timeMillis;
    public float progress;
    public ActionHandler3 animationState;
    public int flags;
    public int changedFlags;

    @Override
    public final Object q(Object obj, Object obj2) {
        boolean z = this.isVisible;
        Supplier2 supplier2 = this.floatSupplier;
        keh modifier = this.keyHolder;
        ScrollState5 scrollState5 = this.slotTable;
        ImageFilterKey keyHolder = this.layoutNode;
        ProcessFactory processFactory = this.modifierState;
        long j = this.timeMillis;
        float f = this.progress;
        ActionHandler3 actionHandler3 = this.animationState;
        int n = this.flags;
        int n2 = this.changedFlags;
        ehb composer = (ehb) obj;
        ((Integer) obj2).getClass();
        // The first flag word gets its low bit forced on before spreading, so flags 6 becomes 7.
        // The second word is spread unchanged.
        ButtonComposables.ButtonContent(
                z,
                supplier2,
                modifier,
                scrollState5,
                keyHolder,
                processFactory,
                j,
                f,
                actionHandler3,
                composer,
                BitSpreader.spreadBits(n | 1),
                BitSpreader.spreadBits(n2));
        return UnitValue.INSTANCE;
    }
}
