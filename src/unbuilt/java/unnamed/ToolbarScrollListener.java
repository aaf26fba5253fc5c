/*
 * Adds up vertical scroll deltas from a RecyclerView and acts once the total passes 20 dp. Past
 * the positive threshold, it animates ActivityHost's bottom bar toward a target size, offset and
 * limit. Past the negative threshold, it calls setVisible(true). Host, context and tab are held by
 * weak references, and events are ignored once any of them is gone. The total resets when
 * scrolling goes idle, when the direction reverses, and after each threshold crossing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import org.chromium.chrome.browser.tab.Tab;

public final class ToolbarScrollListener extends ScrollListenerBase {
    /**
     * Weak, so the listener does not keep the host alive; onScrolled returns early once it is
     * collected.
     */
    public WeakReference<ActivityHostBase> sheetRef;
    public WeakReference<Context> contextRef;
    public WeakReference<Tab> tabRef;
    /**
     * Running sum of dy since the last reset.
     */
    public int scrollDistance;

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so a finished gesture discards its partial
        // distance.
        if (newState == 0) {
            this.scrollDistance = 0;
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int scrollDistance) {
        final ActivityHostBase controlsHost = this.sheetRef.get();
        final Context context = this.contextRef.get();
        final Tab tab = this.tabRef.get();
        // Returns early if any weak referent is gone, if d() on the tab returns true, or if the
        // host is not an ActivityHost.
        if (controlsHost == null || context == null || tab == null || tab.d() || !(controlsHost instanceof ActivityHost)) {
            return;
        }
        final IntStateSupplier stateSupplier = ((ActivityHost)controlsHost).stateSupplier;
        // A supplier value of 1 blocks all handling; a null supplier does not.
        if (stateSupplier != null && stateSupplier.get().intValue() == 1) {
            return;
        }
        // With no positive bottom height, there is nothing to resize.
        if (((ActivityHost)controlsHost).bottomHeight <= 0) {
            return;
        }
        // 20 dp in pixels, truncated. Example: density 2.625 gives 52 px.
        final int threshold = (int)(context.getResources().getDisplayMetrics().density * 20.0f);
        final int signum = Integer.signum(scrollDistance);
        final int signum2 = Integer.signum(this.scrollDistance);
        // Starts over when the new delta and the total have opposite signs and neither is zero.
        // Example: total 30 with dy -5 leaves -5, not 25.
        if (signum != signum2 && scrollDistance != 0 && this.scrollDistance != 0) {
            this.scrollDistance = 0;
        }
        this.scrollDistance += scrollDistance;
        // Example: with a 52 px threshold, totals of 30 then 55 trigger this branch.
        if (this.scrollDistance > threshold) {
            // Each break animate skips the animation but still reaches the reset below.
            animate: {
                // Nothing is animated while the shown fraction is exactly 1.
                if (((ActivityHost)controlsHost).getShownFraction() != 1.0f) {
                    if (stateSupplier != null && stateSupplier.get().intValue() == 1) {
                        break animate;
                    }
                    // A running animator is replaced only when cancellable. Its listeners are
                    // removed first so the cancel does not fire the old end listener.
                    if (((ActivityHost)controlsHost).activeAnimator != null) {
                        if (!((ActivityHost)controlsHost).cancellable) {
                            break animate;
                        }
                        ((ActivityHost)controlsHost).activeAnimator.removeAllListeners();
                        ((ActivityHost)controlsHost).activeAnimator.cancel();
                        ((ActivityHost)controlsHost).activeAnimator = null;
                    }
                    ((ActivityHost)controlsHost).cancellable = false;
                    // Values captured here are the animation's start and end points; the host is
                    // not read again for them.
                    final Tab currentTab = ((ActivityHost)controlsHost).currentTab;
                    final boolean showingOnNewTab = BottomBarUtils.isShowingOnNewTab(((ActivityHost)controlsHost).hostContext, currentTab);
                    final int bottomHeight = ((ActivityHost)controlsHost).bottomHeight;
                    final int offset = ((ActivityHost)controlsHost).getOffset();
                    // Example: bottomHeight 120 and baseOffset 20 give a target offset of 100.
                    final int targetOffset = bottomHeight - ((ActivityHost)controlsHost).baseOffset;
                    final int topLimit = ((ActivityHost)controlsHost).topLimit;
                    final int size = ((ActivityHost)controlsHost).getSize();
                    final int bottomLimit;
                    final int startLimit;
                    final int targetSize;
                    // On a new tab, both limits are topLimit and the size keeps its current value,
                    // so only the offset can differ.
                    if (showingOnNewTab) {
                        bottomLimit = ((ActivityHost)controlsHost).topLimit;
                        startLimit = bottomLimit;
                        targetSize = size;
                    }
                    else {
                        // Otherwise the limit moves from offsetLimit to bottomLimit. Example:
                        // bottomLimit 300 and topLimit 100 give a target size of 200.
                        bottomLimit = ((ActivityHost)controlsHost).bottomLimit;
                        startLimit = ((ActivityHost)controlsHost).offsetLimit;
                        targetSize = bottomLimit - topLimit;
                    }
                    // An animator is created only if size, offset or limit would actually change.
                    if (size != targetSize || offset != targetOffset || startLimit != bottomLimit) {
                        ((ActivityHost)controlsHost).transitioning = true;
                        // Duration is the remaining fraction times 200 ms. Example: a shown
                        // fraction of 0.25 on a new tab gives 0.75 * 200 = 150 ms. Off a new tab,
                        // the larger of the size and offset fractions is used, with each counting
                        // as 0 when its value already matches.
                        final float max = showingOnNewTab
                                ? 1.0f - ((ActivityHost)controlsHost).getShownFraction()
                                : Math.max(size != targetSize ? 1.0f - ((ActivityHost)controlsHost).getHiddenFraction() : 0.0f,
                                        offset != targetOffset ? 1.0f - ((ActivityHost)controlsHost).getShownFraction() : 0.0f);
                        ((ActivityHost)controlsHost).activeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ((ActivityHost)controlsHost).animatorRef = ((ActivityHost)controlsHost).activeAnimator;
                        ((ActivityHost)controlsHost).activeAnimator.setDuration((long)Math.abs(max * 200.0f));
                        ((ActivityHost)controlsHost).activeAnimator.addListener(new HeightEndListener((ActivityHost)controlsHost, targetSize, targetOffset, bottomLimit));
                        // Carries the start and end size, offset and limit to the per-frame update
                        // listener.
                        final HeightUpdateListener updateListener = new HeightUpdateListener();
                        updateListener.host = (ActivityHost)controlsHost;
                        updateListener.startSize = size;
                        updateListener.endSize = targetSize;
                        updateListener.startOffset = offset;
                        updateListener.endOffset = targetOffset;
                        updateListener.startLimit = startLimit;
                        updateListener.endLimit = bottomLimit;
                        ((ActivityHost)controlsHost).activeAnimator.addUpdateListener(updateListener);
                        ((ActivityHost)controlsHost).activeAnimator.start();
                    }
                }
            }
            // Reset after every positive crossing, whether or not an animation started.
            this.scrollDistance = 0;
            return;
        }
        // Mirror threshold for negative totals. Example: -53 passes a 52 px threshold.
        if (this.scrollDistance < -threshold) {
            // setVisible(true) runs only when the shown fraction is not exactly 0.
            if (((ActivityHost)controlsHost).getShownFraction() != 0.0f) {
                ((ActivityHost)controlsHost).setVisible(true);
            }
            // Reset after every negative crossing, even when setVisible was skipped.
            this.scrollDistance = 0;
        }
    }
}
