/*
 * Key listener that handles submenu navigation on a menu stack before falling back to a delegate
 * listener. While the controller is not dismissed, Back or an unmodified Escape pops one level and
 * consumes the event. A forward key trims the stack to just past this listener's position. All
 * other cases, forward included, go on to the delegate. With no delegate, the event is reported
 * unhandled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

public final class EscapeDismissKeyListener implements View.OnKeyListener {
    public View.OnKeyListener delegate;
    public ArrayList list;
    public int index;
    public SuggestionAdapter2 controller;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        SuggestionAdapter2 controller = this.controller;
        ArrayList arrayList = this.list;
        int position = this.index;
        View.OnKeyListener onKeyListener = this.delegate;
        boolean handled = false;
        if (!controller.isDismissed()) {
            if (KeyEventUtils.isBackKey(keyEvent) || (KeyEventUtils.hasNoModifiers(keyEvent) && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ESCAPE)) {
                int size = controller.menuStack.entries.size();
                // Asks the stack to keep one fewer entry: with size 3 it keeps 2. An accessibility
                // focus event is sent only if the stack actually shrank.
                controller.menuStack.trimTo(size - 1, arrayList);
                if (controller.menuStack.entries.size() < size) {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
                return true;
            } else if (KeyEventUtils.isForwardKey(keyEvent) && controller.menuStack.entries.size() > position + 1) {
                controller.menuStack.trimTo(position + 1, arrayList);
            }
        }
        if (onKeyListener != null) {
            handled = onKeyListener.onKey(view, keyCode, keyEvent);
        }
        return handled;
    }
}
