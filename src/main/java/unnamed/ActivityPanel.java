/*
 * Final API client that adds nothing of its own and passes every constructor argument unchanged to
 * ApiClientBase.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityPanel extends ApiClientBase {
   public ActivityPanel(Context context, Activity activity, NamedPair apiKey, ActivityComponents creationOptions, MainLooperScheduler mainLooper) {
      super(context, activity, apiKey, creationOptions, mainLooper);
   }
}
