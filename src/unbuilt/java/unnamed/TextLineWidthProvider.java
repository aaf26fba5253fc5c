/*
 * Returns a per-index value from the parent's layout: 1 when there is no layout, the configured
 * fallback when the line's q() check holds, and line.j() otherwise.
 */
package unnamed;

public final class TextLineWidthProvider extends LineWidthBase {
    public final LayoutContext parent;

    public TextLineWidthProvider(LayoutContext layoutContext) {
        this.parent = layoutContext;
    }

    public final int getWidthAt(int i) {
        ojm metrics = this.parent.layout;
        if (metrics == null) {
            return 1;
        }
        vum line = metrics.B(i);
        return line.q() ? this.parent.config.fallbackValue : line.j();
    }
}
