/*
 * Holds the arguments of one button call in public fields and replays them when invoked. The first
 * argument is cast to the composer handle, the second is unboxed as an Integer, and everything
 * goes to ButtonComposables.button.
 */
package unnamed;

public final class ComposeInvoker implements ComposeLambda {
    public UiModifier composer;
    public ComposeLambda content;
    public StyleSpec modifier;
    public StyleSpec contentPadding;
    public AlignmentSpec alignment;
    public ComposeLambda scope;
    public ActionHandler3 shape;
    public float elevation;
    public PaddingSpec colors;
    public ContentStyle border;
    public ContextHolder2 gesture;
    public int flags;
    public int flags2;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposerHandle composable = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // flags always gets its lowest bit set before BitSpreader.spreadBits, while flags2 is
        // spread unchanged.
        ButtonComposables.button(this.composer, this.content, this.modifier, this.contentPadding, this.alignment, this.scope, this.shape, this.elevation, this.colors, this.border, this.gesture, composable, BitSpreader.spreadBits(this.flags | 1), BitSpreader.spreadBits(this.flags2));
        return UnitValue.INSTANCE;
    }
}
