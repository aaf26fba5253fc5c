/*
 * Consumer that writes an Integer into the message of builder, with kind choosing the field: 0
 * sets valueC, 1 sets valueB, any other kind sets valueA. Each case calls ensureMutable before
 * reading the message and sets a presence bit in bits next to the value.
 */
package unnamed;

import java.util.function.Consumer;

public final class ProtoIntSetter implements Consumer {
    public final byte kind;
    public TertiaryDelegate builder;

    public ProtoIntSetter(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException for a null value before the builder is
                // touched.
                int value = ((Integer) obj).intValue();
                MessageBuilder6 builder = this.builder;
                // Called before message is read, so the write lands on the message that
                // ensureMutable leaves in place.
                builder.ensureMutable();
                MutableMessage message = (MutableMessage) builder.message;
                // 0x20000000 is bit 29, the bit paired with valueC.
                message.bits |= 0x20000000;
                message.valueC = value;
                return;
            }
            case 1: {
                int value = ((Integer) obj).intValue();
                MessageBuilder6 builder2 = this.builder;
                builder2.ensureMutable();
                MutableMessage message2 = (MutableMessage) builder2.message;
                // 0x40000000 is bit 30, paired with valueB.
                message2.bits |= 0x40000000;
                message2.valueB = value;
                return;
            }
            default: {
                int value = ((Integer) obj).intValue();
                MessageBuilder6 builder3 = this.builder;
                builder3.ensureMutable();
                MutableMessage message3 = (MutableMessage) builder3.message;
                // 0x800000 is bit 23, paired with valueA.
                message3.bits |= 0x800000;
                message3.valueA = value;
                return;
            }
        }
    }
}
