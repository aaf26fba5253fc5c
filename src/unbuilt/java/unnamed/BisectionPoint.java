/*
 * Runs a bounded search over integer steps 0 to 100 on a BisectionState, then reports the base,
 * the threshold and the final low step through BoundaryReporter. The returned point always carries
 * the input latitude and longitude unchanged, so the search only affects what is reported.
 */
package unnamed;

import java.util.HashMap;

public final class BisectionPoint {
   public final double latitude;
   public final double longitude;

   public BisectionPoint(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   public static BisectionPoint findBoundary(double latitude, double longitude) {
      BisectionState state = new BisectionState();
      state.cache = new HashMap<>();
      state.base = latitude;
      state.threshold = longitude;
      int low = 0;
      int high = 100;

      // Binary search over the steps 0..100 for the boundary step.
      while(low < high) {
         int mid = (low + high) / 2;
         double midValue = state.valueAt(mid);
         int next = mid + 1;
         double nextValue = state.valueAt(next);
         // Near the threshold (within 0.01), the window narrows toward step 50. low rises to mid
         // when low is at least as far from 50 as high; otherwise control falls through and high
         // drops to mid.
         if (state.valueAt(mid) >= state.threshold - 0.01) {
            if (Math.abs(low - 50) >= Math.abs(high - 50)) {
               // With low=0 and high=1, mid is 0, and |0-50|=50 >= |1-50|=49, so low cannot
               // advance and the search stops here instead of looping.
               if (low == mid) {
                  BoundaryReporter.report(state.base, state.threshold, low);
                  return new BisectionPoint(latitude, longitude);
               }

               low = mid;
               continue;
            }
         } else if (midValue < nextValue) {
            low = next;
            continue;
         }

         high = mid;
      }

      BoundaryReporter.report(state.base, state.threshold, low);
      return new BisectionPoint(latitude, longitude);
   }
}
