/*
 * Animates a scroll container to its far edge at a set speed, converting the pixel distance to dp
 * so that the duration follows the distance rather than the screen density. Only NestedScrollView
 * (vertical) and HorizontalScrollView (horizontal) are handled. A right-to-left locale on a
 * horizontal container scrolls back to offset 0 instead. The animator is stored on the scroll
 * command and gets a ScrollEndListener before it starts.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import java.util.Locale;

public final class ScrollToEdgeRunnable implements Runnable {
    public ScrollCommand scrollableContainerTypeAutoScrollCommand;
    public CommandMessage2 commandMessage;
    public View scrollableContainer;
    public Context context;

    @Override
    public final void run() {
        ScrollCommand scrollCommand = this.scrollableContainerTypeAutoScrollCommand;
        CommandMessage2 commandMessage2 = this.commandMessage;
        View scrollableContainer = this.scrollableContainer;
        Context context = this.context;
        boolean isVertical = false;
        // Any other container type is reported through ExceptionThrowers and the method returns
        // without animating.
        if (scrollableContainer instanceof NestedScrollView) {
            isVertical = true;
        } else if (!(scrollableContainer instanceof HorizontalScrollView)) {
            ExceptionThrowers.throwElementsException("ScrollableContainerTypeAutoScrollCommand should only apply to ScrollableContainerTypeinstance");
            return;
        }
        boolean rtl = false;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            rtl = true;
        }
        // Scroll speed in dp per second.
        long scrollSpeed = 200;
        // The message value replaces the default only when its presence bit is set and the value
        // is positive, so the divisions below never divide by zero.
        if ((commandMessage2.bitField0 & 1) != 0 && commandMessage2.durationMs > 0) {
            scrollSpeed = commandMessage2.durationMs;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int scrollX = scrollableContainer.getScrollX();
        int scrollY = scrollableContainer.getScrollY();
        ObjectAnimator animator;
        if (rtl && !isVertical) {
            // Rounds pixels to the nearest dp: scrollX 600 at density 2.0 gives 300 dp, so 300 *
            // 1000 / 200 = 1500 ms at the default speed.
            int diffInPixels = (int) (scrollX / metrics.density + 0.5F);
            long duration = (diffInPixels * 1000L) / scrollSpeed;
            animator = ObjectAnimator.ofInt(scrollableContainer, "scrollX", new int[]{scrollX, 0}).setDuration(duration);
            scrollCommand.animator = animator;
        } else {
            // The container's first child sets the content size, so that child must exist.
            ViewGroup viewGroup = (ViewGroup) scrollableContainer;
            View scrollableChild = viewGroup.getChildAt(0);
            // The scroll range is the first child's size minus the viewport size on the scrolling
            // axis, never below zero; the animation runs from the current offset to that range.
            int scrollRangeInPixel = Math.max(0, isVertical ? scrollableChild.getHeight() - scrollableContainer.getHeight() : scrollableChild.getWidth() - scrollableContainer.getWidth());
            int diffInPixels2 = (int) (scrollRangeInPixel / metrics.density + 0.5F);
            // The long multiplier keeps the millisecond product from overflowing int.
            long duration2 = (diffInPixels2 * 1000L) / scrollSpeed;
            if (isVertical) {
                animator = ObjectAnimator.ofInt(scrollableContainer, "scrollY", new int[]{scrollY, scrollRangeInPixel}).setDuration(duration2);
            } else {
                animator = ObjectAnimator.ofInt(scrollableContainer, "scrollX", new int[]{scrollX, scrollRangeInPixel}).setDuration(duration2);
            }
            scrollCommand.animator = animator;
        }
        animator.addListener(new ScrollEndListener(scrollCommand));
        ObjectAnimator startAnimator = scrollCommand.animator;
        if (startAnimator != null) {
            startAnimator.start();
        }
    }
}
