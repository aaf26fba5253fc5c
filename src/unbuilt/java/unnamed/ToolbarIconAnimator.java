/*
 * Changes the icon shown in a toolbar, either by cross-fading and rotating it inside an ImageView
 * or by sliding an icon button in and out with a pair of animator sets. setSlideOffset sets how
 * far the slide travels. setIconResource picks the path from animateEnabled, or only records the
 * id while deferred is set. currentIcon remembers the last id applied, so the slide path redraws
 * the button only when the id changes. Each slide branch cancels the opposite animation before
 * starting its own, so show and hide do not run together.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public final class ToolbarIconAnimator {
    public ToolbarAnimationHolder slideHolder;
    public IconHolder iconHolder;
    public AnimatorListenerAdapter hideListener;
    public AnimatorListenerAdapter showListener;
    public boolean animateEnabled;
    public TextView titleView;
    public TextView subtitleView;
    public Runnable pendingRunnable;
    public boolean deferred;
    public boolean hasPending;
    public int pendingIcon;
    public int currentIcon;

    /**
     * Stores the offset and sets fade-in to run from minus offset to 0 and fade-out from 0 to
     * minus offset; with 48, fade-in is -48 to 0 and fade-out is 0 to -48.
     */
    public final void setSlideOffset(int offset) {
        ToolbarAnimationHolder holder = this.slideHolder;
        holder.state = offset;
        holder.fadeInAnimator.setFloatValues(-offset, 0.0f);
        holder.fadeOutAnimator.setFloatValues(0.0f, -holder.state);
    }

    public final void setIconResource(int resId) {
        // While deferred, the id is only saved in pendingIcon and currentIcon is left as it was.
        if (this.deferred) {
            this.pendingIcon = resId;
            return;
        }
        if (this.animateEnabled) {
            IconHolder iconHolder = this.iconHolder;
            ImageView iconView = iconHolder.iconView;
            if (iconHolder.iconRes != resId) {
                iconHolder.iconRes = resId;
                // Clearing with 0, a view that is not visible, or a missing drawable sets the
                // image directly without animating.
                if (resId == 0 || iconView.getVisibility() != View.VISIBLE || iconView.getDrawable() == null) {
                    iconView.setImageResource(resId);
                } else {
                    // A transition still in progress is reset before the new one replaces it.
                    if (iconHolder.transitioning) {
                        iconHolder.transitioning = false;
                        Drawable drawable = iconView.getDrawable();
                        if (drawable instanceof TransitionDrawable) {
                            ((TransitionDrawable) drawable).resetTransition();
                        }
                    }
                    Resources resources = iconView.getContext().getResources();
                    Drawable newIcon = ResourceDrawables.load(resources, resId, 0);
                    Drawable currentDrawable = iconView.getDrawable();
                    // After a previous swap the view holds a two-layer TransitionDrawable, so its
                    // layer 1, the last target, becomes the starting image.
                    if (currentDrawable instanceof TransitionDrawable) {
                        LayerDrawable layerDrawable = (TransitionDrawable) currentDrawable;
                        if (layerDrawable.getNumberOfLayers() == 2) {
                            currentDrawable = layerDrawable.getDrawable(1);
                        }
                    }
                    Resources res = iconView.getResources();
                    // Both images are drawn to bitmaps of the larger width and height so the two
                    // layers line up; a 24 and a 32 pixel wide icon both become 32 wide.
                    int width = Math.max(newIcon.getIntrinsicWidth(), currentDrawable.getIntrinsicWidth());
                    int height = Math.max(newIcon.getIntrinsicHeight(), currentDrawable.getIntrinsicHeight());
                    BitmapDrawable fromBitmap = IconHolder.toBitmapDrawable(res, newIcon, width, height);
                    BitmapDrawable currentBitmap = IconHolder.toBitmapDrawable(res, currentDrawable, width, height);
                    Drawable[] drawables = new Drawable[2];
                    drawables[0] = currentBitmap;
                    RotateDrawable rotated = new RotateDrawable();
                    rotated.setDrawable(fromBitmap);
                    // At level 10000 the RotateDrawable draws at its full toDegrees of 180, and
                    // because the view itself rotates by 180, the new icon ends upright.
                    rotated.setToDegrees(180.0f);
                    rotated.setLevel(10000);
                    drawables[1] = rotated;
                    TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
                    transitionDrawable.setCrossFadeEnabled(true);
                    iconView.setImageDrawable(transitionDrawable);
                    iconHolder.transitioning = true;
                    ViewPropertyAnimator animator = iconView.animate();
                    ViewPropertyAnimator duration = animator.setDuration(250L);
                    duration.rotationBy(180.0f);
                    ViewPropertyAnimator interpolated = duration.setInterpolator(MotionInterpolators.fadeOutInterpolator);
                    // The start action gets the drawable and the end action gets the holder and
                    // id; they run when the 250 ms animation begins and ends.
                    TransitionRunnable startAction = new TransitionRunnable();
                    startAction.drawable = transitionDrawable;
                    ViewPropertyAnimator withStart = interpolated.withStartAction(startAction);
                    IconEndAction endAction = new IconEndAction();
                    endAction.holder = iconHolder;
                    endAction.iconRes = resId;
                    ViewPropertyAnimator withEnd = withStart.withEndAction(endAction);
                    withEnd.start();
                }
            }
        } else {
            int prevIcon = this.currentIcon;
            boolean changed = resId != prevIcon;
            ToolbarAnimationHolder holder = this.slideHolder;
            AnimatorSet showAnimator = holder.showAnimator;
            View container = holder.container;
            AnimatorSet hideAnimator = holder.hideAnimator;
            ImageButton iconButton = holder.iconButton;
            // Id 0 hides the button. A running show is cancelled, and hide starts from the current
            // translation unless hide is already running or the button is gone with no translation
            // left.
            if (resId == 0) {
                if (showAnimator.isStarted()) {
                    showAnimator.cancel();
                }
                if (!hideAnimator.isStarted()) {
                    boolean needHide = iconButton.getVisibility() != View.GONE;
                    float curTranslation = container.getTranslationX();
                    if (needHide || curTranslation != 0.0f) {
                        float fromX = container.getTranslationX();
                        holder.fadeOutAnimator.setFloatValues(fromX, -holder.state);
                        hideAnimator.start();
                    }
                }
            } else {
                // The image is reset only when the id differs from the one last applied.
                if (changed) {
                    iconButton.setImageResource(resId);
                }
                ObjectAnimator fadeInObjAnim = holder.fadeInAnimator;
                if (hideAnimator.isStarted()) {
                    hideAnimator.cancel();
                }
                if (!showAnimator.isStarted()) {
                    boolean visible = iconButton.getVisibility() == View.VISIBLE;
                    boolean full = iconButton.getAlpha() == 1.0f;
                    float translationX = container.getTranslationX();
                    boolean canSkip = visible;
                    canSkip &= full;
                    canSkip &= translationX == 0.0f;
                    // Show is skipped when the button is already visible, opaque and untranslated.
                    // A hidden button starts at alpha 0 and at minus the offset, while a partly
                    // hidden one slides from where it is, for example from -20 to 0 when the
                    // offset is 48.
                    if (!canSkip) {
                        if (iconButton.getVisibility() != View.VISIBLE) {
                            iconButton.setVisibility(View.VISIBLE);
                            iconButton.setAlpha(0.0f);
                            container.setTranslationX(-holder.state);
                            fadeInObjAnim.setFloatValues(-holder.state, 0.0f);
                        } else {
                            float start = container.getTranslationX();
                            fadeInObjAnim.setFloatValues(start, 0.0f);
                        }
                        showAnimator.start();
                    }
                }
            }
        }
        // Recorded on both the animated and the slide paths, but not while deferred.
        this.currentIcon = resId;
    }
}
