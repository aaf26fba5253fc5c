/*
 * Reads a native message's fields straight from memory at this.address through UnsafeMemory, with
 * offsets that differ between 64-bit and 32-bit layouts. The value at offset 8 holds presence
 * bits: 0x4, 0x8, 0x10 and 0x40 mark the four submessages, and 0x20 marks enabled. Each submessage
 * getter checks its bit, wraps the submessage found at its offset and caches the wrapper in a
 * volatile field. Once a wrapper is cached, the matching has method returns true without reading
 * memory. Offsets 24 and 44 hold a case number that decides how offsets 28 and 48 are read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbMessageAccessor extends UpbMessageBase implements ConfigFlags
{
    @Override
    public final boolean hasSelectedOption() {
        // True only when the case value is 4 and the value at 28 (64-bit) or 48 (32-bit) is
        // non-zero.
        int n;
        if (UpbMessageBase.is64Bit) {
            n = 24;
        }
        else {
            n = 44;
        }
        return UnsafeMemory.e(this.address + n) == 4 && UnsafeMemory.a(this.address + (UpbMessageBase.is64Bit ? 28 : 48)) != 0;
    }

    @Override
    public final int getCount() {
        // The count sits at offset 16 in both layouts.
        return UnsafeMemory.c(this.address + 16L);
    }

    @Override
    public final FlagAccessors getSecondaryMessage() {
        // An absent submessage returns null and caches nothing, so later calls check the bit
        // again. The field offset is 48 on 64-bit and 28 on 32-bit.
        if (this.secondaryMessage == null) {
            final long g = this.address;
            final long n = 8L;

            int size;
            if (UpbMessageBase.is64Bit) {
                size = 48;
            }
            else {
                size = 28;
            }

            if ((UnsafeMemory.a(n + g) & 0x10) == 0x0) {
                return null;
            }

            this.secondaryMessage = new UpbFlagsMessage(this.getSubmessage(size, SecondaryMessageParser.PARSER));
        }

        return this.secondaryMessage;
    }

    @Override
    public final boolean hasTertiaryMessage() {
        if (this.tertiaryMessage != null) {
            return true;
        }

        // True when a wrapper is already cached or bit 0x8 is set.
        return (UnsafeMemory.a(this.address + 8L) & 0x8) != 0x0;
    }

    @Override
    public final float getScore() {
        int n;
        if (UpbMessageBase.is64Bit) {
            n = 24;
        }
        else {
            n = 44;
        }
        // Shares the slot at 28 or 48 with hasSelectedOption. It returns that slot's value only
        // for case 3, and 0.0f otherwise, so at most one of the two readers sees a value.
        return UnsafeMemory.e(this.address + n) == 3 ? UnsafeMemory.b(this.address + (UpbMessageBase.is64Bit ? 28 : 48)) : 0.0f;
    }

    @Override
    public final PrimaryMessageView getPrimaryMessage() {
        if (this.primaryMessage == null) {
            final long g = this.address;
            final long n = 8L;

            int size;
            if (UpbMessageBase.is64Bit) {
                size = 32;
            }
            else {
                size = 20;
            }

            // Bit 0x4 marks presence, and the submessage offset is 32 on 64-bit and 20 on 32-bit.
            if ((UnsafeMemory.a(n + g) & 0x4) == 0x0) {
                return null;
            }

            this.primaryMessage = new UpbMixedMessage(this.getSubmessage(size, MiniTableRegistry4.table));
        }

        return this.primaryMessage;
    }

    @Override
    public final float getWeight() {
        // The weight sits at offset 12 in both layouts.
        return UnsafeMemory.b(this.address + 12L);
    }

    @Override
    public final boolean hasSecondaryMessage() {
        if (this.secondaryMessage != null) {
            return true;
        }

        return (UnsafeMemory.a(this.address + 8L) & 0x10) != 0x0;
    }

    @Override
    public final QuaternaryMessageView getQuaternaryMessage() {
        if (this.quaternaryMessage == null) {
            final long g = this.address;
            final long n = 8L;

            int size;
            if (UpbMessageBase.is64Bit) {
                size = 56;
            }
            else {
                size = 36;
            }

            // Bit 0x40 marks presence, and the offset is 56 on 64-bit and 36 on 32-bit. On 32-bit,
            // offset 32 is skipped because the type value lives there.
            if ((UnsafeMemory.a(n + g) & 0x40) == 0x0) {
                return null;
            }

            this.quaternaryMessage = new QuaternaryMessage(this.getSubmessage(size, QuaternaryMessageParser.PARSER));
        }

        return this.quaternaryMessage;
    }

    @Override
    public final TertiaryMessageView getTertiaryMessage() {
        if (this.tertiaryMessage == null) {
            final long g = this.address;
            final long n = 8L;

            int size;
            if (UpbMessageBase.is64Bit) {
                size = 40;
            }
            else {
                size = 24;
            }

            // Bit 0x8 marks presence, and the offset is 40 on 64-bit and 24 on 32-bit.
            if ((UnsafeMemory.a(n + g) & 0x8) == 0x0) {
                return null;
            }

            this.tertiaryMessage = new TertiaryMessage(this.getSubmessage(size, TertiaryMessageParser.PARSER));
        }

        return this.tertiaryMessage;
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final int getType() {
        // The type is read at offset 20 on 64-bit and offset 32 on 32-bit.
        return UnsafeMemory.c(this.address + (UpbMessageBase.is64Bit ? 20L : 32L));
    }

    @Override
    public final boolean hasQuaternaryMessage() {
        if (this.quaternaryMessage != null) {
            return true;
        }

        return (UnsafeMemory.a(this.address + 8L) & 0x40) != 0x0;
    }

    @Override
    public final boolean hasPrimaryMessage() {
        if (this.primaryMessage != null) {
            return true;
        }

        return (UnsafeMemory.a(this.address + 8L) & 0x4) != 0x0;
    }

    @Override
    public final boolean isEnabled() {
        // Unlike the has methods, this has no cache and reads bit 0x20 on every call.
        return (UnsafeMemory.a(this.address + 8L) & 0x20) != 0x0;
    }

    public UpbMessageAccessor(final UpbMessage upbMessage) {
        super(upbMessage);
    }

    public UpbMessageAccessor(final UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    /**
     * Each field is filled by its getter after the presence check; volatile makes a wrapper built
     * on one thread visible to the others.
     */
    public volatile TertiaryMessage tertiaryMessage;
    public volatile QuaternaryMessage quaternaryMessage;
    public volatile UpbFlagsMessage secondaryMessage;
    public volatile UpbMixedMessage primaryMessage;
}
