/*
 * On each animator frame, moves a fractional scroll position by the current velocity, scrolls the
 * list by whole pixels, and replays the last touch point as a drag event.
 */
package unnamed;

import android.animation.TimeAnimator;

public final class SmoothScrollTimeListener implements TimeAnimator.TimeListener {
    public MenuDragTracker smoothScrollState;

    @Override // android.animation.TimeAnimator.TimeListener
    public final void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
        MenuDragTracker menuDragTracker = this.smoothScrollState;
        // Frames do nothing while the owner has no recyclerView.
        if (menuDragTracker.owner.recyclerView != null) {
            // deltaTime is the frame delta in milliseconds, so velocity is in pixels per second.
            // For example, velocity 500 over 16 ms adds 8 px.
            float f = menuDragTracker.position + ((0.001f * deltaTime) * menuDragTracker.velocity);
            menuDragTracker.position = f;
            // Only whole pixels are scrolled and the fraction is carried forward. For example, a
            // position of 10.6 with lastPosition 10 scrolls 1 px and sets lastPosition to 11.
            int iRound = Math.round(f - menuDragTracker.lastPosition);
            menuDragTracker.lastPosition += iRound;
            menuDragTracker.owner.recyclerView.smoothScrollBy(iRound, 0);
            // A NaN in either touch coordinate means there is no touch point to replay, so no drag
            // event is sent.
            if (Float.isNaN(menuDragTracker.touchX) || Float.isNaN(menuDragTracker.touchY)) {
                return;
            }
            menuDragTracker.handleDragEvent(Math.round(menuDragTracker.touchX), Math.round(menuDragTracker.touchY), 0);
        }
    }
}
