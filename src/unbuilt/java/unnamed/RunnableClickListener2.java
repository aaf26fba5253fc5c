/*
 * Runs mClickRunnable on every click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.single_tab.SingleTabView;

public final class RunnableClickListener2 implements View.OnClickListener {
    public Runnable mClickRunnable;

    @Override
    public final void onClick(View view) {
        Runnable runnable = this.mClickRunnable;
        boolean z = SingleTabView.$assertionsOff;
        runnable.run();
    }
}
