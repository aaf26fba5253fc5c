/*
 * Creates a ProminenceIntersectionObserver for each message, passing the stored rootProvider,
 * timerFactory and trackProminence along with the given converter.
 */
package unnamed;

import com.google.android.libraries.elements.converters.intersectionobserver.IntersectionObserver;
import com.google.android.libraries.elements.converters.intersectionobserver.ProminenceIntersectionObserver;

public final class ProminenceObserverFactory implements ObserverFactory {
    public ActionSource rootProvider;
    public TextProtoConverter timerFactory;
    public boolean trackProminence;

    @Override
    public final IntersectionObserver create(ByteEncodable messageType, ElementParams converter) {
        // messageType must be a ProminenceTypeHolder, the type named by getMessageAdapter; any
        // other type fails the cast.
        return new ProminenceIntersectionObserver((ProminenceTypeHolder) messageType, this.rootProvider, converter, this.timerFactory, this.trackProminence);
    }

    @Override
    public final MessageAdapterBase getMessageAdapter() {
        return ProminenceTypeHolder.MESSAGE_TYPE;
    }
}
