/*
 * Adapts a two-argument call from a composer and an Integer into drawContentPreview, passing the
 * four stored fields.
 */
package unnamed;

public final class ThreeStepAction implements BinaryFunction {

    public ColorStore context;

    public ShapeSpec source;

    public StateHolder13 config;

    public BinaryFunction callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposeLayoutUtils.drawContentPreview(
                this.context,
                this.source,
                this.config,
                this.callback,
                composer,
                BitSpreader.spreadBits(3073));
        // Returns the unit singleton because the call yields no value.
        return UnitValue.INSTANCE;
    }
}
