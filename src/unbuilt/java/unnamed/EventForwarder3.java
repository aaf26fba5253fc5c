/*
 * Kotlin function that pushes each event onto the handler stack and always returns true. A value
 * that is not a TouchListenerLike throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventForwarder3 implements Function1 {
    public ObjectStack eventHandler;

    public EventForwarder3() {
        super();
    }

    @Override
    public Object invoke(Object e) {
        this.eventHandler.push((TouchListenerLike)e);
        return Boolean.TRUE;
    }
}
