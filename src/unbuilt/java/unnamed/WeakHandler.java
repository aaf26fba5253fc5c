/*
 * A Handler on the given Looper that acts only on messages whose what is 1. It reads the owner's
 * referenced target and pending under owner.lock, then target.owner under target.lock. The two
 * locks are taken one after the other, never nested. It goes on only when the target still names
 * this owner and pending is non-null, and then casts message.obj to Payload.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class WeakHandler extends Handler {
    public final Owner owner;

    public WeakHandler(Owner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            Owner owner = this.owner;
            Target target;
            WeakHandler pending;
            synchronized (owner.lock) {
                target = (Target) owner.ref.get();
                pending = owner.pending;
            }
            if (target != null) {
                Owner currentOwner;
                synchronized (target.lock) {
                    currentOwner = target.owner;
                }
                if (owner == currentOwner && pending != null) {
                    Payload payload = (Payload) message.obj;
                }
            }
        }
    }
}
