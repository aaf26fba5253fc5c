/*
 * Composable lambda that forwards its captured fields and the composer to
 * ActionHandlerKt.QueryOrDefault and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentRenderer3 implements TwoArgFunction {
    public Modifier content;
    public ScopeSpec scope;
    public LayoutSpec layout;
    public VerticalBias params;
    public int widthHint;
    public int heightHint;
    public ActionHandler3 listener;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is not read; a fixed value from BitSpreader.spreadBits is passed in
        // its place.
        ActionHandlerKt.QueryOrDefault(
                content,
                scope,
                layout,
                params,
                widthHint,
                heightHint,
                listener,
                (Composer) composer,
                BitSpreader.spreadBits(1572865)
        );
        return UnitValue.INSTANCE;
    }
}
