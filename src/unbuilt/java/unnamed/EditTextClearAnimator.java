/*
 * Drives a trailing clear icon for an EditText, showing it with a scale-and-fade set and hiding it
 * with a fade-out. createAnimators builds both and must run before any visibility update, since
 * updateAnimation reads both fields directly. The icon should show only while the field or the
 * global view has focus and the field holds text. Show and hide cancel each other, and when the
 * host already matches the requested state the new animation is jumped straight to its end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class EditTextClearAnimator extends TrailingIconDelegate {
  public TimeInterpolator scaleInterpolator;
  public TimeInterpolator fadeInterpolator;
  public ValueAnimator hideAnimator;
  public int showDuration;
  public int hideDuration;
  public AnimatorSet animatorSet;
  public EditText editText;
  public ClearButtonClickListener clickListener;
  public FieldFocusListener focusListener;

  public EditTextClearAnimator(ExplorableView host) {
    super(host);
  }

  @Override
  public final void prepare() {
    // With no host view yet, the state is set from shouldBeVisible rather than from a caller's
    // request.
    if (host.view == null) {
      updateAnimation(shouldBeVisible());
    }
  }

  @Override
  public final int getStyleResId() {
    return 2132018860;
  }

  @Override
  public final int getLayoutResId() {
    return 2131297909;
  }

  @Override
  public final View.OnFocusChangeListener getFocusChangeListener() {
    return focusListener;
  }

  @Override
  public final View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  public final View.OnFocusChangeListener getFocusListener() {
    return focusListener;
  }

  @Override
  public final void attachEditText(EditText editText) {
    this.editText = editText;
    boolean visible = shouldBeVisible();
    // Sets the indicator from the newly attached field's focus and text right away.
    controller.indicator.setActive(visible);
  }

  @Override
  public final void setVisibleAnimated(boolean visible) {
    if (host.view != null) {
      updateAnimation(visible);
    }
  }

  @Override
  public final void createAnimators() {
    // Scaling runs from 80 percent to full size over showDuration.
    ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.8F, 1.0F);
    scaleAnim.setInterpolator(scaleInterpolator);
    scaleAnim.setDuration(showDuration);
    ValueUpdateListener scaleListener = new ValueUpdateListener((byte) 1);
    scaleListener.owner = this;
    scaleAnim.addUpdateListener(scaleListener);

    Animator[] showAnims = new Animator[2];
    showAnims[0] = scaleAnim;

    ValueAnimator fadeInAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
    TimeInterpolator fadeInterpolator = this.fadeInterpolator;
    fadeInAnim.setInterpolator(fadeInterpolator);
    // The fade-in uses hideDuration, not showDuration, so the show fade and the hide fade last the
    // same time.
    fadeInAnim.setDuration(hideDuration);
    ValueUpdateListener fadeInListener = new ValueUpdateListener((byte) 0);
    fadeInListener.owner = this;
    fadeInAnim.addUpdateListener(fadeInListener);

    showAnims[1] = fadeInAnim;
    animatorSet = new AnimatorSet();
    animatorSet.playTogether(showAnims);
    // The show set gets listener kind 0; the hide animator below gets kind 1.
    animatorSet.addListener(new AnimatorStateListener(this, (byte) 0));

    ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(1.0F, 0.0F);
    fadeOutAnim.setInterpolator(fadeInterpolator);
    int hideDur = hideDuration;
    fadeOutAnim.setDuration(hideDur);
    ValueUpdateListener fadeOutListener = new ValueUpdateListener((byte) 0);
    fadeOutListener.owner = this;
    fadeOutAnim.addUpdateListener(fadeOutListener);
    hideAnimator = fadeOutAnim;
    fadeOutAnim.addListener(new AnimatorStateListener(this, (byte) 1));
  }

  @Override
  public final void postUpdate() {
    EditText target = editText;
    // Nothing is posted until an EditText is attached.
    if (target == null) {
      return;
    }
    ToggleRunnable r = new ToggleRunnable();
    r.target = this;
    // Posting defers the toggle to the field's message queue instead of running it inside the
    // current call.
    target.post(r);
  }

  public final void updateAnimation(boolean visible) {
    ExplorableView view = this.host;
    boolean alreadyVisible = view.isShown();
    // When the host's shown state already equals the request, the animation is started and ended
    // at once, so its end values apply without visible motion.
    boolean sameVisibility = alreadyVisible == visible;

    if (visible) {
      AnimatorSet set = this.animatorSet;
      // A show already running is left alone rather than restarted; any hide in progress is
      // cancelled first so the two do not overlap.
      if (!set.isRunning()) {
        this.hideAnimator.cancel();
        this.animatorSet.start();
        if (sameVisibility) {
          this.animatorSet.end();
        }
        return;
      }
    } else {
      this.animatorSet.cancel();
      this.hideAnimator.start();
      if (sameVisibility) {
        this.hideAnimator.end();
      }
    }
  }

  public final boolean shouldBeVisible() {
    EditText edit = editText;
    if (edit == null) {
      return false;
    }
    // Focus on either view counts, yet both focus and text are required: a focused field with
    // empty text still returns false.
    boolean hasFocus = edit.hasFocus() || this.globalView.hasFocus();
    boolean hasText = edit.getText().length() > 0;
    return hasFocus && hasText;
  }
}
