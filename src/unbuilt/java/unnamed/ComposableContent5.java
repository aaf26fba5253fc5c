/*
 * Captures the arguments for a toolbar composable and replays them when called as a two-argument
 * function. q takes the composer and an Integer. It then calls ToolbarComposables.toolbar with the
 * stored slots, colors, size, shape, modifier and state, and returns the unit value.
 */
package unnamed;

public final class ComposableContent5 implements mbb {
    public Supplier2 supplier;
    public mbb firstSlot;
    public keh modifier;
    public mbb secondSlot;
    public mbb thirdSlot;
    public mbb fourthSlot;
    public ProcessFactory shape;
    public long firstColor;
    public long secondColor;
    public long thirdColor;
    public long fourthColor;
    public float size;
    public ToolbarState toolbarState;
    /**
     * Passed through BitSpreader.spreadBits with bit 0 forced on before it reaches the toolbar
     * call.
     */
    public int changedFlags;
    public int extraChangedFlags;

    @Override
    public final Object q(Object obj, Object obj2) {
        Supplier2 supplier2 = this.supplier;
        mbb firstSlot = this.firstSlot;
        keh modifier = this.modifier;
        mbb secondSlot = this.secondSlot;
        mbb thirdSlot = this.thirdSlot;
        mbb fourthSlot = this.fourthSlot;
        ProcessFactory shape = this.shape;
        long firstColor = this.firstColor;
        long secondColor = this.secondColor;
        long thirdColor = this.thirdColor;
        long fourthColor = this.fourthColor;
        float size = this.size;
        ToolbarState toolbarState = this.toolbarState;
        // Bit 0 is always set before spreading; for example, changedFlags 6 becomes 7.
        int changed = BitSpreader.spreadBits(this.changedFlags | 1);
        int extraChanged = BitSpreader.spreadBits(this.extraChangedFlags);
        // The first argument must be the composer, and the second must be an Integer or the
        // unboxing cast throws.
        ehb composer = (ehb) obj;
        ((Integer) obj2).intValue();
        ToolbarComposables.toolbar(size, changed, extraChanged, firstColor, secondColor, thirdColor, fourthColor, toolbarState, supplier2, firstSlot, secondSlot, thirdSlot, fourthSlot, composer, modifier, shape);
        return UnitValue.INSTANCE;
    }
}
