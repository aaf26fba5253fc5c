/*
 * Consumer that stores an Integer into one int field of the StatsMessage inside builder and sets a
 * matching bit. fieldIndex is fixed at construction and selects the field; builder is a public
 * field that must be assigned before accept is called. Every branch keeps the same order:
 * ensureMutable, then read builder.instance, then OR one bit into Y, Z or a0, then store the
 * value. Calling accept again with the same index overwrites the value and leaves the bit set, and
 * no branch ever clears a bit.
 */
package unnamed;

import java.util.function.Consumer;

public final class ProtoFieldSetter2 implements Consumer {
    public final byte fieldIndex;

    public StatsMessageBuilder builder;

    public ProtoFieldSetter2(byte fieldIndex) {
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void accept(Object arg) {
        // Unboxing needs an Integer: a null argument throws NullPointerException and any other
        // type throws ClassCastException, both before the builder is touched.
        int value = (Integer) arg;
        switch (fieldIndex) {
            case 0:
                // ensureMutable runs before builder.instance is read, so the cast and the writes
                // land on whatever instance that call leaves in place rather than on one read
                // earlier.
                builder.ensureMutable();
                StatsMessage msg = (StatsMessage) builder.instance;
                // Only W0 and X0 pair with Z, at bits 0x8000 and 0x10000.
                msg.Z |= 0x8000;
                msg.W0 = value;
                break;
            case 1:
                builder.ensureMutable();
                StatsMessage msg1 = (StatsMessage) builder.instance;
                msg1.Z |= 0x10000;
                msg1.X0 = value;
                break;
            case 2:
                builder.ensureMutable();
                StatsMessage msg2 = (StatsMessage) builder.instance;
                // Fields b0 through A0 pair with Y, one bit each in name order: b0 gets 1, c0 gets
                // 2, and so on up to A0 at 0x2000000. For example, o0 is fourteenth, so its bit is
                // 1 << 13, which is 0x2000. The case numbers follow a different order from the
                // bits.
                msg2.Y |= 0x2000;
                msg2.o0 = value;
                break;
            case 3:
                builder.ensureMutable();
                StatsMessage msg3 = (StatsMessage) builder.instance;
                // Cases 3 to 5 cover the top three Y bits, for y0, z0 and A0.
                msg3.Y |= 0x800000;
                msg3.y0 = value;
                break;
            case 4:
                builder.ensureMutable();
                StatsMessage msg4 = (StatsMessage) builder.instance;
                msg4.Y |= 0x1000000;
                msg4.z0 = value;
                break;
            case 5:
                builder.ensureMutable();
                StatsMessage msg5 = (StatsMessage) builder.instance;
                msg5.Y |= 0x2000000;
                msg5.A0 = value;
                break;
            case 6:
                builder.ensureMutable();
                StatsMessage msg6 = (StatsMessage) builder.instance;
                // Cases 6 to 9 and 11 to 15 continue the run from 0x4000 up to 0x400000, for p0
                // through x0.
                msg6.Y |= 0x4000;
                msg6.p0 = value;
                break;
            case 7:
                builder.ensureMutable();
                StatsMessage msg7 = (StatsMessage) builder.instance;
                msg7.Y |= 0x8000;
                msg7.q0 = value;
                break;
            case 8:
                builder.ensureMutable();
                StatsMessage msg8 = (StatsMessage) builder.instance;
                msg8.Y |= 0x10000;
                msg8.r0 = value;
                break;
            case 9:
                builder.ensureMutable();
                StatsMessage msg9 = (StatsMessage) builder.instance;
                msg9.Y |= 0x20000;
                msg9.s0 = value;
                break;
            case 10:
                builder.ensureMutable();
                StatsMessage msg10 = (StatsMessage) builder.instance;
                // Cases 10 and 21 use a0 instead, with bit 0x800 for y1 and bit 0x1000 for z1.
                msg10.a0 |= 0x800;
                msg10.y1 = value;
                break;
            case 11:
                builder.ensureMutable();
                StatsMessage msg11 = (StatsMessage) builder.instance;
                msg11.Y |= 0x40000;
                msg11.t0 = value;
                break;
            case 12:
                builder.ensureMutable();
                StatsMessage msg12 = (StatsMessage) builder.instance;
                msg12.Y |= 0x80000;
                msg12.u0 = value;
                break;
            case 13:
                builder.ensureMutable();
                StatsMessage msg13 = (StatsMessage) builder.instance;
                msg13.Y |= 0x100000;
                msg13.v0 = value;
                break;
            case 14:
                builder.ensureMutable();
                StatsMessage msg14 = (StatsMessage) builder.instance;
                msg14.Y |= 0x200000;
                msg14.w0 = value;
                break;
            case 15:
                builder.ensureMutable();
                StatsMessage msg15 = (StatsMessage) builder.instance;
                msg15.Y |= 0x400000;
                msg15.x0 = value;
                break;
            case 16:
                builder.ensureMutable();
                StatsMessage msg16 = (StatsMessage) builder.instance;
                // Cases 16, 20 and 22 to 28 fill the low bits 1 through 0x100, for b0 through j0.
                msg16.Y |= 1;
                msg16.b0 = value;
                break;
            case 17:
                builder.ensureMutable();
                StatsMessage msg17 = (StatsMessage) builder.instance;
                // Cases 17 to 19 cover l0, m0 and n0, at 0x400, 0x800 and 0x1000.
                msg17.Y |= 0x400;
                msg17.l0 = value;
                break;
            case 18:
                builder.ensureMutable();
                StatsMessage msg18 = (StatsMessage) builder.instance;
                msg18.Y |= 0x800;
                msg18.m0 = value;
                break;
            case 19:
                builder.ensureMutable();
                StatsMessage msg19 = (StatsMessage) builder.instance;
                msg19.Y |= 0x1000;
                msg19.n0 = value;
                break;
            case 20:
                builder.ensureMutable();
                StatsMessage msg20 = (StatsMessage) builder.instance;
                msg20.Y |= 2;
                msg20.c0 = value;
                break;
            case 21:
                builder.ensureMutable();
                StatsMessage msg21 = (StatsMessage) builder.instance;
                msg21.a0 |= 0x1000;
                msg21.z1 = value;
                break;
            case 22:
                builder.ensureMutable();
                StatsMessage msg22 = (StatsMessage) builder.instance;
                msg22.Y |= 4;
                msg22.d0 = value;
                break;
            case 23:
                builder.ensureMutable();
                StatsMessage msg23 = (StatsMessage) builder.instance;
                msg23.Y |= 8;
                msg23.e0 = value;
                break;
            case 24:
                builder.ensureMutable();
                StatsMessage msg24 = (StatsMessage) builder.instance;
                msg24.Y |= 0x10;
                msg24.f0 = value;
                break;
            case 25:
                builder.ensureMutable();
                StatsMessage msg25 = (StatsMessage) builder.instance;
                msg25.Y |= 0x20;
                msg25.g0 = value;
                break;
            case 26:
                builder.ensureMutable();
                StatsMessage msg26 = (StatsMessage) builder.instance;
                msg26.Y |= 0x40;
                msg26.h0 = value;
                break;
            case 27:
                builder.ensureMutable();
                StatsMessage msg27 = (StatsMessage) builder.instance;
                msg27.Y |= 0x80;
                msg27.i0 = value;
                break;
            case 28:
                builder.ensureMutable();
                StatsMessage msg28 = (StatsMessage) builder.instance;
                msg28.Y |= 0x100;
                msg28.j0 = value;
                break;
            // Every other index, including any negative byte or any value above 28, lands here, so
            // an index outside 0..28 still writes k0 and sets bit 0x200.
            default:
                builder.ensureMutable();
                StatsMessage msg29 = (StatsMessage) builder.instance;
                msg29.Y |= 0x200;
                msg29.k0 = value;
                break;
        }
    }
}
