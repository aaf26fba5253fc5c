/*
 * Runnable that, depending on the mode fixed at construction, either focuses an edit text and
 * shows the soft keyboard, or clears its focus and hides the keyboard.
 */
package unnamed;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusToggleTask implements Runnable {
    public final byte mode;
    /**
     * target must be set before run is called, since it is used without a null check.
     */
    public StyledEditText target;

    public FocusToggleTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        View view = this.target;
        switch (this.mode) {
            case 0:
                // The keyboard is requested only when the view actually took focus, and the
                // request is marked as implicit.
                if (view.requestFocus()) {
                    InputMethodManager systemService = (InputMethodManager) view.getContext().getSystemService("input_method");
                    if (systemService != null) {
                        systemService.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;
            // Every mode other than 0 takes this clear-and-hide path.
            default:
                view.clearFocus();
                InputMethodManager systemService = (InputMethodManager) view.getContext().getSystemService("input_method");
                IBinder windowToken = view.getWindowToken();
                // Hiding needs the view's window token, so a view that is not attached to a window
                // has its focus cleared but no hide request sent.
                if (systemService != null && windowToken != null) {
                    systemService.hideSoftInputFromWindow(windowToken, 0);
                }
                break;
        }
    }
}
