/*
 * Draws a line in color across the full width of the draw area, with stroke width toPx(1) and its
 * center offset down by half of that, so the stroke lies along the top edge. Each offset packs the
 * x float bits in the high half and the y float bits in the low half.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleDrawAction
        implements Function1
{
    public long color;

    @Override
    public final Object invoke(Object o)
    {
        final long j;
        final DrawScope drawScope;
        j = this.color;
        drawScope = (DrawScope)o;

        final float startY;
        startY = drawScope.toPx(1.0f) / 2.0f;

        final long l;
        // The high half stays zero, which is x = 0.0f. Example: toPx(1) = 3 gives y = 1.5 and
        // stroke 3, which covers y 0 to 3.
        l = Float.floatToRawIntBits(startY) & 4294967295L;

        final float width;
        width = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));

        final float endY;
        endY = drawScope.toPx(1.0f) / 2.0f;

        final long highBits;
        highBits = (long) Float.floatToRawIntBits(width) << 32;

        final long lowBits;
        lowBits = Float.floatToRawIntBits(endY) & 4294967295L;

        drawScope.drawLine(j, l, drawScope.toPx(1.0f), lowBits | highBits);

        return UnitResult.INSTANCE;
    }
}
