/*
 * Adds either the first or the second bind argument to progress, depending on mode, and stays
 * ready while progress is below the matching limit. For example, in mode 0 with limitDefault 10
 * and progress 8, binding with first 3 gives 11, which is no longer ready.
 */
package unnamed;

public final class ProgressTracker implements PaneBinder {
   public int limitDefault;
   public int limitAlt;
   public int mode;
   public int progress;

   @Override
   public final boolean isReady() {
      int limit;
      if (this.mode == 1) {
         limit = this.limitAlt;
      } else {
         limit = this.limitDefault;
      }

      return this.progress < limit;
   }

   @Override
   public final void bindPane(ResourceHandle handle, int first, int second) {
      this.progress += this.mode == 1 ? second : first;
   }

   @Override
   public final int getPaneCount() {
      return this.progress;
   }
}
