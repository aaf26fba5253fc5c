/*
 * Kotlin function that forwards state to completer. When channel.isReady() holds, the forward is
 * posted to Dispatcher3.MAIN; otherwise reportState runs at once. It returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {

    public SignalChannel channel;

    public LifecycleRegistry completer;

    public LifecycleStartObserver state;

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        LifecycleStartObserver state = this.state;
        LifecycleRegistry completer = this.completer;
        SignalChannel channel = this.channel;
        if (channel.isReady()) {
            // target and argument are set before posting, so the callback is complete by the time
            // the dispatcher runs it.
            DeferredCallbackRunnable callback = new DeferredCallbackRunnable((byte) 1);
            callback.target = completer;
            callback.argument = state;
            channel.post(Dispatcher3.MAIN, callback);
        } else {
            completer.reportState(state);
        }
        return UnitValue.INSTANCE;
    }
}
