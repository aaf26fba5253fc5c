/*
 * Service callback whose notifyResult only dereferences the notifier, for either kind, so a null
 * notifier throws NullPointerException.
 */
package unnamed;

public final class ByteTypedCallback implements ServiceCallback {
    public final byte kind;

    @Override
    public final void notifyResult(ServiceProxy notifier, int context) {
        if (this.kind != 0) {
            notifier.getClass();
        } else {
            notifier.getClass();
        }
    }

    public ByteTypedCallback(byte kind) {
        this.kind = kind;
    }
}
