/*
 * Bridges the platform's task-location request into the callback promise. Errors are logged and
 * passed to reject, and a result is converted, checked and passed on.
 */
package unnamed;

import android.app.TaskLocation;
import android.os.OutcomeReceiver;
import android.util.Log;
import android.util.Pair;

public final class TaskLocationReceiver implements OutcomeReceiver {

    public PromiseResult callback;

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable th) {
        Exception exc = (Exception) th;
        Log.w("cr_DocumentUtilities", "", exc);
        this.callback.reject(exc);
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object obj) {
        TaskLocation location = ApiCompat.toTaskLocation(obj);
        ApiCompat.checkTaskLocation(location);
        String.valueOf(location.getBounds());
        // The promise is fulfilled with a Pair of display id and bounds, in that order.
        this.callback.fulfill(Pair.create(location.getDisplayId(), location.getBounds()));
    }
}
