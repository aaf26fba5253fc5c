/*
 * Turns each incoming request into a share request tied to a result subject, which holds fresh
 * empty value and state references and the current tabModel, sends the subject to the dispatcher
 * wrapped in a bridge, then hands it to resultSink.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ShareLauncher extends BaseHandler {
    public ElementPairResolver tabModel;
    public DataSourceDispatcher dispatcher;

    public ShareLauncher(HandlerContext ctx) {
        super(ctx);
    }

    @Override
    public final void handleRequest(RequestCallback callback) {
        ShareRequest shareAction = new ShareRequest();
        shareAction.callback = callback;
        // tabModel is read once here, so a later reassignment does not reach this subject.
        ElementPairResolver resolver = this.tabModel;
        ResultSubject resultSubject = new ResultSubject();
        resultSubject.valueRef = new AtomicReference<>();
        resultSubject.stateRef = new AtomicReference<>();
        resultSubject.request = shareAction;
        resultSubject.tabModel = resolver;
        shareAction.attach(resultSubject);
        ObservableBridge bridge = new ObservableBridge();
        bridge.subject = resultSubject;
        this.dispatcher.dispatch(bridge);
        this.resultSink.accept(resultSubject);
    }
}
