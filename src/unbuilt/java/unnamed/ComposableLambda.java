/*
 * Runs block with content provided through LocalValues.CONTENT when the composer agrees to
 * execute, and otherwise skips to the group end; it returns Unit in both cases.
 */
package unnamed;

public final class ComposableLambda implements TwoArgFunction {
    public ContentValue content;
    public TwoArgFunction block;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerHandle composer = (ComposerHandle) o;
        final int flags = (Integer) o2;
        // For example, flags 2 passes 0 as the first argument and false as the second.
        if (composer.shouldExecute(flags & 1, (flags & 0x3) != 0x2)) {
            ComposeHelpers.rememberStateFrom(LocalValues.CONTENT.provides(this.content), this.block, composer, 0x8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
