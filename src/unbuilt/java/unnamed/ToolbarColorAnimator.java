/*
 * Changes the hub toolbar's colors by resolving each color into a base color and a mode color,
 * where the mode color also depends on incognito. createAnimator builds a 240 ms linear animator
 * from 0 to 1. Its update listener gets the start, end and current color pairs plus a consumer
 * that holds this object. updateColors blends the same resolved pairs at a given fraction and
 * passes both results to the toolbar in one call.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import org.chromium.chrome.browser.hub.HubToolbarView;

public final class ToolbarColorAnimator implements ColorAnimatorFactory {
    public Context context;
    public boolean incognito;
    public HubToolbarView toolbar;

    @Override
    public final ValueAnimator createAnimator(int startColor, int endColor) {
        // Index 0 holds the base color and index 1 the mode color in all three arrays, so start,
        // end and current line up element by element.
        int[] endColors = {DimensionUtils.resolveBaseColor(this.context, endColor), DimensionUtils.resolveModeColor(this.context, endColor, this.incognito)};
        int[] startColors = {DimensionUtils.resolveBaseColor(this.context, startColor), DimensionUtils.resolveModeColor(this.context, startColor, this.incognito)};
        ToolbarSizeConsumer toolbarSizeConsumer = new ToolbarSizeConsumer();
        toolbarSizeConsumer.owner = this;
        // Each animator gets its own current-color buffer, shared only with its listener.
        int[] currentColors = new int[2];
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(240L);
        IntArrayInterpolator interpolator = new IntArrayInterpolator();
        interpolator.current = currentColors;
        interpolator.start = startColors;
        interpolator.end = endColors;
        interpolator.callback = toolbarSizeConsumer;
        animator.addUpdateListener(interpolator);
        // A linear interpolator keeps the animated fraction proportional to elapsed time.
        animator.setInterpolator(MotionInterpolators.linearInterpolator);
        return animator;
    }

    @Override
    public final void updateColors(int fromColor, int toColor, float fraction) {
        Context context = this.context;
        int fromBaseColor = DimensionUtils.resolveBaseColor(context, fromColor);
        boolean incognito = this.incognito;
        int fromModeColor = DimensionUtils.resolveModeColor(context, fromColor, incognito);
        int toBaseColor = DimensionUtils.resolveBaseColor(context, toColor);
        int toModeColor = DimensionUtils.resolveModeColor(context, toColor, incognito);
        // Base and mode colors are blended separately with the same fraction.
        int blendedBaseColor = ColorUtils4.blendColors(fromBaseColor, toBaseColor, fraction);
        int blendedModeColor = ColorUtils4.blendColors(fromModeColor, toModeColor, fraction);
        HubToolbarView hubToolbarView = this.toolbar;
        boolean assertionsOff = HubToolbarView.$assertionsOff;
        hubToolbarView.d(blendedBaseColor, blendedModeColor);
    }
}
