/*
 * Forwards an int result to the owner's host as reportEvent(1, 19, result), but only while the
 * host's finished flag is false.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {
    public DeviceIdTracker owner;

    @Override
    public final void accept(int result) {
        DeviceIdOwner host = owner.host;
        if (!host.finished) {
            host.reportEvent(1, 19, result);
        }
    }
}
