/*
 * Adapts a Callback result into a ResultHandler call, casting it to TabSnapshot and passing the
 * stored flag, origin and callback.
 */
package unnamed;

import org.chromium.base.Callback;

public final class DelegatingResultCallback implements Callback {
    public Callback callback;
    public ResultHandler resultHandler;
    public Origin origin;
    public boolean enabled;

    @Override
    public final void onResult(Object obj) {
        this.resultHandler.handleResult((TabSnapshot) obj, this.enabled, this.origin, this.callback);
    }
}
