/*
 * On activity action 6, forgets the activity's session in ChromeWindowLauncher and, for a
 * ChromeTabbedActivity, lowers requestCount when a session existed. A finishing window's retained
 * startup restoration callback is unscheduled and recorded as not retained. When no requests and
 * no windows remain, WindowRestorationTracker is reset. Other actions are ignored.
 */
package unnamed;

import android.app.Activity;

import java.util.Iterator;
import java.util.Map;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class MultiWindowActivityListener implements ActivityActionListener {
   public ChromeWindowLauncher mTracker;

   @Override
   public final void onActivityAction(Activity activity, int action) {
      ChromeWindowLauncher tracker = this.mTracker;
      if(action == 6) {
         boolean hadSession = false;
         // The session is removed for any activity, but the count changes only for tabbed ones.
         NavigationController2 session = (NavigationController2)tracker.sessionsByActivity.remove(activity);
         if(activity instanceof ChromeTabbedActivity) {
            ChromeTabbedActivity tabbedActivity = (ChromeTabbedActivity)activity;
            if(session != null) {
               hadSession = true;
            }

            if(hadSession) {
               tracker.requestCount = tracker.requestCount + -1;
            }

            if(tabbedActivity.isFinishing()) {
               int windowId = tabbedActivity.w3;
               if(ActivityUtils2.isRestorationEnabled()) {
                  // Only a callback still in the map for this window id is cancelled and recorded.
                  Runnable retained = (Runnable)WindowRestorationTracker.getInstance().retainedWindowCallbacks.remove(Integer.valueOf(windowId));
                  if(retained != null) {
                     ThreadUtils.b().removeCallbacks(retained);
                     HistogramRecorder.recordBoolean("Android.MultiWindow.StartupRestorationWindowRetained", false);
                  }
               }
            }

            // Reset: pending windows are cleared, the start time goes to 0, every retained
            // callback is unscheduled before the map is cleared, and the three flags are set
            // false.
            if(tracker.requestCount == 0 && ActivityUtils2.getWindowCount() == 0) {
               WindowRestorationTracker restoration = WindowRestorationTracker.getInstance();
               restoration.pendingWindows.clear();
               restoration.restoreStartTime = 0L;
               Map callbacks = restoration.retainedWindowCallbacks;
               Iterator iterator = callbacks.values().iterator();

               while(iterator.hasNext()) {
                  Runnable runnable = (Runnable)iterator.next();
                  ThreadUtils.b().removeCallbacks(runnable);
               }

               callbacks.clear();
               restoration.isRestoring = false;
               restoration.hasRestored = false;
               restoration.hasRecorded = false;
            }
         }
      }

   }
}
