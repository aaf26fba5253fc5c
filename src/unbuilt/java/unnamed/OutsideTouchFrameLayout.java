/*
 * Content frame for a menu panel host. It gives key events to the host first and closes panel 0
 * when a touch-down lands outside its bounds. Keys fall back to normal frame dispatch only if the
 * host does not consume them. setBackgroundResource loads its drawable through ResourceUtils.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final MenuPanelHost popup;

    public OutsideTouchFrameLayout(MenuPanelHost popup, ThemedContext window) {
        super(window);
        this.popup = popup;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = this.popup.dispatchKeyEvent(event);
        if (!result) {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result;
        int action = ev.getAction();
        boolean touchInside = false;

        // Only action 0, a touch-down, gets the bounds check; every other action goes to default
        // interception.
        if (action != 0) {
            result = super.onInterceptTouchEvent(ev);
        } else {
            int fx = (int)ev.getX();
            int fy = (int)ev.getY();

            touchInside = true;
            // A 5-pixel margin on each side still counts as inside. On a 100x50 view, a down at
            // (-5, 52) is inside, while a down at (-6, 10) or (106, 10) closes the panel.
            if (fx >= -5 && fy >= -5 && fx <= (getWidth() + 5) && fy <= (getHeight() + 5)) {
                touchInside = false;
            }

            if (!touchInside) {
                result = super.onInterceptTouchEvent(ev);
            } else {
                MenuPanelHost myPopup = this.popup;
                PanelState container = myPopup.getPanelState(0);
                myPopup.closePanel(container, true);
                // Returning true intercepts the outside touch-down, so the children never receive
                // it.
                result = true;
            }
        }

        return result;
    }

    @Override
    public final void setBackgroundResource(int resId) {
        Context ctx = getContext();
        Drawable actualDrawable = ResourceUtils.getDrawable(ctx, resId);
        this.setBackgroundDrawable(actualDrawable);
    }
}
