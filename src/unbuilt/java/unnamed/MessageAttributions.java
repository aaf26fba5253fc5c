/*
 * Null-tolerant helpers for collaboration messages. getAttributionId returns -1 when the message
 * or any link in its a.d chain is null, and getFirstAttribution returns null for a missing message
 * or an empty d list.
 */
package unnamed;

import org.chromium.components.collaboration.messaging.InstantMessage;
import org.chromium.components.collaboration.messaging.MessageAttribution;
import org.chromium.components.collaboration.messaging.PersistentMessage;

public abstract class MessageAttributions {
    public static int getAttributionId(PersistentMessage persistentMessage) {
        AttributionIdentifier attributionIdentifier;
        return (persistentMessage == null || persistentMessage.a == null || (attributionIdentifier = persistentMessage.a.d) == null) ? -1 : attributionIdentifier.id;
    }

    public static MessageAttribution getFirstAttribution(InstantMessage instantMessage) {
        if (instantMessage == null || instantMessage.d.isEmpty()) {
            return null;
        }
        return (MessageAttribution) instantMessage.d.get(0);
    }
}
