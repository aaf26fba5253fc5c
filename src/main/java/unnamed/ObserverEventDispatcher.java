package unnamed;

import java.util.function.Consumer;

public final class ObserverEventDispatcher implements Consumer {
    public final byte eventType;

    public ObserverEventDispatcher(byte b) {
        this.eventType = b;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        byte b = this.eventType;
        if (b != 0) {
            if (b == 1) {
                ((LifecycleObserver3) obj).onFinish();
                return;
            } else if (b == 2) {
                ((LifecycleObserver3) obj).onCancel();
                return;
            } else if (b != 3) {
                ((LifecycleObserver3) obj).onStart();
                return;
            } else {
                ((LifecycleObserver3) obj).onStop();
                return;
            }
        }
        ((LifecycleObserver3) obj).onError();
    }
}
