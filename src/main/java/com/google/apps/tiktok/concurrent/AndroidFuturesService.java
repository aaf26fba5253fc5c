/*
 * An Android service that, when started with a non-null intent not flagged as a retry, looks up
 * the application's entry point. Otherwise it registers a ServiceStopper carrying this service and
 * the start id as a listener on serviceScope, run on DirectExecutor. It answers START_NOT_STICKY
 * and returns no binder.
 */
package com.google.apps.tiktok.concurrent;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import unnamed.ImmediateSuccessFuture;
import unnamed.ApplicationUtils;
import unnamed.DirectExecutor;
import unnamed.EntryPointAccessor;
import unnamed.ServiceStopper;

public final class AndroidFuturesService
    extends Service
{
  /**
   * Future that the stop callback waits on; it starts as ImmediateSuccessFuture.NULL_FUTURE.
   */
  public final ImmediateSuccessFuture serviceScope = ImmediateSuccessFuture.NULL_FUTURE;

  public AndroidFuturesService() {}

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // START_FLAG_RETRY is one bit of flags, so it is tested with a mask. A retry, or a null
    // intent, goes to the listener path.
    if ((flags & START_FLAG_RETRY) == 0 && intent != null) {
      EntryPointAccessor.get(ApplicationUtils.getApplication(getApplicationContext()));
      throw null;
    }
    ServiceStopper callback = new ServiceStopper();
    callback.service = this;
    callback.startId = startId;
    serviceScope.addListener(
        callback,
        DirectExecutor.INSTANCE
    );
    return START_NOT_STICKY;
  }

  @Override
  public final void onDestroy() {
    serviceScope.getClass();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    EntryPointAccessor.get(ApplicationUtils.getApplication(getApplicationContext()));
    throw null;
  }
}
