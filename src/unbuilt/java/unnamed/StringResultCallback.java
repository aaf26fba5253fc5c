/*
 * Callback that hands a string result to the search dialog as its query.
 */
package unnamed;

import org.chromium.base.Callback;

public final class StringResultCallback implements Callback {
   public SearchDialogController target;

   @Override
   public final void onResult(Object result) {
      this.target.setSearchQuery((String) result);
   }
}
