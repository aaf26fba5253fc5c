/*
 * Callback contract for touch handling in which every method has a default, so implementers
 * override only what they need. Out of the box a target has type 1, does not drag, cannot be
 * selected and handles nothing.
 */
package unnamed;

import android.view.View;

public interface TouchCallbacks {
   default int getType() {
      return 1;
   }

   default boolean isDragging() {
      return false;
   }

   default boolean isSelectable() {
      return false;
   }

   /**
    * By default a selection succeeds exactly when the target is selectable, and the additive flag
    * is ignored.
    */
   default boolean onSelect(boolean additive) {
      return this.isSelectable();
   }

   default boolean onScroll(float x, float y) {
      return false;
   }

   default boolean onFling(float x, float y) {
      return false;
   }

   default boolean onViewTouched(View view) {
      return false;
   }

   default boolean onLongPress(View view) {
      return false;
   }

   default boolean shouldInitiate(View view, float downX, float downY) {
      return true;
   }

   /**
    * The View-taking scroll and fling variants fall back to the view-less onScroll and onFling, so
    * overriding only those covers both paths.
    */
   default boolean onViewScroll(View view, float x, float y) {
      return this.onScroll(x, y);
   }

   default boolean onViewFling(View view, float x, float y) {
      return this.onFling(x, y);
   }
}
