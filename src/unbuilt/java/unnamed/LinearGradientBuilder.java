/*
 * Builds a clamped LinearGradient for a rectangle from one of two sources. When both points are
 * set, it uses them as explicit start and end points. Otherwise it uses an angle, projecting two
 * opposite corners onto a line through the rectangle's centre. updateShader must be called with
 * the current bounds after colors, positions and geometry are assigned, and it replaces gradient
 * each time.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientBuilder {
    public float angle;
    public int[] colors;
    public PointF endPoint;
    public LinearGradient gradient;
    public float[] positions;
    public LogSink scaleHelper;
    public PointF startPoint;
    public int units;

    /**
     * Projects pointF orthogonally onto the line y = tan(f + 90°)·x + d. Example: f = 45 gives a
     * slope of -1, and with d = 100 the point (0, 0) maps to (50, 50).
     */
    public static PointF projectPointOntoLine(PointF pointF, double d, float f) {
        double tan = Math.tan(Math.toRadians(f + 90.0f));
        double pow = ((pointF.x * tan) + (pointF.y * (-1.0d)) + d) * (-1.0d) / (Math.pow(tan, 2.0d) + 1.0d);
        PointF pointF2 = new PointF();
        pointF2.x = (float) (pointF.x + (tan * pow));
        pointF2.y = (float) (pointF.y + ((-1.0d) * pow));
        return pointF2;
    }

    /**
     * Corners run clockwise from bottom-left (0) through top-left and top-right to bottom-right
     * (3), so i and (i + 2) % 4 are always diagonal opposites. Any other index is logged through
     * logSink and falls back to bottom-left.
     */
    public static PointF getCornerPoint(RectF rectF, int i, LogSink logSink) {
        if (i != 0) {
            if (i == 1) {
                return new PointF(rectF.left, rectF.top);
            }
            if (i == 2) {
                return new PointF(rectF.right, rectF.top);
            }
            if (i == 3) {
                return new PointF(rectF.right, rectF.bottom);
            }
            logSink.log(LogType.LOG_TYPE_INVALID_FIELD, ClickTarget.LOG_COMPONENT, "ElementsLinearGradientWrapper Quadrant has to be in the range 0 to 3", new Object[0]);
        }
        return new PointF(rectF.left, rectF.bottom);
    }

    public final void updateShader(RectF rectF, boolean z, boolean z2) {
        float endX;
        float startX;
        float startY;
        float endY;
        float[] fArr = this.positions;
        int[] iArr = this.colors;
        LogSink logSink = this.scaleHelper;
        float degrees = this.angle;
        PointF pointF = this.endPoint;
        PointF pointF2 = this.startPoint;
        // The explicit points are used only when both are non-null; if either is null, the angle
        // path below runs.
        if (pointF2 != null && pointF != null) {
            // A units ordinal of 1 treats coordinates as offsets from the edges; any other value
            // treats them as fractions of width and height. Example: left 10, width 200 and x 0.25
            // give 60 as a fraction or 10.25 as an offset.
            if (BehaviorUtils.toOrdinal(this.units) != 1) {
                // When both flags are true, x is measured leftward from the right edge, so 0.25
                // with right 210 gives 160. y always starts from the top.
                if (z && z2) {
                    startX = rectF.right - (rectF.width() * pointF2.x);
                    endX = rectF.right - (rectF.width() * pointF.x);
                } else {
                    startX = rectF.left + (rectF.width() * pointF2.x);
                    endX = rectF.left + (rectF.width() * pointF.x);
                }
                startY = rectF.top + (rectF.height() * pointF2.y);
                endY = rectF.top + (rectF.height() * pointF.y);
            } else {
                if (z && z2) {
                    float rightEdge = rectF.right;
                    startX = rightEdge - pointF2.x;
                    endX = rightEdge - pointF.x;
                } else {
                    float leftEdge = rectF.left;
                    startX = leftEdge + pointF2.x;
                    endX = leftEdge + pointF.x;
                }
                float topEdge = rectF.top;
                startY = topEdge + pointF2.y;
                endY = topEdge + pointF.y;
            }
            // Positions are used only when present and the same length as colors. Otherwise null
            // is passed and LinearGradient spaces the colors evenly.
            this.gradient = (fArr == null || iArr.length != fArr.length) ? new LinearGradient(startX, startY, endX, endY, iArr, null, Shader.TileMode.CLAMP) : new LinearGradient(startX, startY, endX, endY, iArr, fArr, Shader.TileMode.CLAMP);
            return;
        }
        // The start corner comes from whole quarter turns, and the end corner is its opposite.
        // Example: 45° in a 0..100 square picks (0, 100) and (100, 0), which already lie on y =
        // 100 - x, so the gradient runs bottom-left to top-right.
        float quarterTurns = (degrees / 90.0f);
        // Angles of 360 or more wrap through % 4. An angle of -90 or below gives a negative index,
        // which getCornerPoint logs and treats as bottom-left.
        int startCorner = ((int) quarterTurns) % 4;
        int endCorner = (((int) quarterTurns) + 2) % 4;
        float centerX = rectF.centerX();
        // This value is the intercept d of the line through the centre with slope tan(angle +
        // 90°). At 90° the slope is about 0, so corners (0, 0) and (100, 100) project to (0, 50)
        // and (100, 50).
        double centerY = rectF.centerY() - (Math.tan(Math.toRadians(degrees + 90.0f)) * centerX);
        PointF projectPointOntoLine = projectPointOntoLine(getCornerPoint(rectF, startCorner, logSink), centerY, degrees);
        PointF projectPointOntoLine2 = projectPointOntoLine(getCornerPoint(rectF, endCorner, logSink), centerY, degrees);
        // With both flags true, the projected x values are mirrored as right - |x - left|, so x =
        // 20 in a 0..100 rectangle becomes 80.
        float gradientStartX = (z && z2) ? rectF.right - Math.abs(projectPointOntoLine.x - rectF.left) : projectPointOntoLine.x;
        float gradientEndX = (z && z2) ? rectF.right - Math.abs(projectPointOntoLine2.x - rectF.left) : projectPointOntoLine2.x;
        this.gradient = (fArr == null || iArr.length != fArr.length) ? new LinearGradient(gradientStartX, projectPointOntoLine.y, gradientEndX, projectPointOntoLine2.y, iArr, null, Shader.TileMode.CLAMP) : new LinearGradient(gradientStartX, projectPointOntoLine.y, gradientEndX, projectPointOntoLine2.y, iArr, fArr, Shader.TileMode.CLAMP);
    }
}
