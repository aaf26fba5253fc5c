/*
 * Callback that settles a promise with the result, fulfilling or rejecting it depending on a kind
 * byte fixed at construction.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TypedCallback implements Callback {
    public final byte kind;
    public Promise receiver;

    public TypedCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        byte kind = this.kind;
        Promise promise = this.receiver;
        // Only kind 1 fulfills. Kind 0 and any other value reject, and a result that is not an
        // Exception then throws ClassCastException.
        if (kind != 0 && kind == 1) {
            promise.fulfill(result);
        } else {
            promise.reject((Exception) result);
        }
    }
}
