/*
 * Two-argument composable wrapper that always returns the shared unit value. A nonzero kind hands
 * the stored key and content straight to the owner's render call. Kind 0 first asks the composer
 * whether this group must run. It then either composes a new lambda carrying the key and content
 * through the owner's compose host, or skips to the end of the group. The owner, key and content
 * fields must be set before invoke.
 */
package unnamed;

public final class ContentWrapper4 implements TwoArgFunction {
    public ContentWrapper4(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        ComposeOwner owner = this.owner;
        UnitValue unit = UnitValue.INSTANCE;
        if (kind != 0) {
            HostView composeView = this.key;
            TwoArgFunction content = this.content;
            ((Integer) obj2).getClass();
            owner.render(composeView, content, (ComposeContext) obj1, BitSpreader.spreadBits(521));
        }
        else {
            HostView key = this.key;
            TwoArgFunction renderBlock = this.content;
            ComposeContext composer = (ComposeContext) obj1;
            int changedFlags = (Integer) obj2;
            // The first flag is bit 0 of changedFlags; the second is false only when bits 0 and 1
            // equal exactly 2, e.g. 2 gives false and 3 gives true, and a false result leads to
            // skipToGroupEnd.
            boolean needsRecompose = composer.shouldCompose(changedFlags & 1, (changedFlags & 3) != 2);
            if (needsRecompose) {
                ComposeLambda lambda = new ComposeLambda();
                lambda.host = key;
                lambda.content = renderBlock;
                owner.composeHost.compose(ComposableLambdaFactory.create(2093891837,
                    lambda, composer), composer, 70);
            }
            else {
                composer.skipToGroupEnd();
            }
        }
        return unit;
    }

    public final byte kind;
    public ComposeOwner owner;
    public HostView key;
    public TwoArgFunction content;
}
