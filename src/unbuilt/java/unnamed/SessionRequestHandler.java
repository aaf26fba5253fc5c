/*
 * Each subscription gets a fresh SessionRequest holding the observer, the mapper, a disposable
 * set, an error holder, an active counter starting at 1 and an empty queue slot. That request is
 * then subscribed to the upstream source, so no state is shared between subscribers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionRequestHandler extends RequestHandlerBase {
    public EntryMapper requestFactory;

    @Override
    public void subscribeActual(RequestCallback2 observer) {
        final EntryMapper factory = requestFactory;
        SessionRequest request = new SessionRequest();
        request.downstream = observer;
        request.mapper = factory;
        request.disposables = new CompositeDisposable2();
        request.errors = new AtomicHolder();
        request.activeCount = new AtomicInteger(1);
        request.queue = new AtomicReference<>();
        source.subscribe(request);
    }

    public SessionRequestHandler(RequestHost parent) {
        super(parent);
    }
}
