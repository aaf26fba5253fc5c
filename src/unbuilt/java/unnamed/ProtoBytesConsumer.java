/*
 * Accepts a byte array and stores it as the payload of the holder's PayloadMessage. The bytes are
 * wrapped with AnyDetail.copyFrom, the builder is made writable, and the payload is set along with
 * its presence bit 16.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public final class ProtoBytesConsumer implements Consumer {

    public PayloadMessageBuilder holder;

    @Override
    public final void accept(Object obj) {
        MessageBuilder6 messageBuilder = this.holder;
        byte[] data = (byte[]) obj;
        ht3 empty = AnyDetail.EMPTY;
        // A null array throws at data.length before the builder is touched.
        ht3 bytes = AnyDetail.copyFrom(0, data, data.length);
        // Must run before instance is read, so that the write lands on the builder's own message.
        messageBuilder.copyOnWrite();
        PayloadMessage message = (PayloadMessage) messageBuilder.instance;
        message.getClass();
        Objects.requireNonNull(bytes);
        message.bitField0 |= 16;
        message.payload = bytes;
    }
}
