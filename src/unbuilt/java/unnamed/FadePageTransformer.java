/*
 * Fades and shifts a page according to its position f. At or beyond ±1 the page is made fully
 * transparent. Inside that range, the sign of direction times f decides whether the page is
 * entering or leaving, and that choice sets the page's alpha curve, extra shift and Z order.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.firstrun.FirstRunActivity;
import org.chromium.ui.base.LocalizationUtils;

public final class FadePageTransformer implements PageTransformer {
    public int direction;

    @Override
    public final void transformPage(View view, float f) {
        int width = view.getWidth();
        float rtlSign = -1.0f;
        if (!(f <= -1.0f) && !(f >= 1.0f)) {
            // Entering when direction and f have opposite signs or f is 0. For example, direction
            // 1 with f of -0.5 is entering, and abs becomes 0.5.
            boolean entering = this.direction * f <= 0.0f;
            float abs = Math.abs(f);
            if (entering) {
                abs = 1.0f - abs;
            }
            float widthF = width;
            // The view is moved by -f times its width, plus up to 20% of its width in the
            // direction of f's sign.
            float offset = 0.2f * widthF * (f < 0.0f ? -1.0f : 1.0f);
            float translation = -f * widthF;
            if (entering) {
                // Stays transparent for the first 2/9 of progress, then fades in over the
                // remaining 7/9; abs 0.611 gives progress 0.5.
                float progress = Math.max(0.0f, (abs - 0.22222222f) / 0.7777778f);
                view.setAlpha(MotionInterpolators.standardDecelerateInterpolator.getInterpolation(progress));
                translation += (1.0f - MotionInterpolators.slowOutInterpolator.getInterpolation(abs)) * offset;
                // Entering pages sit at Z 1 and leaving pages at Z -1, so the entering page draws
                // above.
                view.setTranslationZ(1.0f);
            } else {
                // Fades out within the first 2/9 of movement; abs 0.111 gives progress 0.5.
                float progress = Math.min(abs / 0.22222222f, 1.0f);
                view.setAlpha(1.0f - MotionInterpolators.fastAccelerateInterpolator.getInterpolation(progress));
                translation += MotionInterpolators.slowOutInterpolator.getInterpolation(abs) * offset;
                view.setTranslationZ(-1.0f);
            }
            boolean firstRunFlag = FirstRunActivity.K1;
            // The whole translation is negated when LocalizationUtils.a() returns true.
            view.setTranslationX((!LocalizationUtils.a() ? 1.0f : rtlSign) * translation);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
