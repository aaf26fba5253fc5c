/*
 * Groups a message payload, its message ports and an origin string as mutable fields.
 */
package unnamed;

import org.chromium.content_public.browser.MessagePayload;
import org.chromium.content_public.browser.MessagePort;

public final class PostedMessageData {
    public MessagePayload payload;
    public MessagePort[] ports;
    public String origin;
}
