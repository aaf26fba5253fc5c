/*
 * Renders the owner's content with a changed mask from spreadBits(1), ignoring the incoming p2
 * value, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableLambda2 implements mbb {
    public ContentRenderer owner;
    @Override
    public final Object q(Object p1, Object p2) {
        ehb composer = (ehb)p1;
        int d = ((Integer)p2).intValue();
        int updatedChanged = ComposeIntrinsicsNode.spreadBits(1);
        owner.render(updatedChanged, composer);
        return UnitValue.INSTANCE;
    }
}
