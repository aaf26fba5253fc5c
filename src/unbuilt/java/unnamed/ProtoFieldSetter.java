/*
 * Sets one int field on a message builder, chosen by the kind byte fixed at construction, so a
 * single class can serve as the consumer for thirty fields. accept unboxes the value, calls
 * ensureBuilder on the target, then stores the value and ORs that field's presence bit into one of
 * three bit words. The target must be assigned before accept runs.
 */
package unnamed;

import java.util.function.Consumer;

public final class ProtoFieldSetter implements Consumer {
    public MessageBuilder2 target;
    /**
     * Fixed per instance, so one setter always writes the same field and bit.
     */
    public final byte kind;

    public ProtoFieldSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be an Integer; a null value throws on unboxing before the builder is
        // touched.
        int value = ((Integer)o).intValue();
        byte flag = kind;
        MessageBuilder builder = target;
        // Cases up to 7 end with break and later ones with return; both simply leave the method,
        // since nothing follows the switch.
        switch (flag) {
        case 0:
            // Every case calls ensureBuilder before reading builder.message, so the cast and the
            // write act on the message that call leaves in place.
            builder.ensureBuilder();
            MessageImpl messageImpl = (MessageImpl)builder.message;
            // Kinds 0 to 5 use bits 0x20 through 0x400 of bitField0_. For kind 0 with bitField0_
            // at 0x2, the OR gives 0x22 and value0_ takes the new value. OR on a bit that is
            // already set leaves the word unchanged, so repeat calls only overwrite the value.
            messageImpl.bitField0_ |= 0x20;
            messageImpl.value0_ = value;
            break;
        case 1:
            builder.ensureBuilder();
            MessageImpl messageImpl2 = (MessageImpl)builder.message;
            messageImpl2.bitField0_ |= 0x40;
            messageImpl2.value1_ = value;
            break;
        case 2:
            builder.ensureBuilder();
            MessageImpl messageImpl3 = (MessageImpl)builder.message;
            messageImpl3.bitField0_ |= 0x80;
            messageImpl3.value2_ = value;
            break;
        case 3:
            builder.ensureBuilder();
            MessageImpl messageImpl10 = (MessageImpl)builder.message;
            messageImpl10.bitField0_ |= 0x100;
            messageImpl10.value3_ = value;
            break;
        case 4:
            builder.ensureBuilder();
            MessageImpl messageImpl11 = (MessageImpl)builder.message;
            messageImpl11.bitField0_ |= 0x200;
            messageImpl11.value4_ = value;
            break;
        case 5:
            builder.ensureBuilder();
            MessageImpl messageImpl4 = (MessageImpl)builder.message;
            messageImpl4.bitField0_ |= 0x400;
            messageImpl4.value5_ = value;
            break;
        case 6:
            builder.ensureBuilder();
            MessageImpl messageImpl5 = (MessageImpl)builder.message;
            // Kinds 6 and 10 to 14 use bitField1_ from 0x4000000 upward; kind 14 sets 0x80000000,
            // the sign bit, so bitField1_ reads as negative once that field is present.
            messageImpl5.bitField1_ |= 0x4000000;
            messageImpl5.value6_ = value;
            break;
        case 7:
            builder.ensureBuilder();
            MessageImpl messageImpl12 = (MessageImpl)builder.message;
            // Bits in bitField2_ do not follow kind order: kinds 15 to 18 take 1, 2, 4 and 8,
            // kinds 7 to 9 take 0x10, 0x20 and 0x40, kind 19 takes 0x80, kinds 23 to 28 take 0x200
            // to 0x4000, and kinds 20 to 22 take 0x20000 to 0x80000.
            messageImpl12.bitField2_ |= 0x10;
            messageImpl12.value7_ = value;
            break;
        case 8:
            builder.ensureBuilder();
            MessageImpl messageImpl13 = (MessageImpl)builder.message;
            messageImpl13.bitField2_ |= 0x20;
            messageImpl13.value8_ = value;
            return;
        case 9:
            builder.ensureBuilder();
            MessageImpl messageImpl14 = (MessageImpl)builder.message;
            messageImpl14.bitField2_ |= 0x40;
            messageImpl14.value9_ = value;
            return;
        case 10:
            builder.ensureBuilder();
            MessageImpl messageImpl15 = (MessageImpl)builder.message;
            messageImpl15.bitField1_ |= 0x8000000;
            messageImpl15.value10_ = value;
            return;
        case 11:
            builder.ensureBuilder();
            MessageImpl messageImpl16 = (MessageImpl)builder.message;
            messageImpl16.bitField1_ |= 0x10000000;
            messageImpl16.value11_ = value;
            return;
        case 12:
            builder.ensureBuilder();
            MessageImpl messageImpl17 = (MessageImpl)builder.message;
            messageImpl17.bitField1_ |= 0x20000000;
            messageImpl17.value12_ = value;
            return;
        case 13:
            builder.ensureBuilder();
            MessageImpl messageImpl18 = (MessageImpl)builder.message;
            messageImpl18.bitField1_ |= 0x40000000;
            messageImpl18.value13_ = value;
            return;
        case 14:
            builder.ensureBuilder();
            MessageImpl messageImpl19 = (MessageImpl)builder.message;
            messageImpl19.bitField1_ |= 0x80000000;
            messageImpl19.value14_ = value;
            return;
        case 15:
            builder.ensureBuilder();
            MessageImpl messageImpl6 = (MessageImpl)builder.message;
            messageImpl6.bitField2_ |= 1;
            messageImpl6.value15_ = value;
            return;
        case 16:
            builder.ensureBuilder();
            MessageImpl messageImpl7 = (MessageImpl)builder.message;
            messageImpl7.bitField2_ |= 2;
            messageImpl7.value16_ = value;
            return;
        case 17:
            builder.ensureBuilder();
            MessageImpl messageImpl20 = (MessageImpl)builder.message;
            messageImpl20.bitField2_ |= 4;
            messageImpl20.value17_ = value;
            return;
        case 18:
            builder.ensureBuilder();
            MessageImpl messageImpl21 = (MessageImpl)builder.message;
            messageImpl21.bitField2_ |= 8;
            messageImpl21.value18_ = value;
            return;
        case 19:
            builder.ensureBuilder();
            MessageImpl messageImpl22 = (MessageImpl)builder.message;
            messageImpl22.bitField2_ |= 0x80;
            messageImpl22.value19_ = value;
            return;
        case 20:
            builder.ensureBuilder();
            MessageImpl messageImpl23 = (MessageImpl)builder.message;
            messageImpl23.bitField2_ |= 0x20000;
            messageImpl23.value20_ = value;
            return;
        case 21:
            builder.ensureBuilder();
            MessageImpl messageImpl24 = (MessageImpl)builder.message;
            // For example, kind 21 with value 9 turns a bitField2_ of 0x20000 into 0x60000 and
            // stores 9 in value21_.
            messageImpl24.bitField2_ |= 0x40000;
            messageImpl24.value21_ = value;
            return;
        case 22:
            builder.ensureBuilder();
            MessageImpl messageImpl25 = (MessageImpl)builder.message;
            messageImpl25.bitField2_ |= 0x80000;
            messageImpl25.value22_ = value;
            return;
        case 23:
            builder.ensureBuilder();
            MessageImpl messageImpl26 = (MessageImpl)builder.message;
            messageImpl26.bitField2_ |= 0x200;
            messageImpl26.value23_ = value;
            return;
        case 24:
            builder.ensureBuilder();
            MessageImpl messageImpl27 = (MessageImpl)builder.message;
            messageImpl27.bitField2_ |= 0x400;
            messageImpl27.value24_ = value;
            return;
        case 25:
            builder.ensureBuilder();
            MessageImpl messageImpl28 = (MessageImpl)builder.message;
            messageImpl28.bitField2_ |= 0x800;
            messageImpl28.value25_ = value;
            return;
        case 26:
            builder.ensureBuilder();
            MessageImpl messageImpl29 = (MessageImpl)builder.message;
            messageImpl29.bitField2_ |= 0x1000;
            messageImpl29.value26_ = value;
            return;
        case 27:
            builder.ensureBuilder();
            MessageImpl messageImpl30 = (MessageImpl)builder.message;
            messageImpl30.bitField2_ |= 0x2000;
            messageImpl30.value27_ = value;
            return;
        case 28:
            builder.ensureBuilder();
            MessageImpl messageImpl31 = (MessageImpl)builder.message;
            messageImpl31.bitField2_ |= 0x4000;
            messageImpl31.value28_ = value;
            return;
        default:
            // Any kind outside 0 to 28, negative bytes included, lands here, sets mask 2 in
            // bitField0_ and stores value29_.
            builder.ensureBuilder();
            MessageImpl messageImpl32 = (MessageImpl)builder.message;
            messageImpl32.bitField0_ |= 2;
            messageImpl32.value29_ = value;
            return;
        }
    }
}
