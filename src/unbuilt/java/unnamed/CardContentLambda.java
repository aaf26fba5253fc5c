/*
 * Composable lambda that draws card content from its four stored fields and the given compose
 * context.
 */
package unnamed;

public final class CardContentLambda implements TwoArgFunction {
    public boolean enabled;
    public boolean selected;
    public IconPainter painter;
    public String title;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The final argument comes from BitSpreader applied to the constant 519.
        ComposeComponentsKt.CardContent(this.enabled, this.selected, this.painter, this.title, composeContext, BitSpreader.spreadBits(519));
        return UnitValue.INSTANCE;
    }
}
