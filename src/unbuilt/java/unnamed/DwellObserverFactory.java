/*
 * Creates a DwellIntersectionObserver for each message, passing the stored rootProvider and
 * timerFactory along with the given converter. getMessageAdapter names the message type this
 * factory accepts.
 */
package unnamed;

import com.google.android.libraries.elements.converters.intersectionobserver.DwellIntersectionObserver;
import com.google.android.libraries.elements.converters.intersectionobserver.IntersectionObserver;

public final class DwellObserverFactory implements ObserverFactory {
    public ActionSource rootProvider;
    public TextProtoConverter timerFactory;

    @Override
    public final IntersectionObserver create(ByteEncodable messageType, ElementParams converter) {
        // messageType must be a MessageTypeHolder, the type named by getMessageAdapter; any other
        // type fails the cast.
        return new DwellIntersectionObserver((MessageTypeHolder) messageType, this.rootProvider, converter, this.timerFactory);
    }

    @Override
    public final MessageAdapterBase getMessageAdapter() {
        return MessageTypeHolder.MESSAGE_TYPE;
    }
}
