/*
 * Tracks a 2D position and a unit heading that start at the origin facing +x. advance moves the
 * position at right angles to the heading. rotate turns both the position and the heading about
 * the origin through the shared matrix, and reset restores all three to their starting state.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class PointerTransform {
    public final float[] position = new float[2];
    public final float[] direction = new float[2];
    public final Matrix matrix;

    public PointerTransform() {
        this.direction[0] = 1.0f;
        this.matrix = new Matrix();
    }

    public final void advance(float deltaDistance) {
        // Adding π/2 walks at right angles to the heading: with heading (1,0), advance(5) moves
        // the position by about (0,5).
        float angle = (float) (Math.atan2(this.direction[1], this.direction[0]) + 1.5707963267948966);
        float[] point = this.position;
        point[0] = (float) (Math.cos(angle) * deltaDistance + point[0]);
        point[1] = (float) (Math.sin(angle) * deltaDistance + point[1]);
    }

    public final void reset() {
        Arrays.fill(this.position, 0.0f);
        Arrays.fill(this.direction, 0.0f);
        this.direction[0] = 1.0f;
        this.matrix.reset();
    }

    public final void rotate(float rotationDegrees) {
        Matrix matrix = this.matrix;
        matrix.reset();
        matrix.setRotate(rotationDegrees);
        matrix.mapPoints(this.position);
        matrix.mapPoints(this.direction);
    }
}
