/*
 * Turns an incoming intent's extras into validated message data and hands a task carrying that
 * data to PostTask.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.chromium.base.task.PostTask;

public class GcmBackgroundService extends IntentHandler {
  @Override
  public final void handleIntent(Intent intent) {
    // Null intents and intents without extras are dropped silently; only a bundle that fails
    // validation is logged.
    if (intent == null) {
      return;
    }
    Bundle data = intent.getExtras();
    if (data == null) {
      return;
    }

    GcmMessageData gcmMessageData = GcmMessageData.fromBundle(data, new BundleFieldReader((byte) 0));

    if (gcmMessageData == null) {
      Log.e(
          "cr_GCMBackgroundService",
          "The received bundle containing message data could not be validated.");
      return;
    }

    GcmMessageTask task = new GcmMessageTask();
    // The task gets the parsed data, not the raw bundle, so it only ever sees validated input.
    task.messageData = gcmMessageData;
    PostTask.f(task);
  }
}
