/*
 * Supplier that, when kind is nonzero, collects the hit rectangles of a LayoutOwner2's visible
 * toolbar controls into a list; kind 0 returns null. Each hit rect is converted from an anchor
 * view's coordinates into the root view's, so the result is right only when that anchor is the
 * control's parent. The first two buttons use one anchor and the rest use a second. An empty list
 * means no control qualified.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class TouchExclusionRectSupplier implements Supplier {
    public Object owner;
    public final byte kind;

    public TouchExclusionRectSupplier(byte b) {
        kind = b;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            return null;
        }
        LayoutOwner2 layoutOwner2 = (LayoutOwner2) owner;
        View firstAnchor = layoutOwner2.rootView.findViewById(2130776027);
        ArrayList excludedRects = new ArrayList();
        ThumbnailProvider thumbnailProvider = layoutOwner2.thumbnailProvider;

        Rect visibleRect;
        // The thumbnail button counts only when its model's VISIBLE flag is true; the view's own
        // visibility is not checked.
        if (thumbnailProvider != null && thumbnailProvider.mediator.model.getBoolean(ButtonPropertyKeys.VISIBLE)) {
            thumbnailProvider = layoutOwner2.thumbnailProvider;
            visibleRect = new Rect();
            thumbnailProvider.buttonView.getHitRect(visibleRect);
            // getHitRect gives parent coordinates, and the offset from firstAnchor turns them into
            // root coordinates.
            layoutOwner2.rootView.offsetDescendantRectToMyCoords(firstAnchor, visibleRect);
            excludedRects.add(visibleRect);
        }

        ActivityLifecycle activityLifecycle = layoutOwner2.activityLifecycle;
        if (activityLifecycle != null && activityLifecycle.mediator.model.getBoolean(ActionButtonPropertyKeys.VISIBLE)) {
            activityLifecycle = layoutOwner2.activityLifecycle;
            visibleRect = new Rect();
            activityLifecycle.buttonView.getHitRect(visibleRect);
            layoutOwner2.rootView.offsetDescendantRectToMyCoords(firstAnchor, visibleRect);
            excludedRects.add(visibleRect);
        }
        // The menu button and the views after it are converted from this second anchor instead.
        View secondAnchor = layoutOwner2.rootView.findViewById(2130775003);
        ToolbarMenuCoordinator toolbarMenuCoordinator = layoutOwner2.toolbarMenuCoordinator;
        
        // Here visibility comes from the coordinator's isVisible, not from a model flag.
        if (toolbarMenuCoordinator != null && toolbarMenuCoordinator.isVisible()) {
            toolbarMenuCoordinator = layoutOwner2.toolbarMenuCoordinator;
            visibleRect = new Rect();
            toolbarMenuCoordinator.menuButton.getHitRect(visibleRect);
            layoutOwner2.rootView.offsetDescendantRectToMyCoords(secondAnchor, visibleRect);
            excludedRects.add(visibleRect);
        }

        View topAppBar = layoutOwner2.topAppBar;
        // Invisible and gone bars are skipped.
        if (topAppBar != null && topAppBar.getVisibility() == View.VISIBLE) {
            visibleRect = new Rect();
            topAppBar.getHitRect(visibleRect);
            layoutOwner2.rootView.offsetDescendantRectToMyCoords(secondAnchor, visibleRect);
            excludedRects.add(visibleRect);
        }

        View topAppBar2 = layoutOwner2.secondaryTopAppBar;
        if (topAppBar2 != null && topAppBar2.getVisibility() == View.VISIBLE) {
            visibleRect = new Rect();
            topAppBar2.getHitRect(visibleRect);
            layoutOwner2.rootView.offsetDescendantRectToMyCoords(secondAnchor, visibleRect);
            excludedRects.add(visibleRect);
        }

        View extraView = layoutOwner2.rootView.findViewById(2130773338);
        // Zero width is skipped too, so a visible view that is not yet laid out adds no empty
        // rect.
        if (extraView != null && extraView.getVisibility() == View.VISIBLE && extraView.getWidth() > 0) {
            visibleRect = new Rect();
            extraView.getHitRect(visibleRect);
            layoutOwner2.rootView.offsetDescendantRectToMyCoords(secondAnchor, visibleRect);
            excludedRects.add(visibleRect);
        }

        // The rects appear in check order: thumbnail, action button, menu, the two bars, then the
        // extra view.
        return excludedRects;
        
    }
}
