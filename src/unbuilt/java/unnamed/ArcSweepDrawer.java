/*
 * Draws a circular progress indicator into the drawing scope passed to invoke. It turns the
 * progress fraction into degrees and converts the angle values into a gap measured in degrees of
 * the circle. It rotates the canvas around the center by the sum of the two rotation states, then
 * draws a gap-trimmed arc and a track arc with the same paint. The canvas is saved before drawing,
 * and the finally block restores it and writes back the value from getTimestamp, so the rotation
 * does not carry over even when a draw call throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArcSweepDrawer implements Function1 {
    public FloatState progressState;
    public boolean reverse;
    public float baseAngle;
    public float angleOffset;
    public FloatState rotationStart;
    public FloatState rotationOffset;
    public ArcPaint arcPaint;
    public long trackColor;

    @Override
    public Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;

        // The state holds a fraction, so 0.25 becomes 90 degrees.
        float progressDeg = ((Number) progressState.state.getValue()).floatValue() * 360f;

        // The packed size holds the width in the high and the height in the low 32 bits.
        float adjustedAngle = baseAngle;
        // The offset is added only in reverse mode when the height is not greater than the width.
        if (reverse
                && !(Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL))
                        > Float.intBitsToFloat((int) (drawScope.size() >> 32)))) {
            adjustedAngle = baseAngle + angleOffset + 0f;
        }
        // Dividing the pixel width by the pixels in one unit gives the width in those units, and
        // multiplying by pi gives the circumference.
        float circumference =
                (float) (Float.intBitsToFloat((int) (drawScope.size() >> 32)) / drawScope.toPx(1f) * Math.PI);
        // This turns a length along the circumference into degrees. For example, a width of 100 dp
        // makes the circumference about 314.16, and an adjusted angle of 31.4 then gives about 36
        // degrees.
        float arcLength = (adjustedAngle / circumference) * 360f;

        float rotation = ((Number) rotationStart.state.getValue()).floatValue()
                + ((Number) rotationOffset.state.getValue()).floatValue();

        long center = drawScope.center();
        GraphicsContext graphicsContext = drawScope.stateAccessor();
        long size = graphicsContext.getTimestamp();
        GraphicsLayerScope3 layer = graphicsContext.getPrimary();
        layer.save();
        try {
            StateAccessor stateAccessor = graphicsContext.host;

            stateAccessor.setAngle(center, rotation);

            // With progress at 90 and an arc length of 36, the first arc starts at 126 and sweeps
            // 198, leaving a 36-degree gap on each side.
            float startAngle = Math.min(progressDeg, arcLength);
            float sweepAngle = 360f - progressDeg - 2 * Math.min(progressDeg, arcLength);
            ArcRenderer.drawArc(
                drawScope,
                startAngle + progressDeg,
                sweepAngle,
                0L,
                arcPaint
            );

            // The second call passes zero, the progress in degrees and the track color.
            float trackSweep = 0f;
            long color = trackColor;
            ArcRenderer.drawArc(
                drawScope,
                trackSweep,
                progressDeg,
                color,
                arcPaint
            );
        } finally {
            graphicsContext.getPrimary().restore();
            graphicsContext.setTimestamp(size);
        }
        return UnitValue.INSTANCE;
    }
}
