/*
 * Runs one layout pass with the stored density, popup position and options on the composer it
 * receives, then returns unit.
 */
package unnamed;

public final class ContentLayoutUpdater implements TwoArgFunction {
    public PopupPosition config;
    public LayoutOptions options;
    public float density;

    @Override
    public final Object invoke(Object t1, Object t2) {
        ComposeScope composer = (ComposeScope) t1;
        ((Integer) t2).getClass();
        LayoutRunner.runLayout(this.density, this.config, this.options, composer, BitSpreader.spreadBits(49));
        return UnitValue.INSTANCE;
    }
}
