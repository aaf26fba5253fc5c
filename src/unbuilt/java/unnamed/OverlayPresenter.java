/*
 * Shows and hides contentView through a shared OverlayAttachment. show records the view and
 * dismiss action and asks the attachment to attach to its presenter. hide removes the view from
 * the presenter's container and resets the attachment. The showing flag keeps a second show from
 * reattaching and a second hide from detaching again.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class OverlayPresenter extends PresenterBase {
    public OverlayAttachment state;
    public Runnable dismissAction;

    @Override
    public final void hide(int index) {
        OverlayAttachment state = this.state;
        if (state.showing) {
            state.showing = false;
            TabSwitcherPresenter presenter = state.presenter;
            if (presenter != null) {
                View view = state.view;
                if (view != null) {
                    presenter.containerLayout.removeView(view);
                    presenter.pendingOnClick = null;
                    presenter.refreshVisibilityState();
                }
            }
            state.view = null;
            state.action = null;
            state.attachPending = false;
        }
        // Called on every hide, even when nothing was showing.
        listener.onHidden();
    }

    @Override
    public final void show() {
        // update runs on every show, before the showing check.
        update(null, false);
        OverlayAttachment state = this.state;
        View view = this.contentView;
        Runnable dismissAction = this.dismissAction;
        if (!state.showing) {
            state.showing = true;
            state.view = view;
            state.action = dismissAction;
            state.attachPending = true;
            state.attach(state.presenter);
        }
    }

    public OverlayPresenter(Context context, DeviceReauthManager reauthManager, ContentDelegate contentDelegate, Runnable dismissAction) {
        super(context, reauthManager, contentDelegate, dismissAction);
    }
}
