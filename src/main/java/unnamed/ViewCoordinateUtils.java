/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor group's coordinates. It
 * builds one matrix from each view's position, each parent's scroll and any non-identity view
 * transform, then maps the rectangle through it and rounds the result. The Matrix and RectF are
 * cached per thread and reused on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewCoordinateUtils {
    public static final ThreadLocal matrixThreadLocal = new ThreadLocal();
    public static final ThreadLocal rectFThreadLocal = new ThreadLocal();

    /**
     * Recursion reaches the view just below the group first, so the outer transforms sit leftmost
     * in the product; a point in this view's space gets its own transform, then its left/top
     * offset, then the parent's negated scroll, then the parent's chain.
     */
    public static void transformMatrixToAncestor(ViewGroup viewGroup, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Stops at the group itself, or at a parent that is not a View, so the group's own offset
        // and scroll are never included.
        if ((parent instanceof View) && parent != viewGroup) {
            View parentView = (View) parent;
            transformMatrixToAncestor(viewGroup, parentView, matrix);
            matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    public static void offsetRectIntoGroup(ViewGroup viewGroup, View view, Rect rect) {
        ThreadLocal threadLocal = matrixThreadLocal;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // Reset is needed because the cached matrix still holds the previous call's transform,
            // which would otherwise compose with this one.
            matrix.reset();
        }
        transformMatrixToAncestor(viewGroup, view, matrix);
        threadLocal = rectFThreadLocal;
        RectF rectF = (RectF) threadLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative edges to the nearest pixel, for
        // example 3.4 becomes 3 and 3.6 becomes 4.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public ViewCoordinateUtils() {
    }
}
