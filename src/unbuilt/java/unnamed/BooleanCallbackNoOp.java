/*
 * Implements BooleanCallback by ignoring every result passed to it.
 */
package unnamed;

public final class BooleanCallbackNoOp implements BooleanCallback {
    @Override
    public final void onResult(boolean z) {
    }
}
