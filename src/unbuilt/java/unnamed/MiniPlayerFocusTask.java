/*
 * When run, calls setLayerHeight(2) on the layout's l0 mediator, then hands the stored view to
 * that mediator's stateHolder.update.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.readaloud.player.mini.MiniPlayerLayout;

public final class MiniPlayerFocusTask implements Runnable {
    public MiniPlayerLayout layout;
    public View view;

    @Override
    public final void run() {
        MiniPlayerLayout miniPlayerLayout = this.layout;
        View view = this.view;
        MiniPlayerConfig config = MiniPlayerLayout.u0;
        MiniPlayerMediator mediator = miniPlayerLayout.l0;
        mediator.setLayerHeight(2);
        mediator.stateHolder.update(view);
    }
}
