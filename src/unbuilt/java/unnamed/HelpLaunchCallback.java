/*
 * Stamps the help intent with a start tick when help data arrives, then launches help with toggle
 * settings attached, but only if the activity is still alive.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.internal.common.TogglingData;

import java.lang.ref.WeakReference;

public final class HelpLaunchCallback extends GoogleHelpCallbacksStub {
   public final Intent intent;
   public final WeakReference activityRef;
   public final HelpLauncher helper;

   @Override
   public final void onHelpReceived(GoogleHelp help) {
      // System.nanoTime is monotonic, so this is only useful for measuring elapsed time, not as a
      // wall-clock timestamp.
      long startTick = System.nanoTime();
      this.intent.putExtra("EXTRA_START_TICK", startTick);
      // The activity is held weakly; if it has been collected, the intent is stamped but nothing
      // is launched.
      Activity activity = (Activity)this.activityRef.get();
      if (activity != null) {
         help.t0 = ParentAuthPrefs.DEFAULT_TOGGLE;
         TogglingData togglingData = help.q0;
         // When help.q0 is null, the toggle-data step is skipped and help still launches.
         if (togglingData != null) {
            togglingData.W = ToggleDataFactory.createToggleData(activity);
         }

         HelpLauncher.launchHelp(activity, this.intent, help);
      }

   }

   public HelpLaunchCallback(HelpLauncher helper, Intent intent, WeakReference activityRef) {
      this.intent = intent;
      this.activityRef = activityRef;
      this.helper = helper;
   }
}
