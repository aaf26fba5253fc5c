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

    public static PointF projectPointOntoLine(PointF pointF, double d, float f) {
        double tan = Math.tan(Math.toRadians(f + 90.0f));
        double pow = ((pointF.x * tan) + (pointF.y * (-1.0d)) + d) * (-1.0d) / (Math.pow(tan, 2.0d) + 1.0d);
        PointF pointF2 = new PointF();
        pointF2.x = (float) (pointF.x + (tan * pow));
        pointF2.y = (float) (pointF.y + ((-1.0d) * pow));
        return pointF2;
    }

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
        float f;
        float f2;
        float f3;
        float f4;
        float[] fArr = this.positions;
        int[] iArr = this.colors;
        LogSink logSink = this.scaleHelper;
        float f5 = this.angle;
        PointF pointF = this.endPoint;
        PointF pointF2 = this.startPoint;
        if (pointF2 != null && pointF != null) {
            if (BehaviorUtils.toOrdinal(this.units) != 1) {
                if (z && z2) {
                    f2 = rectF.right - (rectF.width() * pointF2.x);
                    f = rectF.right - (rectF.width() * pointF.x);
                } else {
                    f2 = rectF.left + (rectF.width() * pointF2.x);
                    f = rectF.left + (rectF.width() * pointF.x);
                }
                f3 = rectF.top + (rectF.height() * pointF2.y);
                f4 = rectF.top + (rectF.height() * pointF.y);
            } else {
                if (z && z2) {
                    float f6 = rectF.right;
                    f2 = f6 - pointF2.x;
                    f = f6 - pointF.x;
                } else {
                    float f7 = rectF.left;
                    f2 = f7 + pointF2.x;
                    f = f7 + pointF.x;
                }
                float f8 = rectF.top;
                f3 = f8 + pointF2.y;
                f4 = f8 + pointF.y;
            }
            this.gradient = (fArr == null || iArr.length != fArr.length) ? new LinearGradient(f2, f3, f, f4, iArr, null, Shader.TileMode.CLAMP) : new LinearGradient(f2, f3, f, f4, iArr, fArr, Shader.TileMode.CLAMP);
            return;
        }
        float f9 = (f5 / 90.0f);
        int i = ((int) f9) % 4;
        int i2 = (((int) f9) + 2) % 4;
        float centerX = rectF.centerX();
        double centerY = rectF.centerY() - (Math.tan(Math.toRadians(f5 + 90.0f)) * centerX);
        PointF projectPointOntoLine = projectPointOntoLine(getCornerPoint(rectF, i, logSink), centerY, f5);
        PointF projectPointOntoLine2 = projectPointOntoLine(getCornerPoint(rectF, i2, logSink), centerY, f5);
        float f10 = (z && z2) ? rectF.right - Math.abs(projectPointOntoLine.x - rectF.left) : projectPointOntoLine.x;
        float abs = (z && z2) ? rectF.right - Math.abs(projectPointOntoLine2.x - rectF.left) : projectPointOntoLine2.x;
        this.gradient = (fArr == null || iArr.length != fArr.length) ? new LinearGradient(f10, projectPointOntoLine.y, abs, projectPointOntoLine2.y, iArr, null, Shader.TileMode.CLAMP) : new LinearGradient(f10, projectPointOntoLine.y, abs, projectPointOntoLine2.y, iArr, fArr, Shader.TileMode.CLAMP);
    }
}
