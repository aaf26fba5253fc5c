/*
 * Passes the Uri result to the receiver, with false as the first argument.
 */
package unnamed;

import android.net.Uri;

import org.chromium.base.Callback;

public final class UriResultCallback2 implements Callback {
  public UriReceiver receiver;

  @Override
  public final void onResult(Object result) {
      receiver.receive(false, (Uri) result);
  }
}
