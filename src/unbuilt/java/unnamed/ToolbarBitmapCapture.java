/*
 * Capture layer for the top toolbar that decides whether a toolbar bitmap capture may go ahead,
 * clears the capture canvas and reports layout rectangles. resolveVisibility runs a chain of
 * checks, each recording a histogram with a numbered block reason, before deferring to the
 * toolbar's own capture decision. onInMotionChanged reacts to motion changes by cancelling,
 * releasing or acquiring an animation token, or dispatching the pending action. Most fields are
 * public and set from outside, and many checks are skipped when their field is null.
 */
package unnamed;

import J.N;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.ToolbarHairlineView;

public final class ToolbarBitmapCapture extends CaptureLayerBase {
    public ToolbarHairlineView hairlineView;
    public CharSequence title;
    public View containerView;
    public int[] locationOnScreen;
    public Rect viewRect;
    public Rect toolbarRect;
    public int toolbarTop;
    public Callback callback;
    public Supplier tabSupplier;
    public PanelStateProvider featureFlags;
    public PendingAction pendingAction;
    public TooltipObserver suppressionSupplier;
    public TabManagerBase animationController;
    public BooleanSupplier inMotionSupplier;
    public SceneOverlayListener tabModel;
    public FullscreenProvider overlayDelegate;
    public TopToolbarCoordinator toolbarHolder;
    public TabProvider tabProvider;
    public int pendingToken;
    public boolean isBlocked;

    public ToolbarBitmapCapture(View view) {
        super(view);
    }

    @Override
    public final void drawBitmap(Canvas canvas, Rect rect) {
        // Logs to the Android.Toolbar.BitmapCapture histogram on every draw.
        HistogramRecorder.recordEnumerated(1, 3, "Android.Toolbar.BitmapCapture");
        // Clears the container-sized region to transparent; save and restore keep the clip from
        // affecting later drawing.
        canvas.save();
        View view = containerView;
        canvas.clipRect(0, 0, view.getWidth(), view.getHeight());
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.restore();
        // Capturing stays on until onCaptureFinished turns it off, so the two calls must come in
        // pairs.
        toolbarHolder.toolbar.setCapturing(true);
    }

    @Override
    public final void onCaptureFinished() {
        toolbarHolder.toolbar.setCapturing(false);
        // Caches the current tab's title after each capture.
        title = tabProvider.current().title;
    }

    @Override
    public final long computeSnapshotLayout() {
        TopToolbarCoordinator toolbarHolder = this.toolbarHolder;
        View view = containerView;
        int[] iArr = locationOnScreen;
        Toolbar2 toolbar = toolbarHolder.toolbar;
        // As used below, index 0 of locationOnScreen holds the toolbar's x offset in the container
        // and index 1 its y offset.
        DimensionUtils.computeLocation((ViewGroup) view, toolbar, iArr);
        Rect rect = viewRect;
        // The rect spans from the toolbar's offset to the container's width and down by the
        // toolbar height: offset (0, 50) with height 56 gives top 50 and bottom 106.
        rect.set(iArr[0], iArr[1], view.getWidth(), iArr[1] + this.toolbarHolder.toolbar.getHeight());
        // toolbarTop is the y offset plus the toolbar's top inset.
        toolbarTop = iArr[1] + this.toolbarHolder.toolbar.getTopInset();
        Toolbar2 toolbar2 = this.toolbarHolder.toolbar;
        Rect rect2 = toolbarRect;
        toolbar2.getRect(rect2);
        // Shifting the toolbar's own rect by the same offset puts both rects in the container's
        // coordinates.
        rect2.offset(iArr[0], iArr[1]);
        // Returns whatever N.JIIIIIIIII yields from both rects' edges and the hairline height.
        return N.JIIIIIIIII(rect.left, rect.top, rect.right, rect.bottom, rect2.left, rect2.top, rect2.right, rect2.bottom, hairlineView.getHeight());
    }

    @Override
    public final boolean canShowToolbar() {
        // forceTabReady is false here, so the suppression check in resolveVisibility applies.
        return resolveVisibility(super.canShowToolbar(), false);
    }

    @Override
    public final void onHide() {
        // While isAnimationDisabled is true, hiding is skipped entirely.
        if (!isAnimationDisabled()) {
            super.onHide();
        }
    }

    public final boolean isAnimationDisabled() {
        return DeviceInfo.e() && !FeatureFlags17.touchFlag.isEnabled() && featureFlags.enabled;
    }

