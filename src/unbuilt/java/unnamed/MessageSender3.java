/*
 * Interface that sends a byte payload with headers to a target and reports through a listener.
 */
package unnamed;

import java.util.Map;

public interface MessageSender3 {
    void send(String target, byte[] payload, Map headers, ResponseListener2 listener);
}
