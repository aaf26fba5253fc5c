/*
 * Builds a ClearcutEventLogger from two emitters that prefetchRequestBuilder creates for the same
 * source name, app id and arrayList. One uses the high-priority logger and strategy, the other the
 * low-priority pair. It also wires in a context listener, the given clock and count provider, and
 * a shared AppContextHolder whose application context is filled in on first use.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public abstract class TranslationComponentFactory {
    public static ClearcutEventLogger createTranslationComponent(Context context, PrefetchRequestBuilder prefetchRequestBuilder, ClientInfo clientInfo, CountProvider countProvider, Clock clock, ArrayList arrayList) {
        String str = clientInfo.source.name;
        // Strategies are read from ConfigRegistry on every call, so each new logger picks up the
        // current configured values.
        EventEmitter primaryEmitter = prefetchRequestBuilder.buildRequest(str, clientInfo.app.id, new RequestSpec(arrayList, ClearcutLoggers.populousHighPriority, (RequestStrategy) ((PopulousFlags) ConfigRegistry.INSTANCE.config.value).populousHighStrategy.get()));
        // The same arrayList object goes into both RequestSpecs.
        EventEmitter secondaryEmitter = prefetchRequestBuilder.buildRequest(clientInfo.source.name, clientInfo.app.id, new RequestSpec(arrayList, ClearcutLoggers.populousLowPriority, (RequestStrategy) ((PopulousFlags) ConfigRegistry.INSTANCE.config.value).populousLowStrategy.get()));
        // The listener is created for the given context with a fixed IndexedHolder value.
        ContextUpdateListener eventContext = ContextUpdates.createListener(context, new IndexedHolder(1939101016));
        ClearcutEventLogger clearcutEventLogger = new ClearcutEventLogger();
        clearcutEventLogger.primaryEmitter = primaryEmitter;
        clearcutEventLogger.secondaryEmitter = secondaryEmitter;
        clearcutEventLogger.clientInfo = clientInfo;
        clearcutEventLogger.sessionIdSupplier = clock;
        clearcutEventLogger.countSupplier = countProvider;
        clearcutEventLogger.eventContext = eventContext;
        // One holder instance is shared by every logger this factory builds.
        AppContextHolder sessionState = (AppContextHolder) AppContextHolder.INSTANCE.getValue();
        // Synchronized on the holder so only the first caller stores a context, even when several
        // calls race.
        synchronized (sessionState) {
            if (sessionState.appContext == null) {
                // Stores the application context rather than the passed context, so the shared
                // holder doesn't hold a shorter-lived Context.
                sessionState.appContext = context.getApplicationContext();
            }
        }
        clearcutEventLogger.sessionState = sessionState;
        return clearcutEventLogger;
    }
}
