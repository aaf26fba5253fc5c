/*
 * Compose lambda that renders ComposableContent with modifier, or skips when the composer reports
 * there is nothing to do.
 */
package unnamed;

public final class ComposeContentFunction implements TwoArgFunction {
    public UiModifier modifier;

    @Override
    public final Object invoke(Object p0, Object p1) {
        final ComposerScope composer = (ComposerScope) p0;
        final int intValue = (int) (Integer) p1;
        // p1 must be an Integer. Its lowest bit and whether its low two bits differ from 2 decide
        // shouldCompose.
        if (composer.shouldCompose(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            ComposableContent.content(modifier, null, composer, 0x6, 0x2);
        } else {
            composer.skipRemaining();
        }
        return UnitValue.INSTANCE;
    }
}
