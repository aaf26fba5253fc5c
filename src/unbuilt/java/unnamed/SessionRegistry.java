/*
 * Process-wide registry of sessions keyed by id. register stores an entry, and at most one stored
 * entry may carry a scope. It then starts an async collection on the entry's holder and wraps the
 * resulting deferred in a future whose completion runs a RegisterCallback on the registry's own
 * executor. remove releases an entry's holder before dropping it from the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final ConcurrentHashMap sessions;
    public final ScheduledTaskExecutor scope;

    public SessionRegistry() {
        this.sessions = new ConcurrentHashMap();
        this.scope = TaskRunnerFactory.create(0);
    }

    public final void register(SessionEntry entry) {
        SessionScope entryScope = entry.scope;
        ConcurrentHashMap sessions = this.sessions;
        if (entryScope != null) {
            // Only one scoped session may be registered: drop the current one first.
            Iterator iterator = sessions.values().iterator();
            SessionEntry scoped;
            // Finds the first stored entry with a non-null scope; scoped ends up null only when
            // the iteration runs out.
            do {
                if (!iterator.hasNext()) {
                    scoped = null;
                    break;
                }
                scoped = (SessionEntry) iterator.next();
            } while (scoped.scope == null);
            if (scoped != null) {
                // remove also releases the old entry's holder before taking it out of the map.
                this.remove(scoped.key);
            }

            // Scans again to assert that no scoped entry is left after the removal.
            Iterator remaining = sessions.values().iterator();
            SessionEntry stillScoped;
            do {
                if (!remaining.hasNext()) {
                    stillScoped = null;
                    break;
                }
                stillScoped = (SessionEntry) remaining.next();
            } while (stillScoped.scope == null);
            Asserts.check(stillScoped == null);
        }

        // If the key is already present, put replaces the old entry in the map without releasing
        // its holder.
        sessions.put(entry.key, entry);
        SessionHost holder = entry.holder;
        StateCollector block = new StateCollector(holder, null);
        TaskScope taskScope = CoroutineDispatchers.scope;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // The deferred runs the StateCollector block for this entry's holder on
        // CoroutineDispatchers.scope with an empty context.
        DeferredCoroutine deferred = Coroutines.async(4, context, taskScope, block);
        DeferredFuture future = new DeferredFuture();
        future.deferred = deferred;
        future.tag = new CompletionToken();
        AwaitReference await = new AwaitReference(1, deferred, Deferred.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        // If the dispatcher is the same object as the empty context, the await runs undispatched;
        // otherwise it is dispatched on that dispatcher.
        TaskContext dispatcher = CoroutineDispatchers.context;
        // Await the deferred result and complete the future with it.
        new ResumeTask(Continuations.intercepted(dispatcher == context ? new UndispatchedAwait(future, await) : new DispatchedAwait(future, dispatcher, await))).resumeWith(Unit.INSTANCE);
        RegisterCallback callback = new RegisterCallback();
        callback.owner = this;
        callback.entry = entry;
        // The callback is added only after the await has started, and it runs on the executor this
        // registry created with TaskRunnerFactory.
        future.addListener(callback, this.scope);
    }

    public final SessionEntry get(String id) {
        return (SessionEntry) this.sessions.get(id);
    }

    public final void remove(String id) {
        // An unknown id is ignored, so removing twice does nothing the second time.
        SessionEntry entry = this.get(id);
        if (entry != null) {
            entry.holder.release();
            this.sessions.remove(id);
        }
    }
}
