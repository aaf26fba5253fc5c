/*
 * Renders a filled card when invoked: the first argument is used as the composer, the second is
 * ignored, and the stored fields are passed to CardComposables.filledCard.
 */
package unnamed;

public final class ElementRenderCallback implements Callable2 {
    public ElementModifier modifier;
    public Callable2 content;
    public ContextHolder2 contextHolder;
    public ActionHandler3 onClick;
    public Callable2 overlay;
    public float elevation;
    public SidedInsets insets;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        CardComposables.filledCard(content,
                modifier,
                overlay,
                onClick,
                elevation,
                insets,
                contextHolder,
                composer,
                BitSpreader.spreadBits(0xD87));
        // Callers receive UnitValue.INSTANCE rather than the card.
        return UnitValue.INSTANCE;
    }
}
