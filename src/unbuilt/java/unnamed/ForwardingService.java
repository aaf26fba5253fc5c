/*
 * Base class whose service lifecycle hooks do nothing by default, plus two methods that pass
 * start-command and unbind calls to the delegate ServiceContext. onServiceStart returns a null
 * binder unless a subclass overrides it.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public abstract class ForwardingService {
  public ServiceContext delegate;

  public void onServiceCreate() {
  }

  public void onServiceDetach() {
  }

  public void onServiceDestroy() {
  }

  public void onServiceRebind() {
  }

  public void onServiceStop() {
  }

  public IBinder onServiceStart() {
      return null;
  }

  /**
   * Unbinding falls through to the detach hook, so a subclass overriding only onServiceDetach
   * handles both.
   */
  public void onServiceUnbind() {
      this.onServiceDetach();
  }

  public int forwardStartCommand(Intent intent, int flags, int startId) {
      ServiceContext delegate = this.delegate;
      // delegate must be set before either forward method is called, and note that flags and
      // startId come before the intent here.
      return delegate.handleStartCommand(flags, startId, intent);
  }

  public boolean forwardUnbind(Intent intent) {
      ServiceContext delegate = this.delegate;
      return delegate.handleUnbind(intent);
  }
}
