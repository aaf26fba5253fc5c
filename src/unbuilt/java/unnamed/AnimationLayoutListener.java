/*
 * Animates a route list once after its contents change, from positions recorded before the change.
 * On the first global layout it unregisters itself, then slides each visible child from its
 * recorded old top, or from a top offset by item height times the net count change, to its new
 * position. Added routes skip the slide and get an alpha animation. Items still left in the
 * snapshot map after that pass have no visible row, so they become overlay animations on the list:
 * fading out if removed, otherwise sliding by the same offset. The owner, both maps and the
 * dialog's route sets must be set before layout runs.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AnimationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public MediaControllerDialog owner;
    public HashMap oldLocations;
    public HashMap snapshots;

    @Override
    public final void onGlobalLayout() {
        MediaControllerDialog controller = owner;
        // Removed first so the animations are set up only for this one layout pass after the data
        // change.
        controller.routeListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        HashMap oldPositions = oldLocations;
        HashMap itemViews = snapshots;

        HashSet toRemove = controller.addedRoutes;
        // Without both route sets there is nothing to compare, so no animation starts; the
        // listener has already been removed.
        if (toRemove == null || controller.removedRoutes == null) {
            return;
        }

        // Net change in item count; e.g. 3 added and 1 removed gives 2, so a row with no recorded
        // bounds starts 2 item heights below its new top and slides up.
        int sizeDelta = toRemove.size() - controller.removedRoutes.size();

        DialogAnimationListener listener = new DialogAnimationListener((byte) 1);
        listener.dialog = controller;

        // Adapter position of child 0; adding i maps each child view back to its item.
        int childCount = controller.routeListView.getFirstVisiblePosition();
        boolean animating = false;

        for (int i = 0; i < controller.routeListView.getChildCount(); i++) {
            View view = controller.routeListView.getChildAt(i);
            RouteItem item = (RouteItem) controller.routeAdapter.getItem(childCount + i);
            Rect oldBounds = (Rect) oldPositions.get(item);
            int top = view.getTop();

            int startTop = (oldBounds != null) ? oldBounds.top : top + controller.itemHeight * sizeDelta;

            AnimationSet set = new AnimationSet(true);

            // Added items get no slide: startTop is reset so the translate delta below is zero.
            if (controller.addedRoutes != null && controller.addedRoutes.contains(item)) {
                Animation alpha = new AlphaAnimation(0.0f, 0.0f);
                alpha.setDuration(controller.fadeInDuration);
                set.addAnimation(alpha);
                startTop = top;
            }

            Animation translate = new TranslateAnimation(0.0f, 0.0f, (float)(startTop - top), 0.0f);
            translate.setDuration(controller.animationDuration);
            set.addAnimation(translate);
            set.setFillAfter(true);
            set.setFillEnabled(true);
            set.setInterpolator(controller.interpolator);
            // Only the first set gets the listener, so only that one animation's callbacks reach
            // the dialog.
            if (!animating) {
                set.setAnimationListener(listener);
                animating = true;
            }

            view.clearAnimation();
            view.startAnimation(set);
            // Removing each row's item leaves in both maps only items that have no visible row
            // now.
            oldPositions.remove(item);
            itemViews.remove(item);
        }

        // Leftover snapshots have no view to animate, so their bitmaps are drawn as overlays
        // starting from their old bounds.
        for (Map.Entry entry : (Set<Map.Entry>) itemViews.entrySet()) {
            RouteItem item = (RouteItem) entry.getKey();
            BitmapDrawable drawable = (BitmapDrawable) entry.getValue();
            Rect bounds = (Rect) oldPositions.get(item);
            OverlayAnimation anim;
            if (controller.removedRoutes.contains(item)) {
                anim = new OverlayAnimation(drawable, bounds);
                anim.endAlpha = 0.0f;
                anim.duration = controller.fadeOutDuration;
                anim.interpolator = controller.interpolator;
            } else {
                int slide = controller.itemHeight * sizeDelta;
                anim = new OverlayAnimation(drawable, bounds);
                anim.deltaY = slide;
                anim.duration = controller.animationDuration;
                anim.interpolator = controller.interpolator;
                ModelPair model = new ModelPair();
                model.model = item;
                model.controller = controller;
                anim.listener = model;
                // Recorded in the dialog's animating set while its overlay slides; the ModelPair
                // given as listener holds this item and the dialog.
                controller.animatingRoutes.add(item);
            }
            controller.routeListView.overlayAnimations.add(anim);
        }
    }
}
