/*
 * Turns each touch event on the listened view into a performClick on the stored
 * KeyboardAccessoryView.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.chromium.chrome.browser.keyboard_accessory.bar_component.KeyboardAccessoryView;

public final class AccessoryTouchListener implements View.OnTouchListener {
    public KeyboardAccessoryView view;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View accessoryView = this.view;
        boolean assertionsOff = KeyboardAccessoryView.$assertionsOff;
        // This runs for every MotionEvent, including down and move, not only on release.
        accessoryView.performClick();
        // Returning true consumes the event.
        return true;
    }
}
