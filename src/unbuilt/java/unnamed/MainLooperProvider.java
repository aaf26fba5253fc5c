/*
 * Supplies the owner's looper field as this client's looper, reading it on every call.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperProvider extends ApiClient {
    public ApiClientBase owner;

    @Override
    public final Looper getLooper() {
        return this.owner.looper;
    }
}
