/*
 * Copies whether an animation on a MenuButton is running into the button's f0 flag: true on start,
 * false on end or cancel. In every callback both mode branches write the same value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.chromium.chrome.browser.toolbar.menu_button.MenuButton;

public final class MenuButtonAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final MenuButton button;

    public MenuButtonAnimatorListener(MenuButton button, byte mode) {
        super();
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        byte mode = this.mode;
        MenuButton button = this.button;
        if (mode != 0) {
            button.f0 = false;
        } else {
            button.f0 = false;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte mode = this.mode;
        MenuButton button = this.button;
        if (mode != 0) {
            button.f0 = false;
        } else {
            button.f0 = false;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        byte mode = this.mode;
        MenuButton button = this.button;
        if (mode != 0) {
            button.f0 = true;
        } else {
            button.f0 = true;
        }
    }
}
