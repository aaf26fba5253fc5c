/*
 * On each animation frame, blends the top and bottom colors from their start values toward their
 * end values by the animated fraction. The blended colors go to the toolbar through n1 and j1.
 */
package unnamed;

import android.animation.ValueAnimator;

import org.chromium.chrome.browser.toolbar.top.ToolbarPhone;

public final class
ToolbarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public int endTop;
    public int startBottom;
    public int startTop;
    public int endBottom;
    public ToolbarPhone toolbar;
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ToolbarPhone phone = this.toolbar;
        // The fields are read on every frame, so changing them mid-animation changes what later
        // frames blend.
        int startTop = this.startTop;
        int endTop = this.endTop;
        int startBottom = this.startBottom;
        int endBottom = this.endBottom;

        float fraction = animator.getAnimatedFraction();

        phone.n1(
                ColorUtils4.blendColors(startTop, endTop, fraction));
        phone.j1(
                ColorUtils4.blendColors(startBottom, endBottom, fraction));
    }
}
