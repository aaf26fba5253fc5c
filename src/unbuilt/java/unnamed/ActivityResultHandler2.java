/*
 * Passes activity results with a code other than -1 to ResultDispatcher together with the promise,
 * but only while the promise is still pending.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultHandler2 implements ActivityResultListener {
	public Promise callback;
	
  @Override
  public final void onActivityResult(int api, Intent data) {
      Promise current = callback;
      if (api != -1 && current.isPending()) {
          // A null intent dispatches null extras rather than failing.
          IntentExtras extras = data != null ? IntentExtras.extract(data) : null;
          ResultDispatcher.dispatch(api, extras, current);
      }
  }
   
}
