/*
 * Listener for view state in which clear and setObserver must be implemented, while the padding
 * and visibility callbacks default to doing nothing.
 */
package unnamed;

import android.graphics.Rect;

public interface ViewStateListener2 {
   void clear();

   default void onPaddingChanged(Rect rect) {
   }

   default void onVisibilityChanged(boolean visible) {
   }

   void setObserver(ViewStateObserver observer);
}
