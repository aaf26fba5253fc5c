/*
 * Stores each accepted element as the current one before forwarding it to the listener, which must
 * be an ElementSink.
 */
package unnamed;

import java.util.function.Consumer;

public final class FrameConsumer implements Consumer {
    public ResultData data;

    @Override
    public final void accept(Object value) {
        ResultData data = this.data;
        Element element = (Element) value;
        data.current.set(element);
        ((ElementSink) data.listener).accept(element);
    }
}
