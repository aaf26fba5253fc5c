/*
 * Two-argument function that ignores its second argument. It asks the owner to render its spans
 * with BitSpreader.spreadBits(9) and the given composer, then returns the Unit instance.
 */
package unnamed;

public final class ProxyComposableFunction implements TwoArgFunction {
    public AnnotatedTextRenderer owner;

    public ProxyComposableFunction() {
        super();
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AnnotatedTextRenderer owner = this.owner;
        owner.renderSpans(BitSpreader.spreadBits(9), (UiComposer) composer);
        return UnitValue.INSTANCE;
    }
}
