/*
 * Click listener that runs the Runnable stored in onClickAction, which must be set before any
 * click arrives.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.readaloud.player.mini.MiniPlayerLayout;

public final class RunnableClickListener implements View.OnClickListener {
    public Runnable onClickAction;

    @Override
    public final void onClick(View v) {
        UiActionHandler uiActionHandler = MiniPlayerLayout.u0;
        this.onClickAction.run();
    }
}
