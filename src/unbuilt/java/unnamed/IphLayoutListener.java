/*
 * Invokes the dialog view's c method on each global layout pass of its view tree.
 */
package unnamed;

import android.view.ViewTreeObserver;

import org.chromium.components.browser_ui.widget.IphDialogView;

public final class IphLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public IphDialogView dialogView;

    @Override
    public final void onGlobalLayout() {
        dialogView.c();
    }
}
