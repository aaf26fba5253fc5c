/*
 * Builds Session objects that point back to this factory. Each session gets a fresh SessionState,
 * two mutable flows started from Collections2.INSTANCE and EmptySets.INSTANCE, read-only views
 * made from those same two flows, and the given request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class SessionFactory3 {

    public ContextHolder9 sharedState;

    public boolean isReady;

    public boolean isIncognito;

    public BaseOption profileState;

    public Activity activity;

    public PageHost pageHost;

    public Context context;

    public final Session createSession(SessionRequest request) {
        Session session = new Session();
        session.factory = this;
        session.state = new SessionState();
        MutableFlow firstFlow = FlowFactory2.create(Collections2.INSTANCE);
        session.firstFlow = firstFlow;
        MutableFlow secondFlow = FlowFactory2.create(EmptySets.INSTANCE);
        session.secondFlow = secondFlow;
        session.firstReadOnly = FlowUtils.asReadOnly(firstFlow);
        session.secondReadOnly = FlowUtils.asReadOnly(secondFlow);
        session.request = request;
        return session;
    }
}
