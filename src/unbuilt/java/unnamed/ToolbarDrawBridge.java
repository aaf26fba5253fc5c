/*
 * A table whose style step applies the shared default fixed-size style to its owner, with the
 * arguments 3 and 2.
 */
package unnamed;

public final class ToolbarDrawBridge extends BaseTable {

    public MojoHandle owner;

    public ToolbarDrawBridge(int numColumnsOverride, int revisionRecordCountOverride) {
        super(numColumnsOverride, revisionRecordCountOverride);
    }

    @Override
    public final void applyStyle(DrawContext drawContext) {
        owner.setStyle(FixedSizeHolder.defaultInstance, 3, 2);
    }
}
