/*
 * Composable lambda that keeps its layout inputs in fields and, when invoked with a composer,
 * forwards all of them to LayoutRenderer.render. Each call copies the fields into locals, renders,
 * and returns Unit.INSTANCE.
 */
package unnamed;

public final class AnimatedLayoutNode implements ComposeFunction2 {
    public BrushInput modifiers;
    public ComposeFunction2 child;
    public ComposeState measurePolicy;
    public ComposeFunction2 firstChild;
    public ComposeFunction2 lastChild;
    public ComposeFunction2 sibling;
    public SemanticsRange density;
    public long minWidth;
    public long maxWidth;
    public long minHeight;
    public long maxHeight;
    public float scale;
    public ToolbarState textStyle;
    public int contentFlags;
    public int layoutFlags;

    @Override
    public final Object layoutFrame(Object composerObj, Object changedObj) {
        BrushInput modifiers = this.modifiers;
        ComposeFunction2 child = this.child;
        ComposeState measurePolicy = this.measurePolicy;
        ComposeFunction2 firstChild = this.firstChild;
        ComposeFunction2 lastChild = this.lastChild;
        ComposeFunction2 sibling = this.sibling;
        SemanticsRange density = this.density;
        long minWidth = this.minWidth;
        long maxWidth = this.maxWidth;
        long minHeight = this.minHeight;
        long maxHeight = this.maxHeight;
        float scale = this.scale;
        ToolbarState textStyle = this.textStyle;
        int contentFlags = this.contentFlags;
        int layoutFlags = this.layoutFlags;
        // composerObj must be a Composer and changedObj an Integer, or the casts throw
        // ClassCastException. The Integer is unboxed, but its value is not passed on.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // contentFlags gets bit 0 forced on before spreading, while layoutFlags is spread
        // unchanged. For example, contentFlags 4 becomes 5 before ChangedFlags.spreadBits runs.
        // The remaining arguments follow render's parameter order: the four long bounds, then the
        // text style, modifiers, the child functions, the composer, the measure policy and the
        // density.
        LayoutRenderer.render(
                scale,
                ChangedFlags.spreadBits(contentFlags | 1),
                ChangedFlags.spreadBits(layoutFlags),
                minWidth,
                maxWidth,
                minHeight,
                maxHeight,
                textStyle,
                modifiers,
                child,
                firstChild,
                lastChild,
                sibling,
                composer,
                measurePolicy,
                density);
        return Unit.INSTANCE;
    }
}
