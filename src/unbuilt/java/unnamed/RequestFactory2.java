/*
 * Creates a SurveyDataFactory on each call. It wires in the given context, trigger id, account
 * name and app id, this object's dispatcher as event sink, a new SurveyAuthProvider, and a
 * Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RequestFactory2 {
    public MessageSender2 dispatcher;

    public final SurveyDataFactory create(Context context, String triggerId, String accountName, String appId) {
        MessageSender2 sender = this.dispatcher;
        SurveyAuthProvider authProvider = new SurveyAuthProvider();
        SurveyDataFactory factory = new SurveyDataFactory();
        // The Handler is bound to the main looper, so work posted through it runs on the main
        // thread, whatever thread calls create.
        factory.handler = new Handler(Looper.getMainLooper());
        factory.context = context;
        factory.triggerId = triggerId;
        factory.accountName = accountName;
        factory.appId = appId;
        factory.eventSink = sender;
        factory.authProvider = authProvider;
        return factory;
    }
}
