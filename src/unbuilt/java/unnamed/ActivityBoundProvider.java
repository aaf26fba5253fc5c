/*
 * Each get call creates a new HelpApiClient for the stored activity, passing the activity as both
 * of its first two arguments along with the HELP_API pair and a direct executor, then records that
 * activity on the client.
 */
package unnamed;

import android.app.Activity;

public final class ActivityBoundProvider implements InstanceProvider {
   public Activity activity;

   @Override
   public final Object get() {
      Activity activity = this.activity;
      DirectExecutor executor = DirectExecutor.INSTANCE;
      NamedPair HELP_API = HelpApis.HELP_API;
      HelpApiClient client = new HelpApiClient(activity, activity, HELP_API, null, executor);
      client.boundActivity = activity;
      return client;
   }
}
