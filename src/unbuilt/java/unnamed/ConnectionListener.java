/*
 * Receives the three outcomes of a Play services connection: connected, suspended or failed.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
   void onConnectionFailed(ConnectionResult result);

   void onConnected(Bundle connectionHint);

   void onConnectionSuspended(int cause);
}
