/*
 * Click listener that runs its stored action on every click and ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AtMemoryBottomSheetNoticeView;

public final class RunnableClickListener7 implements View.OnClickListener {
    public Runnable action;

    @Override
    public final void onClick(View view) {
        Runnable runnable = action;
        boolean assertionsOff = AtMemoryBottomSheetNoticeView.$assertionsOff;
        runnable.run();
    }
}
