/*
 * Shape data made of a start point, a closed flag and a list of curves, with a short toString
 * summary.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF initialPoint;
    public boolean closed;
    public ArrayList curves;

    public ShapeData() {
    }

    public ShapeData(PointF initialPoint, boolean closed, List list) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the given list, so later changes to the caller's list do not alter this shape.
        this.curves = new ArrayList(list);
    }

    @Override
    public final String toString() {
        // Needs curves to be set, but the no-argument constructor leaves it null.
        int size = this.curves.size();
        boolean closed = this.closed;
        StringBuilder sb = new StringBuilder();
        sb.append("ShapeData{numCurves=");
        sb.append(size);
        sb.append("closed=");
        sb.append(closed);
        sb.append("}");
        return sb.toString();
    }
}
