/*
 * Composable content lambda that replays its stored receiver, flags, callback and next lambda into
 * ArgsContent.render.
 */
package unnamed;

public final class ArgsInvoker
implements ContentLambda {
    public Object receiver;
    public int flags;
    public ArgsCallback callback;
    public ContentLambda next;
    public short bits;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) changed).intValue();
        // The lowest bit is forced on before the bits are spread.
        ArgsContent.render(this.receiver, this.flags, this.callback, this.next, context, BitSpreader.spreadBits(this.bits | 1));
        return UnitValue.INSTANCE;
    }
}
