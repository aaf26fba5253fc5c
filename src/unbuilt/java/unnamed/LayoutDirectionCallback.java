/*
 * Single-argument callback that lays out one row. It casts its argument to ChunkUtils and passes
 * it to RowLayouts.layout, together with the stored placeable, value accessor, start and top
 * padding, the row's layout params, and the layout direction. It then returns the Unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutDirectionCallback implements Function1 {
    public LayoutItem placeable;
    public ValueAccessor valueAccessor;
    public BitmapRequestFactory layoutAware;
    public int paddingStart;
    public int paddingTop;
    public RowLayoutParams rowLayout;

    @Override
    public final Object invoke(Object chunkUtils) {
        // The layout direction is read from layoutAware on each invocation rather than captured,
        // so it reflects the state at layout time.
        RowLayouts.layout(
            (ChunkUtils) chunkUtils,
            this.placeable,
            this.valueAccessor,
            this.layoutAware.getLayoutDirection(),
            this.paddingStart,
            this.paddingTop,
            this.rowLayout.layoutParams);

        return UnitResult.INSTANCE;
    }
}
