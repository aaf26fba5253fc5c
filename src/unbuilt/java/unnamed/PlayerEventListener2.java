/*
 * Turns player state events into calls on the host PlayerMediator and changes to its
 * PropertyModel.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PlayerEventListener2 implements StateListener6 {
    public PlayerMediator host;

    @Override
    public final void onSwipeDismissed(int reason) {
        // Only reason 1 dismisses the player; other reasons are ignored, as in onCancelled.
        if (reason == 1) {
            PlayerMediator w = this.host;
            w.dismiss();
        }
    }

    @Override
    public final void onShown(int source) {
        PlayerMediator w = this.host;
        PropertyModel model = w.model;
        if (source == 1) {
            CodedMessageException s = ButtonIds2.MODE;
            // The current MODE is saved in savedMode before MODE is overwritten with 2.
            // onLoadingStarted does the same for source 1.
            w.savedMode = model.f(s);
            model.p(s, 2);
        } else if (source == 2) {
            // Source 2 clears ACTION; any other source changes nothing.
            model.s(PlayerProperties.ACTION, null);
        }
    }

    @Override
    public final void onLoadingStarted(int source) {
        PlayerMediator w = this.host;
        PropertyModel model = w.model;
        if (source == 1) {
            CodedMessageException s = ButtonIds2.MODE;
            w.savedMode = model.f(s);
            model.p(s, 2);
        }
    }

    @Override
    public final void onCancelled(int reason) {
        if (reason == 1) {
            PlayerMediator w = this.host;
            w.dismiss();
        }
    }
}
