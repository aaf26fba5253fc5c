/*
 * Animator listener bound to an IndeterminateProgressDrawable. Mode 1 adds work on end and mode 0
 * adds work on repeat; every other mode and event combination only calls the base adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Animator listener whose behavior is selected by {@code mode}. */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
  public final IndeterminateProgressDrawable owner;
  public final byte mode;

  public SwitchAnimatorListener(IndeterminateProgressDrawable switchState, byte switchIndex) {
    this.mode = switchIndex;
    owner = switchState;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (mode) {
      case 1:
        super.onAnimationEnd(animation);
        IndeterminateProgressDrawable progressDrawable = owner;
        // The drawable finishes its segment first, then the optional listener is told with the
        // drawable's drawable; a null listener stops there.
        progressDrawable.onSegmentEnd();
        ProgressAnimationCallback progressAnimationCallback = progressDrawable.listener;
        if (progressAnimationCallback == null) {
          break;
        }
        progressAnimationCallback.onAnimationEnd(progressDrawable.drawable);
        break;
      default:
        super.onAnimationEnd(animation);
        break;
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    switch (mode) {
      case 0:
        super.onAnimationRepeat(animation);
        IndeterminateProgressDrawable progressDrawable = owner;
        // Advances segmentIndex by the number of start offsets, wrapping modulo the spec's segment
        // count; with 4 offsets and 6 segments, index 3 becomes (3 + 4) % 6 = 1.
        progressDrawable.segmentIndex =
            (progressDrawable.segmentIndex + IndeterminateProgressDrawable.SEGMENT_START_OFFSETS_MS.length)
                % progressDrawable.spec.segments.length;
        break;
      default:
        super.onAnimationRepeat(animation);
        break;
    }
  }
}
