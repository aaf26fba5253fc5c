/*
 * Compose lambda that renders the stored content state with its key modifier and owner through
 * ContentHelper.render.
 */
package unnamed;

public final class RenderAction implements TwoArgLambda {
    public ContentState state;
    public UiModifier key;
    public ActionHandler3 owner;
    public short mask;
    public byte focusable;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The mask has its lowest bit forced on before BitSpreader spreads it.
        ContentHelper.render(this.state, this.key, this.owner, composer, BitSpreader.spreadBits(this.mask | 1), this.focusable);
        return UnitValue.UNIT;
    }
}
