/*
 * Draws a list of DrawStep children as one step, in list order, each with the group's own matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawableGroup extends DrawStep {
    public final ArrayList children;
    public final Matrix matrix;

    public DrawableGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override // unnamed.DrawStep
    public final void draw(Matrix matrix, DrawState drawState, int i, Canvas canvas) {
        // The incoming matrix argument is not used. Each child gets this.matrix, together with the
        // same state, int and canvas.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((DrawStep) it.next()).draw(this.matrix, drawState, i, canvas);
        }
    }
}
