/*
 * Keeps a view transform in an Android Matrix, reading and writing it through the shared
 * matrixValues buffer. Index 0 and 4 hold the X and Y scale, and 2 and 5 hold the X and Y
 * translation. The setters copy the matrix out, change only their entries and write it back, so
 * the other entries are kept.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;

public final class ImageZoomState {
    public Matrix matrix;
    public float[] matrixValues;
    public Size viewSize;
    public Size contentSize;
    public Rect offsetRect;
    public Rect bounds;
    public Rect tempRect;
    public boolean flag;
    public Point anchor;
    
    /**
     * Rounds the translation and places a viewSize rectangle at that point. The same bounds object
     * is reused on every call, so callers must copy it to keep it.
     */
    public final Rect getBounds() {
        matrix.getValues(matrixValues);
        int x = Math.round(matrixValues[2]);
        int y = Math.round(matrixValues[5]);
        bounds.set(x, y, viewSize.getWidth() + x, viewSize.getHeight() + y);
        return bounds;
    }
    
    public final float getScale() {
        matrix.getValues(matrixValues);
        return matrixValues[0];
    }
    
    public final float getTranslateX() {
        matrix.getValues(matrixValues);
        return matrixValues[2];
    }
    
    public final float getTranslateY() {
        matrix.getValues(matrixValues);
        return matrixValues[5];
    }

    public final Rect getClipRect(boolean useOffset) {
        Rect temp = tempRect;
        Rect offset = offsetRect;
        if (!useOffset) {
            return getBounds();
        }
        if (offset.isEmpty()) {
            return offset;
        }
        // Shifts offsetRect by the bounds origin. A translation of (10, 20) with offset (5, 5, 55,
        // 35) yields (15, 25, 65, 55), written into the reused tempRect.
        Rect bounds = getBounds();
        int x = bounds.left + offset.left;
        int y = bounds.top + offset.top;
        temp.set(x, y, offset.width() + x, offset.height() + y);
        return temp;
    }
    
    public final void setScale(float scale) {
        matrix.getValues(matrixValues);
        matrixValues[0] = scale;
        matrixValues[4] = scale;
        matrix.setValues(matrixValues);
    }
    
    public final void setTranslation(float x, float y) {
        matrix.getValues(matrixValues);
        matrixValues[2] = x;
        matrixValues[5] = y;
        matrix.setValues(matrixValues);
    }
}
