/*
 * Paints a shadow band along the line from (startX, startY) to end. The band uses a gradient built
 * from the style's three shadow colors, running across its thickness.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientPainter extends DrawStep {
    public LineOperation end;
    public float startX;
    public float startY;

    @Override
    public final void draw(Matrix styleMatrix, ShadowStyle style, int offsetEnd, Canvas canvas) {
        // The band length equals the segment length; for example, start (0,0) and end (3,4) give
        // 5.
        float hypotenuse = (float) Math.hypot(this.end.y - this.startY, this.end.x - this.startX);
        float offsetStart=0.0f;
        RectF rectF = new RectF(offsetStart, offsetStart, hypotenuse, offsetStart);
        Matrix matrix = this.renderMatrix;
        // renderMatrix is reset from styleMatrix on every call, then moved to the start point and
        // rotated, so the band is drawn in coordinates aligned with the line. The (3,4) example
        // rotates by about 53.13 degrees.
        matrix.set(styleMatrix);
        matrix.preTranslate(this.startX, this.startY);
        matrix.preRotate(getGradientAngle());
        // Together these two steps make the rect span y from -offsetEnd to 0. With offsetEnd 10
        // and length 5 the rect is (0,-10)-(5,0).
        rectF.bottom += (float) offsetEnd;
        rectF.offset(offsetStart, (float) (-offsetEnd));
        // The colors are written into ShadowStyle's shared static arrays, which every draw
        // overwrites.
        int[] intArray = ShadowStyle.edgeColors;
        intArray[0] = style.shadowStartColor;
        intArray[1] = style.shadowMiddleColor;
        intArray[2] = style.shadowEndColor;
        Paint paint2 = style.edgeShadowPaint;
        float left = rectF.left;
        float top = rectF.top;
        // The gradient's x1 equals its x0, so the colors change only along y, from the band's top
        // to its bottom.
        float right = left;
        float bottom = rectF.bottom;
        float[] positions = ShadowStyle.edgePositions;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint2.setShader(new LinearGradient(left, top , right  , bottom, intArray, positions, tileMode));
        // save and restore keep the concatenated matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectF, paint2);
        canvas.restore();
    }

    public final float getGradientAngle() {
        // atan yields values between -90 and 90 degrees. Equal x values divide by zero and give
        // ±infinity, which maps to ±90.
        return (float) Math.toDegrees(Math.atan((this.end.y - this.startY) / (this.end.x - this.startX)));
    }
}
