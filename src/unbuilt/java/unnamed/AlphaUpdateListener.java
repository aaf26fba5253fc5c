/*
 * Animator listener that cross-fades two views: on each frame the animated Float becomes the
 * target view's alpha and its complement becomes the sheet's content view alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final byte isFirst;
    public View target;
    public CoBrowseSheet animated;

    public AlphaUpdateListener(byte isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        CoBrowseSheet sheet = this.animated;
        byte isFirst = this.isFirst;
        View view = this.target;
        // Both branches apply the same fade, so 0.25 gives the content view 0.75 and the target
        // 0.25; target and animated must be set before the first frame, while a null content view
        // is skipped.
        if (isFirst != 0) {
            float alpha = ((Float) animator.getAnimatedValue()).floatValue();
            View contentView = sheet.contentView;
            if (contentView != null) {
                contentView.setAlpha(1.0f - alpha);
            }
            view.setAlpha(alpha);
        } else {
            float alpha = ((Float) animator.getAnimatedValue()).floatValue();
            View contentView = sheet.contentView;
            if (contentView != null) {
                contentView.setAlpha(1.0f - alpha);
            }
            view.setAlpha(alpha);
        }
    }
}
