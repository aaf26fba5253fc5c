/*
 * Wraps an Android PathMeasure so that paths held in PathHolder objects can be measured and cut.
 * bindPath sets the measured path first, and extractSegment then copies the part between two
 * distances into the destination's path, starting with a move to the segment start.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
   public PathMeasure pathMeasure;

   public final boolean extractSegment(float startDistance, float stopDistance, PathHolder destination) {
      PathMeasure pathMeasure = this.pathMeasure;
      boolean segment;
      // A null destination fails instanceof and reaches the unsupported-message branch.
      if (destination instanceof PathHolder) {
         segment = pathMeasure.getSegment(startDistance, stopDistance, destination.path, true);
      } else {
         Failures.throwUnsupportedMessage("Unable to obtain android.graphics.Path");
         segment = false;
      }

      return segment;
   }

   public final void bindPath(PathHolder holder, boolean forceClosed) {
      this.pathMeasure.setPath(holder != null ? holder.path : null, forceClosed);
   }
}
