/*
 * Handles layout changes for a CompositorViewHolder. When i() yields a tab, a size change runs the
 * pending J0 runnable once and clears it. A size change, or a native page whose view has a window
 * token, triggers J(). B() runs on every call, and any i0 runnable is posted with a 30 ms delay
 * and then cleared.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.tab.Tab;

public final class CompositorLayoutListener implements View.OnLayoutChangeListener {
    public CompositorViewHolder holder;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CompositorViewHolder holder = this.holder;
        boolean $assertionsDisabled = CompositorViewHolder.$assertionsOff;
        Tab currentTab = holder.i();
        if (currentTab != null) {
            View currentView = null;
            boolean isNativePage = currentTab.isNativePage();
            boolean hasSurface = false;
            if (isNativePage && (currentView = currentTab.getView()) != null
                    && currentView.getWindowToken() != null) {
                hasSurface = true;
            }
            // Heights are compared as top minus bottom on both sides, which gives the same result
            // as bottom minus top.
            boolean sizeChanged = (right - left) != (oldRight - oldLeft)
                    || (top - bottom) != (oldTop - oldBottom);
            if (sizeChanged) {
                Runnable runnable = holder.J0;
                if (runnable != null) {
                    holder.J0 = null;
                    runnable.run();
                }
            }
            if (hasSurface || sizeChanged) {
                holder.J();
            }
        }
        holder.B();
        if (holder.i0 != null) {
            new Handler().postDelayed(holder.i0, 30);
            holder.i0 = null;
        }
    }
}
