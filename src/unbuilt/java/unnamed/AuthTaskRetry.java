/*
 * Runs a NetworkChangeRetrier's auth task on a background thread and routes the outcome back to
 * that retrier's listener. doInBackground runs the task, and on AuthException it logs the whole
 * cause chain and stores the exception's U value in lastError. onPostExecute then branches on
 * lastError.a: 0 goes to onSuccess. The values 3, 7, 9 and 15 may be handed to
 * NetworkChangeNotifier.a for another try. Anything else goes to onFailure.
 */
package unnamed;

import android.util.Log;

import org.chromium.components.signin.AuthException;
import org.chromium.google_apis.gaia.GoogleServiceAuthError;
import org.chromium.net.NetworkChangeNotifier;

public final class AuthTaskRetry extends AsyncTaskBase {
    /**
     * Replaced only when the task throws AuthException; otherwise it keeps the value built from 0
     * here.
     */
    public GoogleServiceAuthError lastError = new GoogleServiceAuthError(0);
    public final NetworkChangeRetrier request;

    public AuthTaskRetry(NetworkChangeRetrier networkChangeRetrier) {
        super();
        this.request = networkChangeRetrier;
    }

    @Override
    public final Object doInBackground() {
        TimestampedName timestampedName;
        try {
            timestampedName = this.request.listener.run();
        } catch (AuthException e) {
            StringBuilder stringBuilder = new StringBuilder(e.toString());
            for (Throwable th = e.getCause(); th != null; th = th.getCause()) {
                stringBuilder.append("\nCaused by: ");
                stringBuilder.append(th.toString());
            }
            Log.w("cr_AuthTaskRetry", "Failed to perform auth task: " + stringBuilder.toString());
            this.lastError = e.U;
            // A failed run returns null, so onPostExecute must rely on lastError and not on the
            // result.
            timestampedName = null;
        }
        return timestampedName;
    }

    @Override
    public final void onPostExecute(Object obj) {
        TimestampedName timestampedName = (TimestampedName) obj;
        int i = this.lastError.a;
        NetworkChangeRetrier networkChangeRetrier = this.request;
        if (i == 0) {
            networkChangeRetrier.listener.onSuccess(timestampedName);
        } else if ((i == 3 || i == 7 || i == 9 || i == 15) && networkChangeRetrier.retryCount.incrementAndGet() < 3 && NetworkChangeNotifier.b()) {
            NetworkChangeNotifier.a(networkChangeRetrier);
        } else {
            networkChangeRetrier.listener.onFailure(this.lastError);
        }
    }
}
