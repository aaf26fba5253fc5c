/*
 * Drives back gestures for the current tab: onAttach starts one, onDetach feeds later events into
 * it, getMaxAttempts finishes it and onReset cancels it. A NavigationSession, kept per tab in its
 * user data, is attached only in gesture navigation mode when the tab qualifies and the native
 * direction check passes; without one, finishing falls back to the host's back press handling.
 * Finish and cancel both clear the session and the gesture flags here and on the host, and they
 * record metrics first when a gesture-mode gesture was in progress.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.view.Window;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;

public final class NavigationGestureHandler implements ViewLifecycleListener {
   public HostFragment browser;
   public int direction;
   public boolean hasStarted;
   /**
    * Read from the window at each attach; it gates histograms, metrics and session creation.
    */
   public boolean inGesture;
   public NavigationSession navSession;

   /**
    * With a session it finishes the gesture with true and returns 0. Otherwise it reads isHandled
    * before calling handleBackPress and returns the inverse: 0 if handled, 1 if not.
    */
   @Override
   public final int getMaxAttempts() {
      HostFragment host = this.browser;
      this.hasStarted = false;
      if (this.inGesture && host.gestureInProgress) {
         boolean completed = host.navigationCompleted;
         PredictiveGestureMetrics.recordNavStarted(host.activity.getWindow(), completed);
         // 2 marks a finish, against 0 in onAttach and 1 in onReset; the flag tells whether a
         // session drove the gesture.
         PredictiveGestureMetrics.recordPredictiveNavigation(2, this.navSession != null);
      }

      NavigationSession session = this.navSession;
      int result;
      if (session != null) {
         session.finishGesture(true);
         result = 0;
      } else {
         int handled = host.backPressManager.isHandled() ? 1 : 0;
         host.handleBackPress();
         result = handled ^ 1;
      }

      host.gestureInProgress = false;
      this.inGesture = false;
      this.navSession = null;
      return result;
   }

   @Override
   public final CallbackSupplier getVisibilityFlow() {
      return this.browser.visibilitySupplier;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void onAttach(GestureEvent event) {
      HostFragment host = this.browser;
      this.hasStarted = true;
      Activity activity = host.activity;
      this.inGesture = NavigationModeUtils.isGestureNavigation(activity.getWindow());
      int direction = event.direction;
      this.direction = direction;
      ActivityTabProvider tabProvider = host.tabProvider;
      Tab tab = tabProvider.get();
      if (this.inGesture) {
         boolean navigationInProgress = tab.getWebContents().t2();
         Window window = activity.getWindow();
         HistogramRecorder.recordBoolean("Navigation.OnGestureStart.NavigationInProgress", navigationInProgress);
         if (NavigationModeUtils.isGestureNavigation(window)) {
            HistogramRecorder.recordBoolean("Navigation.OnGestureStart.NavigationInProgress.GestureMode", navigationInProgress);
         } else {
            HistogramRecorder.recordBoolean("Navigation.OnGestureStart.NavigationInProgress.3ButtonMode", navigationInProgress);
         }
      }

      // Finish and reset record metrics only while gestureInProgress is true.
      host.navigationCompleted = false;
      host.gestureInProgress = true;
      Tab currentTab = tabProvider.get();
      boolean shouldNavigate;
      // Any failing check leaves the gesture without a session.
      if (this.inGesture && currentTab != null && NavigationEligibility.isEligible(currentTab) && currentTab.k() && N.ZIZ(direction, false)) {
         shouldNavigate = true;
      } else {
         shouldNavigate = false;
      }

      if (shouldNavigate) {
         TabLifecycle.notifyGesture(1, host.tabModelSelector.getCurrentModel(), true);
         NavigationSession session = (NavigationSession) tab.getUserDataHost().get(NavigationSession.class);
         if (session == null) {
            ScopedObjectStore userDataHost = tab.getUserDataHost();
            session = new NavigationSession();
            session.tab = tab;
            userDataHost.put(NavigationSession.class, session);
         }

         this.navSession = session;
         // Direction 0 maps to 0 and any other value to 1.
         session.startGesture(event.position, direction == 0 ? 0 : 1, false);
      }

      if (this.inGesture) {
         PredictiveGestureMetrics.recordPredictiveNavigation(0, shouldNavigate);
      }

   }

   @Override
   public final void onDetach(GestureEvent event) {
      NavigationSession session = this.navSession;
      if (session != null) {
         if (!this.hasStarted) {
            this.onAttach(event);
         } else {
            int direction = event.direction;
            if (this.direction != direction) {
               this.onReset();
               this.onAttach(event);
            } else if (!session.updateGesture(direction == 0 ? 0 : 1, event.position)) {
               this.navSession = null;
            }
         }
      }
   }

   @Override
   public final void onReset() {
      HostFragment host = this.browser;
      this.hasStarted = false;
      if (this.inGesture && host.gestureInProgress) {
         boolean completed = host.navigationCompleted;
         PredictiveGestureMetrics.recordNavStarted(host.activity.getWindow(), completed);
         PredictiveGestureMetrics.recordPredictiveNavigation(1, this.navSession != null);
      }

      NavigationSession session = this.navSession;
      if (session != null) {
         session.finishGesture(false);
      }

      host.gestureInProgress = false;
      this.inGesture = false;
      this.navSession = null;
   }
}
