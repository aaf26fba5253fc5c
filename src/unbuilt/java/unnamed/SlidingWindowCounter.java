/*
 * Accumulates pane sizes into a circular window of slots and tracks the largest slot total as
 * peak.
 */
package unnamed;

public final class SlidingWindowCounter implements PaneBinder {
   public int min;
   public int max;
   public boolean wrapped;
   public int windowSize;
   public int index;
   public int[] window;
   public int peak;

   @Override
   public final boolean isReady() {
      int limit;
      if (this.wrapped) {
         limit = this.max;
      } else {
         limit = this.min;
      }

      // Compared with max when wrapped, else with min.
      return this.peak < limit;
   }

   @Override
   public final void bindPane(ResourceHandle handle, int width, int height) {
      // Adds height when wrapped, else width, to the current slot. With windowSize 2 and widths 3,
      // 4, 5 the slots become 8 and 4 and peak becomes 8. Slots are never reset.
      int total = this.window[this.index] += this.wrapped ? height : width;
      this.peak = Math.max(this.peak, total);
      // windowSize must be between 1 and window.length, or the index runs past the array.
      if (++this.index == this.windowSize) {
         this.index = 0;
      }
   }

   @Override
   public final int getPaneCount() {
      return this.peak;
   }
}
