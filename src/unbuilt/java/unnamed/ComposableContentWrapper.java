/*
 * Adapts a two-argument lambda into a composable call. It casts the arguments to a composer and an
 * int flag word, runs or skips the delegate, and always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableContentWrapper implements Lambda2 {
    public Lambda2 delegate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Lambda2 content = this.delegate;
        ComposerHandle composer = (ComposerHandle) obj;
        int flags = (Integer) obj2;
        // shouldRun receives bit 0 of flags and whether the low two bits differ from 2; when it
        // refuses, skipRemaining runs instead of the content.
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            ((ComposableFunction) content).invoke(composer, 6);
        } else {
            composer.skipRemaining();
        }
        return UnitValue.INSTANCE;
    }
}
