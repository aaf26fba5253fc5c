/*
 * On each handle call, subscribes a newly built ShareRequestObserver to the dispatcher, forwarding
 * to the given LoadCallback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ShareRequestHandler extends EventHandler2 {
    public WrappedEventDispatcher dispatcher;

    @Override // unnamed.EventHandler2
    public final void handle(LoadCallback loadCallback) {
        DispatchSource source = this.dispatcher;
        ShareRequestObserver observer = new ShareRequestObserver();
        observer.downstream = loadCallback;
        ShareRequestInnerObserver inner = new ShareRequestInnerObserver();
        // The observer and its inner observer reference each other. All fields, including state 2
        // and a fresh completed flag, are set before subscribe.
        inner.parent = observer;
        observer.inner = inner;
        observer.completed = new AtomicBoolean();
        observer.state = 2;
        source.subscribe(observer);
    }
}
