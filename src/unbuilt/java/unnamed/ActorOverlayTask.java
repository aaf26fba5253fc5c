/*
 * Runs one of three actions against its owner ActorOverlayState, chosen by kind. Kind 0 builds the
 * overlay on first use: it inflates the stub, finds the overlay and content views, and binds the
 * model to them with a PillViewBinder. It then shows the state if the model's VISIBLE flag is
 * already set. Kind 1 shows a notice built from a string resource unless one is showing, and any
 * other kind dismisses the controller's notice.
 */
package unnamed;

import android.view.ViewStub;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.actor.ui.ActorOverlayView;
import org.chromium.ui.modelutil.PropertyModel;

public final class ActorOverlayTask implements Runnable {
    public ActorOverlayState owner;
    public final byte kind;

    public ActorOverlayTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte k = kind;
        ActorOverlayState state = owner;
        if (k != 0) {
            if (k != 1) {
                state.noticeManager.dismiss(state.controller);
            } else {
                NoticeManager taskManager = state.noticeManager;
                // A second kind 1 run while the notice is showing does not call show again.
                if (!taskManager.isShowing()) {
                    taskManager.show(MenuItemData.create(state.context.getString(2132018053), state.controller, 1, 89));
                }
            }
        } else {
            PropertyModel model = state.model;
            // A non-null container means the stub was already inflated, so later kind 0 runs do
            // nothing.
            if (state.container == null) {
                FrameLayout layout = (FrameLayout)state.overlayStub.inflate();
                state.container = layout;
                state.overlayView = (ActorOverlayView)layout.findViewById(2130772151);
                state.contentStub = (ViewStub)state.container.findViewById(2130772148);
                FrameLayout container = state.container;
                ActorOverlayView overlay = state.overlayView;
                OverlayViews views = new OverlayViews();
                views.container = container;
                views.overlay = overlay;
                state.binding = PropertyBinding.bind(model, views, new PillViewBinder((byte)1), true);
                if (model.i(PropertyKeys4.VISIBLE)) {
                    state.show();
                }
            }
        }
    }
}
