/*
 * On each animation frame, blends startValue toward owner.targetColor by the animated fraction and
 * applies the blend as the toolbar view's first setting. The second setting gets the same blend,
 * except in incognito, where it uses the owner's toolbar color for its wasDark flag.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SidePanelAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public ToolbarColorController owner;
	public int startValue;

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		DualSettingsBase toolbarView = owner.toolbarView;
		boolean z;
		int blendColors = ColorUtils4.blendColors(startValue, owner.targetColor, valueAnimator.getAnimatedFraction());
		z = owner.isIncognito;
		int secondColor = z ? owner.getToolbarColor(owner.wasDark, z) : blendColors;
		toolbarView.setFirstSetting(blendColors);
		toolbarView.setSecondSetting(secondColor);
	}
}
