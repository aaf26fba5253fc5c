/*
 * Forwards visibility changes of a view, or of its virtual child with the given id, to the
 * platform AutofillManager. The manager is fetched from context on first use and cached, so
 * context must be set by then. When the lookup fails, a failure is reported and the notification
 * is dropped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillVisibilityNotifier {

   public Context context;
   public AutofillManager autofillManager;


   public final AutofillManager getAutofillManager() {
      if(this.autofillManager == null) {
         AutofillManager manager = this.context.getSystemService(AutofillManager.class);
         if(manager != null) {
            this.autofillManager = manager;
         } else {
            Assertions.reportFailure("Could not locate AutofillManager from context");
            // Nothing is cached here, so the next call retries the lookup.
            manager = null;
         }

         return manager;
      } else {
         return this.autofillManager;
      }
   }

   public final void notifyVisibility(View view, int virtualId, boolean visible) {
      AutofillManager manager = this.getAutofillManager();
      if(manager != null) {
         manager.notifyViewVisibilityChanged(view, virtualId, visible);
      }
   }
}
