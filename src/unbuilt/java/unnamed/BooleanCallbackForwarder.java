/*
 * Forwards a Boolean result to the wrapped handler first, then stores it in the owner's state.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanCallbackForwarder implements Callback {
    public BooleanStateHolder owner;
    public Callback callback;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        ((BooleanResultHandler2) this.callback).onResult(bool);
        this.owner.state.set(bool);
    }
}
