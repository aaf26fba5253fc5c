/*
 * Two-argument callback that casts its first argument to ComposeContext and renders the stored
 * content, state and onChange through ComposeHelper. It ignores the second argument and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentRenderer implements TwoArgFunction {
    public Function1 content;
    public RenderState state;
    public Function1 onChange;
    public int flags;

    @Override
    public final Object invoke(Object composer, Object revision) {
        Function1 content = ContentRenderer.this.content;
        RenderState state = ContentRenderer.this.state;
        Function1 onChange = ContentRenderer.this.onChange;
        int flags = ContentRenderer.this.flags;
        ComposeContext c = (ComposeContext) composer;

        // ORing in 1 sets the lowest bit of flags before they reach BitSpreader, whatever value is
        // stored.
        ComposeHelper.renderContent(content, state, onChange, c, BitSpreader.spreadBits(flags | 1));

        return UnitValue.INSTANCE;
    }
}
