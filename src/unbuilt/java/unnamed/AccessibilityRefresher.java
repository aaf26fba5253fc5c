/*
 * Runnable that reaches its owner's accessibility object and, when u() returns true and N.IJ
 * yields a nonzero index, calls L and B on that index in an order chosen by a flag.
 */
package unnamed;

import J.N;

import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;

public final class AccessibilityRefresher implements Runnable {
    public AutofillDatalistPopup owner;

    @Override
    public final void run() {
        WebContentsAccessibilityImpl accessibility = owner.autofillHost.contents.accessibility;
        if (accessibility.u()) {
            int accessibilityIndex = N.IJ(33, accessibility.Y);
            // A zero index skips both calls.
            if (accessibilityIndex != 0) {
                // With REFRESH_FIRST on, L runs before B; otherwise B runs first.
                if (AccessibilityFlags.REFRESH_FIRST.isEnabled()) {
                    accessibility.L(accessibilityIndex);
                    accessibility.B(accessibilityIndex);
                } else {
                    accessibility.B(accessibilityIndex);
                    accessibility.L(accessibilityIndex);
                }
            }
        }
    }
}
