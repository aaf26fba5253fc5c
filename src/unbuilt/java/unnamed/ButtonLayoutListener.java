/*
 * On every global layout pass it refreshes the view through ViewLayoutUtils, and once the button
 * reports it is laid out, the listener unregisters itself and adjusts the button.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

public final class ButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public Button button;
    public View view;

    @Override
    public final void onGlobalLayout() {
        ViewLayoutUtils.update(this.view);
        Button button2 = this.button;
        if (button2.isLaidOut()) {
            // Removed before adjusting so that later layout passes no longer call back.
            button2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ButtonAdjuster.adjust(button2);
        }
    }
}
