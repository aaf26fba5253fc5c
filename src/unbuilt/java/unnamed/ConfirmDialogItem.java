/*
 * Menu item that is always visible, takes its title, summary and button text from the host
 * activity's string resources, and on selection records a user action before running its click
 * action.
 */
package unnamed;

public final class ConfirmDialogItem implements MenuItemInterface {
   public ClickAction3 mAction;
   public ActivityHolder2 mHost;

   @Override
   public final int getIconId() {
      return 2131297971;
   }

   @Override
   public final String getSummary() {
      return this.mHost.activity.getString(2132019412);
   }

   @Override
   public final String getTitle() {
      return this.mHost.activity.getString(2132019411);
   }

   @Override
   public final String getButtonText() {
      return this.mHost.activity.getString(2132019410);
   }

   @Override
   public final boolean isVisible() {
      return true;
   }

   @Override
   public final void onSelected() {
      // The record happens before mAction runs, so it is made even if the action throws.
      UserActionRecorder.record(1, 0);
      this.mAction.run();
   }
}
