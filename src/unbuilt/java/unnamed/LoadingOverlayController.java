/*
 * Tears down a loading overlay. hide either destroys at once or, when the container view is
 * attached, marks a pending hide and posts a task to that view. destroy runs once, releasing the
 * model listener, coordinator, observer, web contents and loading view, then reports the recorded
 * flag to the dismissal callback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.base.ThreadUtils;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.LoadingView;

public final class LoadingOverlayController implements ModelChangeListener {
    public ControllerHandle modelListener;
    public PropertyModel model;
    public boolean shown;
    /**
     * Set once a hide task is posted, after which later hide calls are ignored.
     */
    public boolean pendingHide;
    public boolean wasVisible;
    public boolean destroyed;
    public Activity activity;
    public WebContents webContents;
    public LoadingStateObserver overlayCoordinator;
    public SidePanelView tabObserver;
    public View containerView;
    public Callback onDismissed;
    public LoadingView loadingView;

    public final void destroy() {
        if (!destroyed) {
            destroyed = true;
            if (model != null) {
                modelListener.unregister(model, 3);
                model = null;
            }
            if (overlayCoordinator != null) {
                // The coordinator is notified only if it is not already finished. The flag is set
                // before notifyFinished, so a re-entrant call sees it as finished.
                if (!overlayCoordinator.finished) {
                    overlayCoordinator.finished = true;
                    overlayCoordinator.notifyFinished(null);
                }
                overlayCoordinator = null;
            }
            if (tabObserver != null) {
                tabObserver.close();
                tabObserver = null;
            }
            WebContents wc = webContents;
            webContents = null;
            if (wc != null) {
                OverlayTask task = new OverlayTask((byte) 0);
                task.target = wc;
                ThreadUtils.d(task);
            }
            if (loadingView != null) {
                loadingView.a();
                loadingView = null;
            }
            containerView = null;
            boolean vis = wasVisible;
            Callback cb = onDismissed;
            if (cb != null) {
                // Cleared before the call, so the callback fires at most once. It receives
                // wasVisible as a Boolean, and the cast fails unless it is a BooleanCallback.
                onDismissed = null;
                ((BooleanCallback) cb).onResult(vis ? Boolean.TRUE : Boolean.FALSE);
            }
        }
    }

    public final void hide(boolean updateAccessibility) {
        if (!destroyed && !pendingHide) {
            // The argument is recorded as wasVisible, and destroy later hands it to the dismissal
            // callback.
            wasVisible = updateAccessibility;
            View view = containerView;
            if (view == null || !view.isAttachedToWindow()) {
                destroy();
            } else {
                pendingHide = true;
                view.setVisibility(View.VISIBLE);
                OverlayTask task = new OverlayTask((byte) 1);
                task.target = this;
                view.post(task);
            }
        }
    }

    @Override
    public final void onDialogDismissed(PropertyModel model, int dismissalCause) {
        // Nulling the model first keeps destroy from unregistering a dialog that has already been
        // dismissed.
        this.model = null;
        destroy();
    }

    @Override
    public final void onDialogAction(PropertyModel model, int action) {
    }
}
