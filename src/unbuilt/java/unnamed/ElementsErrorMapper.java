/*
 * Wraps a RuntimeException in an ElementsException and keeps the original as the cause. kind 0
 * gives the SubscriptionProcessorResolver message, and any other value gives the Component
 * message.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsException;

public final class ElementsErrorMapper implements Mapper2 {
    public final byte kind;

    public ElementsErrorMapper(byte i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        RuntimeException runtimeException = (RuntimeException) obj;
        return this.kind != 0 ? new ElementsException("Error creating Component", runtimeException) : new ElementsException("Error creating SubscriptionProcessorResolver", runtimeException);
    }
}
