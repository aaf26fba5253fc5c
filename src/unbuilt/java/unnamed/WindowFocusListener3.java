/*
 * Forwards focus changes to the window's optional focus listener, passing the window's l0 view
 * rather than the view whose focus changed, and on focus loss calls the window's N with both
 * arguments true.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.base.WindowAndroid;

public final class WindowFocusListener3 implements View.OnFocusChangeListener {
    public WindowAndroid window;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        WindowAndroid windowAndroid = window;
        FocusState focusState = WindowAndroid.I0;
        View.OnFocusChangeListener onFocusChangeListener = windowAndroid.o0;
        // With no listener set, forwarding is skipped but focus loss is still handled below.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(windowAndroid.l0, hasFocus);
        }
        if (!hasFocus) {
            windowAndroid.N(true, true);
        }
    }
}
