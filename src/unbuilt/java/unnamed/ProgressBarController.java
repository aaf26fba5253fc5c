/*
 * Answers a PeekListener with fixed peek settings and refreshes the anchor view whenever the peek
 * index changes. A refresh either runs a pending runnable or applies a LayoutParamsUpdater that
 * holds this controller. The updater is posted to the handler if the anchor's parent is
 * mid-layout, and run at once otherwise.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Supplier;

import org.chromium.chrome.browser.toolbar.ToolbarProgressBar;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;

public final class ProgressBarController implements PeekListener {
    public Handler handler;
    public Toolbar2 layout;
    public BotControlsStacker observer;
    public boolean pendingLayout;
    public Runnable pendingRunnable;
    public PanelStateProvider animator;
    public View overlayView;
    public View anchorView;
    public Supplier supplier;
    public ToolbarControlContainer controlContainer;
    public ToolbarProgressBar progressBar;
    public CardObserver progressModel;

    /**
     * When pendingLayout is set, only pendingRunnable runs (if non-null) and layout params are
     * left alone. An anchor with no parent makes this a no-op.
     */
    public final void refreshVisibility() {
        View anchorView = this.anchorView;
        if (pendingLayout) {
            Runnable runnable = this.pendingRunnable;
            if (runnable != null) {
                runnable.run();
            }
        } else if (anchorView.getParent() != null) {
            // A new updater is made on each refresh, so several may be queued on the handler
            // during one layout pass.
            LayoutParamsUpdater layoutParamsUpdater = new LayoutParamsUpdater();
            layoutParamsUpdater.state = this;
            // Defer the update while the parent is in a layout pass.
            if (((ViewGroup) anchorView.getParent()).isInLayout()) {
                handler.post(layoutParamsUpdater);
            } else {
                layoutParamsUpdater.run();
            }
        }
    }

    @Override
    public final int getPeekCount() { return 5; }
    @Override
    public final boolean isPeekEnabled() { return false; }
    @Override
    public final int getPeekStart() { return progressBar.l0 && ((Integer) progressModel.value).intValue() == 0 ? 0 : 1; }
    @Override
    public final int getPeekEnd() { return progressBar.d0; }
    /**
     * The new index is ignored, and any change simply triggers a refresh.
     */
    @Override
    public final void onPeekIndexChanged(int i) { refreshVisibility(); }
}
