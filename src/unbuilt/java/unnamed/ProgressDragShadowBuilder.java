package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.FloatProperty;
import android.view.View;

/**
 * Drag shadow whose opacity and offset follow alpha, so it can fade in while sliding from the
 * touch point to the view's top left.
 */
public final class ProgressDragShadowBuilder extends View.DragShadowBuilder {
    // Property that animates the shadow's progress.
    public static final FloatProperty PROGRESS_PROPERTY =
            new ShadowProgressProperty("progress");

    /**
     * Touch point within the shadow (in px).
     */
    public PointF touchOffset;

    public View anchorView;

    /**
     * Whether the drag shadow should be visible.
     */
    public boolean shadowVisible;

    /**
     * A value from 0 to 1 specifying how much the shadow should be drawn, to support animations.
     */
    public float alpha;

    public boolean useLayerAlpha;

    public float offsetX;
    public float offsetY;

    public short gravityMode;

    public ProgressDragShadowBuilder(View maskView) {
        super(maskView);
    }

    /**
     * Does nothing when no candidate view is attached to a window.
     */
    public final void refreshShadow(View view) {
        final View view1 = view;
        final View view2 = getView();

        // Use the first of the anchor, shadow or given view that is attached to a window.
        View toRefresh =
                anchorView != null && anchorView.isAttachedToWindow()
                        ? anchorView
                        : view2 != null && view2.isAttachedToWindow()
                        ? view2
                        : view1 != null && view1.isAttachedToWindow()
                        ? view1
                        : null;
        if (toRefresh != null) {
            toRefresh.updateDragShadow(this);
        }
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        if (!shadowVisible) {
            return;
        }
        View view = getView();
        if (view == null) {
            return;
        }

        // Without layer alpha the view is drawn fully opaque and unshifted.
        if (!useLayerAlpha) {
            view.draw(canvas);
            return;
        }

        // use the alpha to interpolate between the offset value to the touch point
        // and the top left of the view
        float fraction = alpha;
        // With alpha 0.25 and touchOffset (40, 20) the shift is (30, 15) and paint alpha is 63.
        float delta = 1 - fraction;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha((int) (255 * fraction));
        float translateX = delta * touchOffset.x;
        float translateY = delta * touchOffset.y;
        // A saved layer applies the alpha to the whole view at once; restoreToCount also undoes
        // the translate.
        int restoreCount =
                canvas.saveLayer(
                        0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        canvas.translate(translateX, translateY);
        view.draw(canvas);
        canvas.restoreToCount(restoreCount);
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outTouch) {
        View view = getView();
        if (view == null || !shadowVisible) {
            // The platform rejects a shadow without positive size, so a hidden or missing view
            // still reports 1x1.
            outShadowSize.set(1, 1);
            outTouch.set(0, 0);
            return;
        }
        outShadowSize.set(view.getWidth(), view.getHeight());
        // Casting truncates the touch offset toward zero.
        outTouch.set((int) touchOffset.x, (int) touchOffset.y);
    }
}
