/*
 * Runnable that passes the stored native handle and a GoogleServiceAuthError built with code 9 to
 * N.VJJOO.
 */
package unnamed;

import J.N;

import org.chromium.google_apis.gaia.GoogleServiceAuthError;

public final class NativeErrorTask implements Runnable {
    public long nativeHandle;

    @Override // java.lang.Runnable
    public final void run() {
        N.VJJOO(2, 0L, nativeHandle, null, new GoogleServiceAuthError(9));
    }
}
