/*
 * Animator listener tied to a NewBackgroundTabFakeTabSwitcherButton, with its behavior chosen by a
 * mode byte. On cancel, every mode ends in button.a(). On start, mode 0 increments the button's
 * b0, passes it with c0 to a0.updateCount, then sets a0's incognito flag and calls invalidateSelf;
 * every other mode falls back to the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Objects;

import org.chromium.chrome.browser.compositor.layouts.phone.NewBackgroundTabFakeTabSwitcherButton;

public final class FakeTabSwitcherAnimationListener extends AnimatorListenerAdapter {
    public final NewBackgroundTabFakeTabSwitcherButton button;
    public final byte mode;

    /**
     * Every mode branch does the same null check and assignment, so any byte value is accepted and
     * a null button throws NullPointerException.
     */
    public FakeTabSwitcherAnimationListener(NewBackgroundTabFakeTabSwitcherButton button, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Objects.requireNonNull(button);
                this.button = button;
                break;
            case 2:
                Objects.requireNonNull(button);
                this.button = button;
                break;
            case 3:
                Objects.requireNonNull(button);
                this.button = button;
                break;
            default:
                Objects.requireNonNull(button);
                this.button = button;
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        final NewBackgroundTabFakeTabSwitcherButton button = this.button;
        switch (this.mode) {
            case 1:
                boolean assertionsOff = NewBackgroundTabFakeTabSwitcherButton.$assertionsOff;
                button.a();
                break;
            case 2:
                boolean assertionsOff2 = NewBackgroundTabFakeTabSwitcherButton.$assertionsOff;
                button.a();
                break;
            case 3:
                boolean assertionsOff3 = NewBackgroundTabFakeTabSwitcherButton.$assertionsOff;
                button.a();
                break;
            default:
                boolean assertionsOff4 = NewBackgroundTabFakeTabSwitcherButton.$assertionsOff;
                button.a();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Only mode 0 has its own start handling.
        switch (mode) {
            case 0:
                boolean assertionsOff = NewBackgroundTabFakeTabSwitcherButton.$assertionsOff;
                NewBackgroundTabFakeTabSwitcherButton newBackgroundTabFakeTabSwitcherButton = this.button;
                // b0 plus one and c0 are read before either is written back, e.g. b0 = 3 becomes 4
                // and 4 goes to updateCount.
                int incrementAndGet = newBackgroundTabFakeTabSwitcherButton.b0 + 1;
                boolean z = newBackgroundTabFakeTabSwitcherButton.c0;
                newBackgroundTabFakeTabSwitcherButton.b0 = incrementAndGet;
                // c0 is written back with its own value, so only the count changes here.
                newBackgroundTabFakeTabSwitcherButton.c0 = z;
                newBackgroundTabFakeTabSwitcherButton.a0.updateCount(incrementAndGet, z);
                TabCountDrawable tabCountDrawable = newBackgroundTabFakeTabSwitcherButton.a0;
                // After updateCount, the drawable's incognito flag is set from c0 and
                // invalidateSelf is called on it.
                tabCountDrawable.incognito = z;
                tabCountDrawable.invalidateSelf();
                return;
            default:
                // Modes other than 0 defer to AnimatorListenerAdapter, whose start callback does
                // nothing.
                super.onAnimationStart(animation);
                return;
        }
    }
}
