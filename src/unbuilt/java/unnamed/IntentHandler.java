/*
 * Base for intent handlers: subclasses implement handleIntent.
 */
package unnamed;

import android.content.Intent;

public abstract class IntentHandler {
   public IntentHandlerDelegate callback;

   public abstract void handleIntent(Intent intent);

   public void onCreateHandled() {
   }
}
