/*
 * Forwards each animator update's interpolated value to the content view's applyAnimatedValue.
 */
package unnamed;

public final class ScrollEventListener implements FloatAnimatorListener {
   public ContentView contentView;

   @Override
   public final void onEvent(FloatAnimator event) {
      float value = event.interpolatedValue();
      this.contentView.applyAnimatedValue(value);
   }
}
