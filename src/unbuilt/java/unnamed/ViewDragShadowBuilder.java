/*
 * Drag shadow sized to the dragged view and anchored at the stored touch point. Without rounded
 * corners it draws a fresh ImageView laid out to the view's size. With rounded corners it paints a
 * rounded rectangle at the close button container's bounds using the shadow paint, then draws the
 * view over it. If that container is absent, it draws the bare view.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

public final class ViewDragShadowBuilder extends View.DragShadowBuilder {

    public float cornerRadius;
    public Point touchPoint;
    public Paint shadowPaint;
    public boolean useRoundedCorners;
    public View dragView;

    public ViewDragShadowBuilder(View view) {
        super(view);
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        View view = getView();
        if (!this.useRoundedCorners) {
            ImageView imageView = new ImageView(view.getContext());
            // The ImageView is never attached to a window, so it is laid out by hand before
            // drawing.
            imageView.layout(0, 0, view.getWidth(), view.getHeight());
            imageView.draw(canvas);
            return;
        }
        View findViewById = view.findViewById(R.id.close_button_container);
        if (findViewById == null) {
            view.draw(canvas);
            return;
        }
        int left = findViewById.getLeft();
        int top = findViewById.getTop();
        int right = findViewById.getRight();
        int bottom = findViewById.getBottom();
        float f = this.cornerRadius;
        // The same radius is used on both axes, and the bounds are in the container's parent's
        // coordinates.
        canvas.drawRoundRect(left, top, right, bottom, f, f, this.shadowPaint);
        view.draw(canvas);
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        View view = getView();
        point.set(view.getWidth(), view.getHeight());
        Point point3 = this.touchPoint;
        // touchPoint must be set before the drag starts, or this throws.
        point2.set(point3.x, point3.y);
    }
}
