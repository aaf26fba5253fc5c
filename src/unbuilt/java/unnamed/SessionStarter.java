/*
 * invoke delegates to a, which casts its argument to ComposeEvent, so other types throw
 * ClassCastException; it does not otherwise use the argument. Each call installs a fresh active
 * SessionObserver on the task, replacing any earlier one, and returns a ClosableBinding whose
 * model is that task.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SessionStarter implements Function1 {
    public TaskHandle3 task;
    public ComposableLambdaCache lambdaCache;
    public SessionScope scope;
    public SessionListener listener;

    @Override
    public final Object invoke(Object arg) {
        return a(arg);
    }

    public final Object a(Object arg) {
        TaskHandle3 task = this.task;
        ComposableLambdaCache lambdaCache = this.lambdaCache;
        SessionScope scope = this.scope;
        SessionListener listener = this.listener;
        ComposeEvent event = (ComposeEvent) arg;

        SessionObserver observer = new SessionObserver();
        observer.lambdaCache = lambdaCache;
        observer.scope = scope;
        observer.listener = listener;
        observer.active = true;
        task.observer = observer;
        ClosableBinding binding = new ClosableBinding();
        binding.model = task;
        return binding;
    }
}
