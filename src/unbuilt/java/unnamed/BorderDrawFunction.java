/*
 * Draw callback that draws one line across the top of the draw area, with a stroke of toPx(1) and
 * both ends at y = half that stroke, from x 0 to the x extent in the packed size. The center field
 * is passed as drawLine's first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BorderDrawFunction implements Function1 {
    public long center;

    public BorderDrawFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j2 = this.center;
        DrawScope drawScope = (DrawScope) obj;
        float strokeWidth = drawScope.toPx(1.0f);
        // Start point packed as (x = 0, y = half the stroke width).
        long start = Float.floatToRawIntBits(drawScope.toPx(1.0f) / 2.0f) & 0xffffffffL;
        // Upper 32 bits of the size, the x half of a packed pair by the convention of the start
        // point; e.g. if toPx(1) is 3, the line runs at y 1.5.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float strokeCenter = drawScope.toPx(1.0f) / 2.0f;
        drawScope.drawLine(j2, start, strokeWidth,
                (long) Float.floatToRawIntBits(height) << 32 | Float.floatToRawIntBits(strokeCenter) & 0xffffffffL);
        return UnitValue.INSTANCE;
    }
}
