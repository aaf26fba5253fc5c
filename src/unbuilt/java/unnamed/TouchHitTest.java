/*
 * Reports whether a motion event falls within the hit rectangle of the view held in the toolbar's
 * p0 field. invoke forwards to a, which returns the answer as a boxed Boolean.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether a motion event lies within the toolbar's visible child view.
 */
public final class TouchHitTest implements Function1 {
    public AnnotationToolbarView toolbar;

    @Override
    public final Object invoke(Object object) {
        return a(object);
    }

    public final Object a(Object object) {
        boolean bool;
        AnnotationToolbarView view = this.toolbar;
        bool = false;
        MotionEvent motionEvent = (MotionEvent) object;
        View toolbarView = view.p0;
        // A view that is invisible or gone never counts as hit.
        if (toolbarView.getVisibility() == View.VISIBLE) {
            Rect rect = new Rect();
            toolbarView.getHitRect(rect);
            // Event coordinates are truncated to ints, so x 10.9 is tested as 10 against the
            // view's hit rectangle.
            bool = rect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        }
        return bool;
    }
}
