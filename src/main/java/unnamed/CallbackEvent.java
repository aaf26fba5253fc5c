package unnamed;

import org.chromium.base.Callback;

public final class CallbackEvent
extends ListenerRegistry3
implements IndexedCallback2 {
    public Callback callback;
    public Object result;

    public CallbackEvent(int n) {
        super(n);
    }

    @Override
    public final void onItemChanged(int n, Object object) {
        this.result = object;
        Callback callback = this.callback;
        if (callback != null) {
            callback.onResult(this);
        }
    }
}
