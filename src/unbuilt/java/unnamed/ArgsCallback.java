/*
 * Two-argument callback that renders target into the composer given as the first argument. The
 * second argument is ignored.
 */
package unnamed;

public final class ArgsCallback implements TwoArgFunction {
    public UiModifier target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiModifier modifier = this.target;
        CompositionHandle composer = (CompositionHandle) obj;
        RowLayouts.render(modifier, composer, BitSpreader.spreadBits(1));
        return UnitValue.INSTANCE;
    }
}
