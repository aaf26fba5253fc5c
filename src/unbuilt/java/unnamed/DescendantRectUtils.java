/*
 * Computes a descendant view's bounds in a CoordinatorLayout's coordinates by building a matrix
 * from the descendant up to the layout and mapping the descendant's local rectangle through it.
 * getDescendantRect reuses one Matrix and one RectF per thread, so it does not allocate on every
 * call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRectUtils {
    public static final ThreadLocal MATRIX_CACHE = new ThreadLocal();
    public static final ThreadLocal RECT_F_CACHE = new ThreadLocal();

    public static void getDescendantRect(CoordinatorLayout layout, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        ThreadLocal threadLocal = MATRIX_CACHE;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // A reused matrix must be reset, because transformMatrixToAncestor only pre-multiplies
            // onto whatever it already holds.
            matrix.reset();
        }
        transformMatrixToAncestor(layout, descendant, matrix);
        ThreadLocal threadLocal2 = RECT_F_CACHE;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(out);
        matrix.mapRect(rectF);
        // Each edge is rounded by adding 0.5 before truncating, so 10.6 becomes 11 and 10.4
        // becomes 10.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void transformMatrixToAncestor(CoordinatorLayout layout, View view, Matrix out) {
        ViewParent parent = view.getParent();
        // Recursing first puts the ancestor's transform outermost, so it is applied to points
        // last. The chain stops at the layout or at a parent that is not a View.
        if ((parent instanceof View) && parent != layout) {
            View view2 = (View) parent;
            transformMatrixToAncestor(layout, view2, out);
            // The parent's scroll offset is subtracted because its children are drawn shifted by
            // that amount.
            out.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        out.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            out.preConcat(view.getMatrix());
        }
    }
}