    /**
     * Returns whether capture may go ahead; the first failing check returns false: animations
     * disabled (no histogram), tab not ready (reason 2), an active fullscreen overlay (13), then,
     * unless the tab model state is 4, a ready pending action on a non-native current tab (9) and
     * suppression (11, skipped when forceTabReady is true). Only after all of these does the
     * toolbar's own decision give the answer.
     */
    public final boolean resolveVisibility(boolean tabReady, boolean forceTabReady) {
        boolean z = false;
        if (isAnimationDisabled()) {
            return false;
        }
        if (!tabReady) {
            ToolbarCaptureDecision.recordHistograms(ToolbarCaptureDecision.blocked(2));
            return false;
        }
        FullscreenProvider fullscreenProvider = overlayDelegate;
        if (fullscreenProvider != null && fullscreenProvider.isActive()) {
            ToolbarCaptureDecision.recordHistograms(ToolbarCaptureDecision.blocked(13));
            return false;
        }
        // A null tabModel counts as state 0, so the pending-action and suppression checks still
        // run; isBlocked set to true skips only the pending-action check.
        if ((tabModel == null ? 0 : ((SheetReceiver) tabModel).getState()) != 4) {
            if (!this.isBlocked && pendingAction != null && tabSupplier != null) {
                Tab tab = ((ValueSupplier5) tabSupplier).source.getCurrentTab();
                if (tab != null && !tab.isNativePage() && pendingAction.isReady()) {
                    PendingAction pendingAction = this.pendingAction;
                    // The pending action is dispatched to its owner before blocking, so this
                    // answer comes with a side effect.
                    pendingAction.owner.dispatch(pendingAction);
                    ToolbarCaptureDecision.recordHistograms(ToolbarCaptureDecision.blocked(9));
                    return false;
                }
            }
            if (!forceTabReady && suppressionSupplier != null && ((Boolean) suppressionSupplier.value).booleanValue()) {
                ToolbarCaptureDecision.recordHistograms(ToolbarCaptureDecision.blocked(11));
                return false;
            }
        }
        TopToolbarCoordinator toolbar = toolbarHolder;
        ToolbarCaptureDecision captureDecision = null;
        if (toolbar != null) {
            captureDecision = toolbarHolder.toolbar.captureDecision();
        }

        // Block reason 3 also empties snapshotRect, whatever the decision's allowed flag says.
        if (captureDecision != null && captureDecision.blockReason == 3) {
            snapshotRect.setEmpty();
        }
        // The decision is recorded even when null; a null decision, as when toolbarHolder is null,
        // yields false.
        ToolbarCaptureDecision.recordHistograms(captureDecision);
        if (captureDecision != null) {
            z = captureDecision.allowed;
        }
        return z;
    }

    /**
     * Does nothing unless toolbarHolder, animationController and inMotionSupplier are all set; a
     * null inMotion takes no branch.
     */
    public final void onInMotionChanged(Boolean inMotion) {
        if (toolbarHolder != null && animationController != null && inMotionSupplier != null) {
            HistogramRecorder.recordEnumerated(0, 2, "Android.TopToolbar.InMotionStage");
            if (Boolean.FALSE.equals(inMotion)) {
                // With no token held (-1) the capture is cancelled; otherwise the held token is
                // released and reset to -1.
                if (pendingToken == -1) {
                    cancelCapture();
                } else {
                    animationController.releaseToken(pendingToken);
                    pendingToken = -1;
                }
            } else if (Boolean.TRUE.equals(inMotion) && super.canShowToolbar()) {
                // When the supplier reports true, the method always returns here: block reason 3
                // empties snapshotRect, any other decision acquires a token, dispatches the
                // pending action and records reason 11.
                if (((InMotionSupplier) inMotionSupplier).getAsBoolean()) {
                    ToolbarCaptureDecision decision = toolbarHolder.toolbar.captureDecision();
                    ToolbarCaptureDecision.recordHistograms(decision);
                    HistogramRecorder.recordEnumerated(1, 2, "Android.TopToolbar.InMotionStage");
                    if (decision.blockReason == 3) {
                        snapshotRect.setEmpty();
                        return;
                    } else {
                        // The current token, possibly -1, is handed in and replaced by the one
                        // returned.
                        pendingToken = animationController.acquireToken(pendingToken);
                        PendingAction pendingAction = this.pendingAction;
                        pendingAction.owner.dispatch(pendingAction);
                        ToolbarCaptureDecision.recordHistograms(ToolbarCaptureDecision.blocked(11));
                        return;
                    }
                }

                // forceTabReady true skips the suppression check, so only the other checks can
                // keep onHide from running.
                if (FeatureFlags17.toolbarFlag.isEnabled() && resolveVisibility(super.canShowToolbar(), true)) {
                    onHide();
                    return;
                }
            }
        }
    }
}
