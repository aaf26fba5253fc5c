/*
 * Animatable float property for a sweep-gradient rotation. Each setValue builds a SweepGradient
 * centered in bounds, rotates it and squashes it vertically, then installs it on both paints. It
 * sets their alpha from where the value sits between the start and end rotations, then runs
 * onUpdate. get returns the last value set and ignores its target object.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.FloatProperty;

public final class SpinnerRotationProperty extends FloatProperty {
    public final float startRotation;
    public final float endRotation;
    public final Paint firstPaint;
    public final Paint secondPaint;
    public final Rect bounds;
    public final Runnable onUpdate;
    /**
     * Reused for every frame and reset before each use, so no rotation carries over from the
     * previous value.
     */
    public final Matrix matrix;
    public float rotation;

    /**
     * startRotation is the start rotation and endRotation the end. Alpha scales from full at the
     * start to zero at the end.
     */
    public SpinnerRotationProperty(Paint paint, Paint paint2, Rect rect, Runnable runnable, float startRotation, float endRotation) {
        super("rotation");
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.firstPaint = paint;
        this.secondPaint = paint2;
        this.bounds = rect;
        this.onUpdate = runnable;
        this.startRotation = startRotation;
        this.endRotation = endRotation;
    }

    @Override
    public final Object get(Object object) {
        return Float.valueOf(this.rotation);
    }

    @Override
    public final void setValue(Object object, float v) {
        this.rotation = v;
        // fraction is 1 at startRotation and 0 at endRotation. For example, start 0, end 360 and
        // value 90 give 270 / 360 = 0.75, and alpha (int) (0.75 * 255) = 191.
        float f = this.endRotation;
        // Fades out as the rotation moves from the end value towards the start value
        float fraction = (f - v) / (f - this.startRotation);
        Rect rect = this.bounds;
        Shader shader = new SweepGradient(rect.centerX(), rect.centerY(), AnimationConstants.COLORS, AnimationConstants.POSITIONS);
        Matrix matrix = this.matrix;
        matrix.reset();
        matrix.setRotate(v, rect.centerX(), rect.centerY());
        // A y scale of 0.7 about the center flattens the gradient's circle into an ellipse after
        // rotation.
        matrix.postScale(1.0f, 0.7f, rect.centerX(), rect.centerY());
        shader.setLocalMatrix(matrix);
        this.secondPaint.setShader(shader);
        this.firstPaint.setShader(shader);
        int i = (int) (fraction * 255.0f);
        this.firstPaint.setAlpha(i);
        this.secondPaint.setAlpha(i);
        // Runs only after both paints have their new shader and alpha, so a redraw triggered here
        // sees the finished state.
        this.onUpdate.run();
    }
}
