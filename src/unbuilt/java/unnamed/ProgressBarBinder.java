package unnamed;

/**
 * Passes value changes to a ProgressBarView. The value is written and refresh called only when it
 * differs from the stored one. Secondary-value changes and destroy do nothing.
 */
public final class ProgressBarBinder implements ScrollListener3 {
   public ProgressBarView target;

   @Override
   public final void onValueChanged(int value) {
      ProgressBarView target = this.target;
      if (target.value != value) {
         target.value = value;
         target.refresh();
      }

   }

   @Override
   public final void onSecondaryValueChanged(int value) {
   }

   @Override
   public final void destroy() {
   }
}
