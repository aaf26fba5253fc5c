package unnamed;

import J.N;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Tracks a tabbed session and reports session and network state to native code.
public final class AndroidSessionHolder {
  // The Android context used to register the component callbacks.
  public Context context;

  // The current session, or null when none was given.
  public TabModelOrchestrator session;

  // Tracks the current session.
  public TabSessionMonitor sessionTracker;

  // Callbacks registered on the context while a session is active.
  public ComponentCallbacks componentCallbacks;

  // Whether a keyboard is attached.
  public boolean keyboardAvailable;

  // Identifier of the current session.
  public int sessionId;

  // Whether the session contained a Google search.
  public boolean googleSearchActive;

  // Ends the session and notifies native code.
  public final void destroy() {
    // Callbacks and the tracker exist only when a session was given, so they are released under
    // the same check.
    if (session != null) {
      context.unregisterComponentCallbacks(componentCallbacks);

      sessionTracker.destroy();
      session = null;
    }

    // The histogram is recorded only for session id 0, using the flag that start() reset.
    if (sessionId == 0) {
      HistogramRecorder.recordBoolean(
              "Session.Android.TabbedSessionContainedGoogleSearch", googleSearchActive);
    }

    // This is always sent, whether or not a session was active.
    N.V(24);
  }

    /**
   * Starts a session and notifies native code.
   *
   * @param id Identifier for the session.
   * @param session The session object, may be null.
   */
  public final void start(int id, TabModelOrchestrator session) {
    Context context = this.context;
    // The search flag starts false for each session.
    googleSearchActive = false;

    sessionId = id;
    this.session = session;

    // With a null session, no callbacks or tracker are created, and keyboardAvailable keeps its
    // earlier value.
    if (this.session != null) {
      SessionComponentCallbacks local = new SessionComponentCallbacks();
      local.holder = this;

      componentCallbacks = local;
      context.registerComponentCallbacks(local);

      // Any keyboard value other than KEYBOARD_NOKEYS counts as attached.
      keyboardAvailable =
              context.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;

      sessionTracker = new TabSessionMonitor(this, this.session);
    }

    N.V(25);

    AppState state = AppState.getInstance();
    state.prefs.setBoolean(
            "in_metrics_sample",
            N.Z(20));
    state.prefs.setBoolean(
            "Chrome.Privacy.InSampleForCrashReporting",
            N.Z(19));
    // Called after both preferences are written.
    state.ensureInitialized();

    reportNetworkState();

    DefaultBrowserHelper.refresh();
    DefaultBrowserHelper.addListener(new DefaultBrowserListener());
  }

  // Tells native code whether a network connection is available and the app is in the
  // foreground or started.
  public static void reportNetworkState() {
    AppState state = AppState.getInstance();
    state.ensureInitialized();

    NetworkInfo info =
            ((ConnectivityManager) state.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
    // A null active network reports false. A connected network counts only while the app is in the
    // foreground or started.
    N.VZ(2,
            info != null
                    && info.isConnected()
                    && (state.isForeground() || state.isStarted()));
  }
}
