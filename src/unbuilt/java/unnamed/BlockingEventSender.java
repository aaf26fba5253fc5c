/*
 * Sends one of two blocking-entrypoint events to a remote service over a binder transaction, then
 * logs the request and the reply. The mode byte picks the event type: 1 sends 5435 and 2 sends
 * 5436. Both carry the same event_data bundle with blocking_entrypoint set to 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class BlockingEventSender implements RemoteServiceCall {
    public byte mode;

    @Override
    public final Object sendEvent(RemoteServiceInterface3 remote) {
        byte b = this.mode;
        Bundle bundle;
        if (b != 1) {
            if (b != 2) {
                // Any other mode is reported and returns null instead of Boolean.TRUE, and no
                // transaction is made.
                ErrorReporter.reportUnexpected(b, "Unexpected value: ");
                return null;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putInt("blocking_entrypoint", 2);
            bundle = new Bundle();
            bundle.putBundle("event_data", bundle2);
            bundle.putInt("event_type", 5436);
        } else {
            Bundle bundle3 = new Bundle();
            bundle3.putInt("blocking_entrypoint", 2);
            bundle = new Bundle();
            bundle.putBundle("event_data", bundle3);
            bundle.putInt("event_type", 5435);
        }
        Parcel request = ((RemoteServiceProxy3) remote).obtainData();
        ParcelHelper.writeParcelable(request, bundle);
        // Transaction code 11 carries the bundle; the reply parcel is read into a Bundle and then
        // recycled.
        Parcel reply = ((RemoteServiceProxy3) remote).transact(11, request);
        Bundle response = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        SearchEngineCountryDelegate.logCall("log", bundle, response);
        // TRUE is returned after any completed transaction, whatever the reply contains.
        return Boolean.TRUE;
    }
}
