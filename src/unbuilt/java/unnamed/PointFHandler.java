/*
 * Passes the stored point and each received composition to
 * LottieAnimationBinder.setWidthFromBounds.
 */
package unnamed;

import android.graphics.PointF;

public final class PointFHandler implements PointFConsumer {

  @Override
  public final void onPoint(AnimationComposition comp) {
    LottieAnimationBinder.setWidthFromBounds(mPoint, comp);
  }

  public PointF mPoint;
}
