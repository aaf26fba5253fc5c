/*
 * Mutable shadow settings, holding blur radius, offset and ARGB colour, which can be copied, faded
 * by an extra alpha, mapped through a Matrix and applied to a Paint. Both applyShadow and
 * scaleAlpha combine the colour's alpha with a second alpha that ColorMath derives from an int.
 * transform reuses a two-element array allocated on its first use.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class ShadowStyle
{
    public float radius;
    public float offsetX;
    public float offsetY;
    public int color;
    public float[] scratchPoints;
    
    public ShadowStyle() {
        this.radius = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.color = 0;
    }
    
    /**
     * Copies the four shadow values but not the scratch array, so the copy allocates its own array
     * on its first transform.
     */
    public ShadowStyle(final ShadowStyle shadowStyle) {
        this.radius = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.color = 0;
        this.radius = shadowStyle.radius;
        this.offsetX = shadowStyle.offsetX;
        this.offsetY = shadowStyle.offsetY;
        this.color = shadowStyle.color;
        this.scratchPoints = null;
    }
    
    public final void applyShadow(final int n, final Paint paint) {
        final int alpha = Color.alpha(this.color);
        final int c = ColorMath.toAlphaByte(n);
        final Matrix a = MatrixConstants.SHARED;
        // Multiplies the two alphas as fractions of 255 and truncates: colour alpha 128 with extra
        // alpha 255 gives 128, while 128 with 128 gives 64.25, which becomes 64.
        final int n2 = (int)(alpha / 255.0f * c / 255.0f * 255.0f);
        // A fully transparent result clears the shadow instead of drawing an invisible one.
        if (n2 > 0) {
            // The radius is clamped to at least Float.MIN_VALUE because Paint treats a zero radius
            // as removing the shadow layer.
            paint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.offsetX, this.offsetY, Color.argb(n2, Color.red(this.color), Color.green(this.color), Color.blue(this.color)));
        }
        else {
            paint.clearShadowLayer();
        }
    }
    
    public final void scaleAlpha(final int n) {
        // Unlike applyShadow, this rounds instead of truncating and changes the stored colour for
        // good: alpha 200 with extra alpha 128 becomes round(100.39), which is 100.
        this.color = Color.argb(Math.round(Color.alpha(this.color) * ColorMath.toAlphaByte(n) / 255.0f), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
    }
    
    public final void transform(final Matrix matrix) {
        float[] scratchPoints;
        if (this.scratchPoints == null) {
            this.scratchPoints = (scratchPoints = new float[2]);
        }
        else {
            scratchPoints = this.scratchPoints;
        }
        scratchPoints[0] = this.offsetX;
        scratchPoints[1] = this.offsetY;
        // mapVectors ignores the matrix's translation, so only scale, rotation and skew move the
        // offset; mapRadius scales the radius by the matrix's mean scale.
        matrix.mapVectors(scratchPoints);
        this.offsetX = scratchPoints[0];
        this.offsetY = scratchPoints[1];
        this.radius = matrix.mapRadius(this.radius);
    }
}
