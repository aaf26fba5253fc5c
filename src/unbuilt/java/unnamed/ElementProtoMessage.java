/*
 * Exposes a native message as a TextFieldModel by reading memory at nativePointer through
 * UnsafeMemory, with each offset chosen between two values by UpbMessageBase.alternateLayout.
 * Sub-message getters build a wrapper on first use, only when a bit in bytes 8 to 10 is set, and
 * cache it in a volatile field. Each paired boolean getter reports true when that wrapper is
 * cached or the same bit is set. Scalar getters read memory on every call, while ensureStringList
 * decodes the repeated string field once into stringList, which getStartOffset and
 * getLabelForIndex share.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ElementProtoMessage extends UpbMessageBase implements TextFieldModel {
    /**
     * Descriptor whose offset ensureStringList reads to find the repeated field.
     */
    public static final FieldDescriptor3 miniTable = UpbTableRegistry2.MINI_TABLE.fieldAt(19);
    /**
     * Each cached wrapper stays null until its getter finds the gating bit set. Once created, it
     * is returned without reading memory again.
     */
    public volatile TextItemBuilder text;
    public volatile TextItemBuilder subText;
    public volatile LazyBytes body;
    public volatile LazyBytes footer;
    /**
     * Decoded once by ensureStringList and reused afterwards.
     */
    public ArrayList stringList;
    public volatile LazyBytes icon;
    public volatile LazyBytes action;
    public volatile LazyBytes header;

    public ElementProtoMessage(UpbMessage msg) {
        super(msg);
    }

    public ElementProtoMessage(UpbMiniTable table) {
        super(table);
    }

    @Override
    public final LazyBytesView getActionIcon() {
        if (this.body == null) {
            int pointerSize = NativeLayout.pointerSize;
            // Bit 4 of byte 8 gates this wrapper, and isChecked tests the same bit.
            if ((UnsafeMemory.a(nativePointer + 8) & 4) != 0) {
                this.body = new LazyBytes(getSubMessage(UpbMessageBase.alternateLayout ? 64 : 24, GenericImageParcel.MINI_TABLE));
            }
        }
        return this.body;
    }

    @Override
    public final TextItem getSubtitle() {
        if (this.subText == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 8) & 2) != 0) {
                // Bit 2 of byte 8 gates this wrapper, and isSeparator reports the same bit or the
                // cached wrapper.
                this.subText = new TextItemBuilder(getSubMessage(UpbMessageBase.alternateLayout ? 56 : 20, TextItemSchema.MINI_TABLE));
            }
        }
        return this.subText;
    }

    @Override
    public final LazyBytesView getSecondaryIcon() {
        if (this.footer == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 8) & 8) != 0) {
                // Bit 8 of byte 8 gates this wrapper and is shared with isExpanded.
                this.footer = new LazyBytes(getSubMessage(UpbMessageBase.alternateLayout ? 72 : 28, GenericImageParcel.MINI_TABLE));
            }
        }
        return this.footer;
    }

    @Override
    public final boolean isDismissible() {
        if (this.text == null) {
            int pointerSize = NativeLayout.pointerSize;
            // This is the bit getText checks before building text, so true here means getText
            // returns a non-null wrapper.
            if ((UnsafeMemory.a(nativePointer + 8) & 1) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void clearCachedState() {
    }

    @Override
    public final LazyBytesView getEndIcon() {
        if (this.action == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 9) & 2) != 0) {
                // This is the only sub-message gated from byte 9 (bit 2), and isVisible tests the
                // same bit.
                this.action = new LazyBytes(getSubMessage(UpbMessageBase.alternateLayout ? 88 : 48, GenericImageParcel.MINI_TABLE));
            }
        }
        return this.action;
    }

    @Override
    public final boolean isExpanded() {
        if (this.footer == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 8) & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isSeparator() {
        if (this.subText == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 8) & 2) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getStartOffset() {
        ensureStringList();
        // The result is the size of the decoded string list, and the first call triggers the
        // decoding.
        return this.stringList.size();
    }

    @Override
    public final int getIconRes() {
        int pointerSize = NativeLayout.pointerSize;
        int value = FieldValueMapper.mapIconRes(UnsafeMemory.c(nativePointer + (UpbMessageBase.alternateLayout ? 36 : 60)));
        // A mapped value of 0 is reported as 1, as in getMaxLength and getColor.
        return value == 0 ? 1 : value;
    }

    @Override
    public final LazyBytesView getTrailingIcon() {
        if (this.icon == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 10) & 2) != 0) {
                // Bit 2 of byte 10 gates this wrapper and isClickable.
                this.icon = new LazyBytes(getSubMessage(UpbMessageBase.alternateLayout ? 104 : 72, GenericImageParcel.MINI_TABLE));
            }
        }
        return this.icon;
    }

    @Override
    public final LazyBytesView getLeadingIcon() {
        if (this.header == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 8) & 16) != 0) {
                // Bit 16 of byte 8 gates this wrapper and is shared with isBold.
                this.header = new LazyBytes(getSubMessage(UpbMessageBase.alternateLayout ? 80 : 32, GenericImageParcel.MINI_TABLE));
            }
        }
        return this.header;
    }

    @Override
    public final int getGravity() {
        int pointerSize = NativeLayout.pointerSize;
        return UnsafeMemory.c(nativePointer + (UpbMessageBase.alternateLayout ? 32 : 56));
    }

    @Override
    public final boolean isReadOnly() {
        int pointerSize = NativeLayout.pointerSize;
        // This flag and the ones read by isUnderlined, isFocusable and isItalic use a whole byte,
        // so any nonzero byte counts as true rather than one bit.
        return UnsafeMemory.a(nativePointer + 13) != 0;
    }

    @Override
    public final boolean isClickable() {
        if (this.icon == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 10) & 2) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isChecked() {
        if (this.body == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 8) & 4) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isPressed() {
        int pointerSize = NativeLayout.pointerSize;
        // isPressed, isEnabled and isMultiline test a bit with no cached wrapper behind it, so
        // they read memory on every call.
        return (UnsafeMemory.a(nativePointer + 8) & 32) != 0;
    }

    @Override
    public final boolean isUnderlined() {
        int pointerSize = NativeLayout.pointerSize;
        return UnsafeMemory.a(nativePointer + 11) != 0;
    }

    @Override
    public final String getLabelForIndex(int index) {
        ensureStringList();
        // An index outside 0 to getStartOffset() - 1 throws IndexOutOfBoundsException from
        // ArrayList.get.
        return (String) this.stringList.get(index);
    }

    @Override
    public final int getMaxLength() {
        int pointerSize = NativeLayout.pointerSize;
        int value = FieldValueMapper.mapMaxLength(UnsafeMemory.c(nativePointer + (UpbMessageBase.alternateLayout ? 24 : 44)));
        if (value == 0) {
            return 1;
        }
        return value;
    }

    @Override
    public final int getDisplayMode() {
        int pointerSize = NativeLayout.pointerSize;
        int rawValue = UnsafeMemory.c(nativePointer + (UpbMessageBase.alternateLayout ? 16 : 36));
        int mode;
        // Raw 0 maps to 1 and raw 1 maps to 2. Any other raw value becomes 0 and is then reported
        // as 1, so raw 5, for example, returns 1.
        if (rawValue == 0) {
            mode = 1;
        } else if (rawValue == 1) {
            mode = 2;
        } else {
            mode = 0;
        }
        return mode != 0 ? mode : 1;
    }

    @Override
    public final int getTextSize() {
        int pointerSize = NativeLayout.pointerSize;
        // getGravity, getPriority and getTextSize return the raw int with no mapping or default.
        return UnsafeMemory.c(nativePointer + (UpbMessageBase.alternateLayout ? 40 : 64));
    }

    @Override
    public final boolean isBold() {
        if (this.header == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 8) & 16) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isFocusable() {
        int pointerSize = NativeLayout.pointerSize;
        return UnsafeMemory.a(nativePointer + 12) != 0;
    }

    @Override
    public final int getColor() {
        int pointerSize = NativeLayout.pointerSize;
        int value = FieldValueMapper.mapColor(UnsafeMemory.c(nativePointer + (UpbMessageBase.alternateLayout ? 28 : 52)));
        if (value == 0) {
            return 1;
        }
        return value;
    }

    @Override
    public final boolean isItalic() {
        int pointerSize = NativeLayout.pointerSize;
        return UnsafeMemory.a(nativePointer + 14) != 0;
    }

    @Override
    public final boolean isEnabled() {
        int pointerSize = NativeLayout.pointerSize;
        return (UnsafeMemory.a(nativePointer + 9) & 8) != 0;
    }

    @Override
    public final int getPriority() {
        int pointerSize = NativeLayout.pointerSize;
        return UnsafeMemory.c(nativePointer + (UpbMessageBase.alternateLayout ? 20 : 40));
    }

    @Override
    public final boolean isMultiline() {
        int pointerSize = NativeLayout.pointerSize;
        return (UnsafeMemory.a(nativePointer + 9) & 128) != 0;
    }

    @Override
    public final boolean isVisible() {
        if (this.action == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 9) & 2) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final TextItem getText() {
        if (this.text == null) {
            int pointerSize = NativeLayout.pointerSize;
            if ((UnsafeMemory.a(nativePointer + 8) & 1) != 0) {
                // Bit 1 of byte 8 gates the text wrapper, and isDismissible reports the same bit.
                this.text = new TextItemBuilder(getSubMessage(UpbMessageBase.alternateLayout ? 48 : 16, TextItemSchema.MINI_TABLE));
            }
        }
        return this.text;
    }

    public final void ensureStringList() {
        if (this.stringList == null) {
            int offset = miniTable.offset;
            long fieldAddress = nativePointer + offset;
            ByteBuffer buffer = UpbMessageValueUtils.a;
            int pointerSize = NativeLayout.pointerSize;
            // The UnsafeMemory.c flag decides whether words are read with d or with c, and every
            // word read in this method follows that same choice.
            boolean wideReads = UnsafeMemory.c;
            long array;
            if (wideReads) {
                array = UnsafeMemory.d(fieldAddress);
            } else {
                array = UnsafeMemory.c(fieldAddress);
            }
            ArrayList list;
            if (array == 0L) {
                // A zero array pointer gives an empty list, which is still cached so the field is
                // not read again.
                list = new ArrayList<>();
            } else {
                // The data pointer carries the element size in its low bits.
                long element = (wideReads ? UnsafeMemory.d(array) : UnsafeMemory.c(array)) & ~7L;
                // The element address is the word with its low three bits cleared, and the size
                // tag is its low two bits.
                long sizeTag = (wideReads ? UnsafeMemory.d(array) : UnsafeMemory.c(array)) & 3L;
                // Tag 0 gives 1-byte elements, and tags 1, 2 and 3 give 4, 8 and 16 bytes. For
                // example, tag 2 with a count of 3 gives end = element + 24 and three strings.
                long elementSize = 1L << (int) (sizeTag != 0L ? sizeTag + 1L : 0L);
                // The element count is stored one pointer size after the array header.
                long countAddress = array + NativeLayout.pointerSize;
                long count;
                if (wideReads) {
                    count = UnsafeMemory.d(countAddress);
                } else {
                    count = UnsafeMemory.c(countAddress);
                }
                long end = count * elementSize + element;
                list = new ArrayList<>((int) count);
                for (; element < end; element += elementSize) {
                    // Each element address is converted by UpbMessageValueUtils.f and added in
                    // order.
                    list.add(UpbMessageValueUtils.f(element));
                }
            }
            this.stringList = list;
        }
    }
}
