/*
 * Composable lambda that, when invoked with a Composer, forwards its captured content, modifier,
 * footer, handler, elevation, style and context to CardComposables.outlinedCard.
 */
package unnamed;

public final class BuilderLambda implements Function2 {
    public Function2 content;
    public Modifier state;
    public Function2 footer;
    public ActionHandler3 scope;
    public float elevation;
    public ContentStyle shape;
    public ContextHolder2 style;
    public short flagsA;
    public short flagsB;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 content = this.content;
        Modifier modifier = this.state;
        Function2 footer = this.footer;
        ActionHandler3 actionHandler3 = this.scope;
        float elevation = this.elevation;
        ContentStyle contentStyle = this.shape;
        ContextHolder2 contextHolder2 = this.style;
        short flagsA = this.flagsA;
        short flagsB = this.flagsB;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flagsA is ORed with 1 before BitSpreader.spreadBits, so its lowest bit is always set in
        // the value passed, while flagsB is passed unchanged. The Integer second argument is
        // unboxed but not otherwise used.
        CardComposables.outlinedCard(content, modifier, footer, actionHandler3, elevation, contentStyle, contextHolder2, composer, BitSpreader.spreadBits(flagsA | 1), flagsB);
        return UnitValue.INSTANCE;
    }
}
