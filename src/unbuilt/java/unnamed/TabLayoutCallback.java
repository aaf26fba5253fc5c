/*
 * Callback that updates a tab layout controller in one of three ways, chosen by the type given at
 * construction.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabLayoutCallback implements Callback {
   public final byte type;
   public TabLayoutController host;

   @Override
   public final void onResult(Object result) {
      // Type 0 takes a Tab and refreshes. Type 1 takes a Boolean and restores the tab index. Any
      // other type takes an Integer, then refreshes and updates.
      switch(this.type) {
      case 0:
         Tab tab = (Tab)result;
         this.host.refresh();
         return;
      case 1:
         // The unboxing throws if the result is null.
         boolean success = (Boolean)result;
         LayoutOwner2 owner = this.host.layoutOwner;
         int previousIndex = this.host.previousIndex;
         TabModel2 tabModel = owner.tabModel;
         // On success the indexes swap, so a later call can switch back. Example: previous 2,
         // current 5 gives index 2 and previousIndex 5. On failure previousIndex is kept.
         if (success) {
            int currentIndex = tabModel.getIndex();
            tabModel.setIndex(previousIndex);
            this.host.previousIndex = currentIndex;
            return;
         } else {
            tabModel.setIndex(previousIndex);
            return;
         }
      default:
         ((Integer)result).getClass();
         this.host.refresh();
         this.host.update();
      }
   }

   public TabLayoutCallback(byte type) {
      this.type = type;
   }
}
