/*
 * A FrameLayout that puts the overlay's view into the overlay's container while this layout is
 * attached to a window, and takes it out again on detach.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class OverlayFrameLayout extends FrameLayout {
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Index 0 puts the view behind the container's other children. Nothing happens if no
        // overlay is set.
        if (overlayView != null)
            overlayView.container.addView(overlayView.view, 0);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors the attach step, so the container does not keep the view after this layout
        // leaves the window.
        if (overlayView != null)
            overlayView.container.removeView(overlayView.view);
    }

    public BrushInput anchorHelper;
    public ImageDataHolder anchorView;
    public Path clipPath;
    public Matrix matrix;
    public InProgressRenderState overlayView;
    public LinkedHashSet attachedViews;
    public LinkedHashMap viewMap;
    public IntLongMap observer;

    public OverlayFrameLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
