/*
 * Serializes send-tab-to-self card data as a TimedMessage and returns the bytes in a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class TimedMessageSerializer implements ByteSupplier {
    public SendTabToSelfCardData cardData;

    @Override
    public final ByteBuffer get() {
        SendTabToSelfCardData cardData = this.cardData;
        TimedMessage default_instance = TimedMessage.DEFAULT_INSTANCE;
        MessageBuilder6 builder = new ProtoMessageBuilder3(default_instance);
        String text = cardData.text;
        // ensureMutable runs before each field write, and each write also sets a presence bit: 4
        // for text, 1 for label and 2 for the timestamp.
        builder.ensureMutable();
        var message1 = (TimedMessage) builder.message;
        message1.getClass();
        // A null text or label throws NullPointerException before the message is built.
        Objects.requireNonNull(text);
        message1.flags |= 4;
        message1.text = text;
        String label = cardData.label;
        builder.ensureMutable();
        var message2 = (TimedMessage) builder.message;
        message2.getClass();
        Objects.requireNonNull(label);
        message2.flags |= 1;
        message2.label = label;
        long timestamp_ms = cardData.timestampMs;
        builder.ensureMutable();
        var message3 = (TimedMessage) builder.message;
        message3.flags |= 2;
        message3.timestampMs = timestamp_ms;
        TimedMessage message = (TimedMessage) builder.build();
        byte[] array = message.toByteArray();
        // The buffer wraps the serialized array directly, with position 0 and limit equal to the
        // byte count.
        return ByteBuffer.wrap(array);
    }
}
