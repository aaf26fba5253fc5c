/*
 * Two-argument callback that composes target through writer, using flags with the lowest bit set
 * and spread by BitSpreader, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class FlaggedInvoker implements BiCallable {

    public Object target;
    public TransitionState writer;
    public int flags;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        TransitionState state = this.writer;
        Object value = this.target;
        int mask = this.flags;
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Integer) changed).intValue();
        state.compose(value, composer, BitSpreader.spreadBits(mask | 1));
        return UnitValue.INSTANCE;
    }
}
