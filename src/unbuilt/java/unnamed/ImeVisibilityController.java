/*
 * Shows and hides the soft keyboard for a view, preferring the WindowInsetsController and falling
 * back to the base class when there is none. Hiding briefly registers a listener to learn whether
 * IME insets are controllable; if they are not, it also asks InputMethodManager to hide the
 * keyboard before requesting the inset hide. Showing asks the insets controller to show the IME
 * and then always calls the base show.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends VisibilityControllerBase {
    /**
     * This may be null; both hide and show check for null before using it.
     */
    public View view;

    public ImeVisibilityController(View view) {
        super(view);
    }

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController windowInsetsController = view == null ? null : view.getWindowInsetsController();
        if (windowInsetsController != null) {
            // Falls back to the input method manager when the IME insets are not controllable.
            AtomicBoolean isControllable = new AtomicBoolean(false);
            // The flag is read straight after registration, so it only becomes true if the
            // listener is called during addOnControllableInsetsChangedListener.
            ControllableInsetsListener listener = new ControllableInsetsListener();
            listener.controllable = isControllable;
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            if (!isControllable.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed at once, so it serves only this one check.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
        } else {
            // With no view or no insets controller, hiding is left entirely to the base class.
            super.hide();
        }
    }

    @Override
    public final void show() {
        View view = this.view;
        // Before Android 13 (TIRAMISU), and only when a view is present,
        // InputMethodManager.isActive is queried before the show request.
        if (!(view == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = view == null ? null : view.getWindowInsetsController();
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The base show runs even after the insets controller was asked to show, so both
        // mechanisms are tried.
        super.show();
    }
}
