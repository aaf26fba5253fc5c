/*
 * On each animation update, records whether the animator has reached fraction 1.0, and invalidates
 * the drawable only when that state flips, so frames that do not change it trigger no redraw.
 */
package unnamed;

public final class AnimationEndUpdater implements UpdateListener {
  public ShapeRegistry2 drawableHolder;

  @Override
  public final void onUpdate() {
    ShapeRegistry2 holder = this.drawableHolder;
    boolean atEnd = holder.animator.getAnimatedFraction() == 1.0f;
    if(atEnd != holder.completed) {
      holder.completed = atEnd;
      holder.drawable.invalidateSelf();
    }
  }
}
