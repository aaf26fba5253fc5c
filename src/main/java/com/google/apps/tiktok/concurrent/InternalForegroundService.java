/*
 * An Android service whose start command claims the session stored in
 * CallbackFactory.pendingSessions under the intent's tracing_intent_id extra. The claim removes
 * the entry, so a second start with the same id finds nothing. While handling a start, the service
 * swaps that session into the current FutureSupport scope. It passes any throwable to
 * ExceptionHandler and then puts the previous session back in a finally block. Binding returns
 * null.
 */
package com.google.apps.tiktok.concurrent;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.IBinder;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashMap;

import unnamed.ExceptionHandler;
import unnamed.ApplicationUtils;
import unnamed.FutureSupport;
import unnamed.Subscription2;
import unnamed.CallbackFactory;
import unnamed.SessionProvider3;
import unnamed.RuntimeUtils;

public final class InternalForegroundService extends Service {

  public InternalForegroundService() {}

  @Override
  public final void onCreate() {
    super.onCreate();
    Application application = ApplicationUtils.getApplication(getApplicationContext());
    throw new IllegalStateException("Given application context does not implement GeneratedComponentManager: " + application.getClass());
  }

  @Override
  public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    SessionProvider3 unwrappedSessionProvider = null;
    // The session attached to the intent is looked up by its tracing id.
    if (intent != null) {
      try {
        if (intent.hasExtra("tracing_intent_id")) {
          // The -1 default applies only when the extra exists but does not hold a long. That value
          // is then looked up like any other id.
          long tracingIntentId = intent.getLongExtra("tracing_intent_id", -1L);
          HashMap pendingSessions = CallbackFactory.pendingSessions;
          // The map is shared through a static field, so removal is done while holding the map's
          // own lock.
          synchronized (pendingSessions) {
            unwrappedSessionProvider = (SessionProvider3) pendingSessions.remove(Long.valueOf(tracingIntentId));
          }
        }
      } catch (BadParcelableException badParcelableException) {
        // Unreadable extras are treated like an intent without a session.
      }
    }
    if (unwrappedSessionProvider == null) {
      RuntimeUtils.throwUninitializedProperty("registry");
      throw null;
    }
    Subscription2 scope = FutureSupport.currentScope();
    // swapSession returns the session it replaced. That session is kept so the scope can be
    // restored to exactly what it was.
    SessionProvider3 previousSessionProvider = FutureSupport.swapSession(scope, unwrappedSessionProvider);
    try {
      RuntimeUtils.throwUninitializedProperty("registry");
      throw null;
    } catch (Throwable th) {
      try {
        ExceptionHandler.handle(th);
        throw th;
      } finally {
        // Restoring runs after ExceptionHandler has seen the throwable, so the handler still runs
        // with the intent's session in scope.
        FutureSupport.swapSession(scope, previousSessionProvider);
      }
    }
  }

  @Override
  public final void onTimeout(int startId) {
    RuntimeUtils.throwUninitializedProperty("registry");
    throw null;
  }

  @Override
  public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    RuntimeUtils.throwUninitializedProperty("registry");
    throw null;
  }
}
