/*
 * Stored call that forwards its fields, the current composer and
 * BitSpreader.spreadBits(changedFlags | 1) to SurfaceComposables.renderSurfaceContent, ignores
 * changed, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ReusableContentInvoker implements mbb {
    public keh composer;

    public Supplier2 content;

    public boolean isForced;

    public ProcessFactory modifier;

    public ColorComponents sizeSpec;

    public mbb contentLambda;

    public int changedFlags;

    @Override
    public final Object q(Object currentComposer, Object changed) {
        // The low bit is always set before spreading: changedFlags 6 passes 7.
        SurfaceComposables.renderSurfaceContent(this.composer, this.content, this.isForced, this.modifier, this.sizeSpec, this.contentLambda, ((ehb) currentComposer), BitSpreader.spreadBits(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
