/*
 * Recomposition block that calls RenderContent again with its captured scope, state and content on
 * the given composer. It ignores changedFlags and passes the stored changed value, with its lowest
 * bit set, through spreadBits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RecomposeBlock2 implements ComposableBlock {
    public ContentScope scope;
    public ExposedHolder state;
    public Function1 content;
    public int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ComposeHelpers3.RenderContent(this.scope, this.state, this.content, (Composer) composer, RecomposeHelper2.spreadBits(this.changed | 1));
        return UnitValue.value;
    }
}
