/*
 * Performs one of three actions on an OptionalButtonView, chosen by the action byte. For actions 0
 * and 1 the target is the button itself; for any other action it is a PreDrawListener whose view
 * is the button. Action 0 either hides views, resizes the button to W and notifies K0, or calls
 * l(false). Action 1 starts a five-second animation built around the button. The remaining action
 * calls onTransitionEnd when its guard allows.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.toolbar.optional_button.OptionalButtonView;

public final class OptionalButtonRunnable implements Runnable {
    public Object target;
    public final byte action;

    public OptionalButtonRunnable(byte b) {
        action = b;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    // target must hold an OptionalButtonView for actions 0 and 1, or the cast
                    // throws ClassCastException.
                    OptionalButtonView button = ((OptionalButtonView) target);
                    boolean assertionsOff = OptionalButtonView.$assertionsOff;
                    if (button.L0.getAsBoolean()) {
                        button.a(button.b());
                        button.n(false);
                        if (button.k()) {
                            button.b0.setVisibility(View.GONE);
                        }
                        button.a0.setVisibility(View.GONE);
                        // diff is read before j(W) runs, so it compares W with the earlier layout
                        // width; for example, a W of 120 and a width of 80 give 40.
                        int diff = button.W - button.getLayoutParams().width;
                        button.j(button.W);
                        button.x0 = 6;
                        RangeChangeListener rcl = button.K0;
                        // K0 is optional; without it the change still applies and no one is
                        // notified.
                        if (rcl != null) {
                            rcl.onRangeChanged(button.e(), diff);
                        }
                    } else {
                        button.l(false);
                    }
                    break;
                }
            case 1:
                {
                    OptionalButtonView button = ((OptionalButtonView) target);
                    boolean assertionsOff = OptionalButtonView.$assertionsOff;
                    int size = button.N0;
                    // N0 is passed as both size arguments, with the button supplying the context
                    // and serving as the animated view.
                    IAdaptiveAnimation animation =
                            new AnimationBuilder(
                                            button.getContext(),
                                            button,
                                            new FieldAdapter(button),
                                            size,
                                            size)
                                    .build();
                    // The duration is in milliseconds, so the animation lasts five seconds.
                    animation.setDuration(5000L);
                    animation.start();
                    break;
                }
            default:
                {
                    // Every action other than 0 and 1 lands here, so target must then be a
                    // PreDrawListener.
                    PreDrawListener viewOnPreDrawListener = ((PreDrawListener) target);
                    OptionalButtonView button = viewOnPreDrawListener.view;
                    boolean assertionsOff = OptionalButtonView.$assertionsOff;
                    if (button.g() && !button.y0) {
                        button.onTransitionEnd(null);
                    }
                    break;
                }
        }
    }
}
