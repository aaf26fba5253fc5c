/*
 * Receives telephony display-info changes and reports each one to a ListenerRegistry7 as one int
 * code derived from the override network type.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.DisplayInfoListener;
import android.telephony.TelephonyDisplayInfo;

/* Dispatches display info change to listener. */
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener
{
    public final ListenerRegistry7 listener;

    public DisplayInfoCallback(ListenerRegistry7 listener) {
        this.listener = listener;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 (the NR override constants) shift 5 left by one and send 10;
        // every other type sends 5.
        listener.notifyListeners(5 << ((overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5) ? 1 : 0));
    }
}
