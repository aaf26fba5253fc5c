/*
 * Handles dialog callbacks. On dismissal it calls the loading view's b(false) and a(), then hands
 * the controller's a value to N.VJ with 10 only when it is nonzero. Afterwards it zeroes that
 * value, so a repeated dismissal skips the native call. Dialog actions are ignored.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.autofill.AutofillDialogController;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.LoadingView;

public final class LoadingViewBridge implements ModelChangeListener {
    public AutofillDialogController dialogController;
    public LoadingView loadingView;

    @Override
    public final void onDialogDismissed(PropertyModel model, int dismissalState) {
        LoadingView view = loadingView;
        view.b(false);
        view.a();
        AutofillDialogController controller = dialogController;
       long ptr = controller.a;
       // The zero check and the reset to 0 together limit N.VJ to one call per nonzero value.
       if (ptr != 0) {
           N.VJ(10, ptr);
           controller.a = 0L;
       }
    }

    @Override
    public final void onDialogAction(PropertyModel model, int dialogAction) {
    }
}
