/*
 * Exposes five optional sub-message fields of a native upb message, each loaded on first access. A
 * field counts as present when its bit is set in the value UnsafeMemory.a returns for address + 8:
 * bool 1, list 2, struct 4, map 8, timestamp 0x10. A getter with the bit set reads the sub-message
 * at a fixed offset with that field's parser or mini table, wraps it and stores the wrapper in a
 * volatile field, so later getters return the same wrapper and the has methods answer true from it
 * without checking the bit again. An absent field gives null and nothing is stored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class LazyMessageView extends UpbMessageBase implements LazyMessageAccessor {
    public volatile OptionalBoolField cachedBoolField;
    public volatile UpbMessageImpl cachedListField;
    public volatile OptionalStructField cachedStructField;
    public volatile OptionalMapField cachedMapField;
    public volatile PageAttributes cachedTimestampField;

    // Field presence bits are read from 8 bytes into the native message.
    @Override
    public final boolean hasMapField() {
        if (cachedMapField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check as hasMapField, using bit 0x10 for the timestamp field.
     */
    @Override
    public final boolean hasTimestampField() {
        if (cachedTimestampField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 0x10) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 2 set: reads the list sub-message at offset 24 on 64-bit or 16 on 32-bit with
     * ListParser.PARSER and stores it. Bit clear: returns null and stores nothing, so the bit is
     * checked again on every call.
     */
    @Override
    public final NativeMessageApi getListField() {
        UpbMessageImpl listValue;
        if (cachedListField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 2) != 0) {
                listValue = new UpbMessageImpl(readSubMessage(UpbMessageBase.IS_64_BIT ? 24 : 16, ListParser.PARSER));
                cachedListField = listValue;
            } else {
                listValue = null;
            }
        } else {
            listValue = cachedListField;
        }
        return listValue;
    }

    /**
     * Offsets rise by one pointer width per field: 16, 24, 32, 40, 48 on 64-bit and 12, 16, 20,
     * 24, 28 on 32-bit, for bool, list, struct, map and timestamp, so the timestamp lies at 48 or
     * 28.
     */
    @Override
    public final TimestampBase getTimestampField() {
        PageAttributes timestampValue;
        if (cachedTimestampField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 0x10) != 0) {
                timestampValue = new PageAttributes(readSubMessage(UpbMessageBase.IS_64_BIT ? 48 : 28, TimestampParser.PARSER));
                cachedTimestampField = timestampValue;
            } else {
                timestampValue = null;
            }
        } else {
            timestampValue = cachedTimestampField;
        }
        return timestampValue;
    }

    /**
     * True when the wrapper is already stored or bit 1 is set; the same rule with bits 2, 4, 8 and
     * 0x10 holds for the other has methods.
     */
    @Override
    public final boolean hasBoolField() {
        OptionalBoolField boolValue = cachedBoolField;
        boolean result = true;
        if (boolValue == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 1) == 0) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Unlike the parser-based getters, the struct field is read with DescriptorTables.miniTable,
     * at offset 32 or 20.
     */
    @Override
    public final StructBase getStructField() {
        OptionalStructField structValue;
        if (cachedStructField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 4) != 0) {
                structValue = new OptionalStructField(readSubMessage(UpbMessageBase.IS_64_BIT ? 32 : 20, DescriptorTables.miniTable));
                cachedStructField = structValue;
            } else {
                structValue = null;
            }
        } else {
            structValue = cachedStructField;
        }
        return structValue;
    }

    /**
     * The map field is read with MiniTableHolder10.miniTable at offset 40 or 24 and stored once
     * bit 8 is set.
     */
    @Override
    public final PanelController getMapField() {
        OptionalMapField mapValue;
        if (cachedMapField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 8) != 0) {
                mapValue = new OptionalMapField(readSubMessage(UpbMessageBase.IS_64_BIT ? 40 : 24, MiniTableHolder10.miniTable));
                cachedMapField = mapValue;
            } else {
                mapValue = null;
            }
        } else {
            mapValue = cachedMapField;
        }
        return mapValue;
    }

    /**
     * Bit 1 set: reads the bool sub-message at offset 16 or 12 with BoolParser.PARSER and stores
     * it in the same expression; bit clear gives null.
     */
    @Override
    public final BoolBase getBoolField() {
        OptionalBoolField boolValue;
        if (cachedBoolField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            boolValue = (UnsafeMemory.a(flagsAddress) & 1) == 0 ? null : (cachedBoolField = new OptionalBoolField(readSubMessage(UpbMessageBase.IS_64_BIT ? 16 : 12, BoolParser.PARSER)));
        } else {
            boolValue = cachedBoolField;
        }
        return boolValue;
    }

    @Override
    public final boolean hasListField() {
        if (cachedListField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 2) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing; each field is loaded by its getter instead.
     */
    @Override
    public final void prepareFields() {
    }

    @Override
    public final boolean hasStructField() {
        if (cachedStructField == null) {
            long flagsAddress = address + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(flagsAddress) & 4) == 0) {
                return false;
            }
        }
        return true;
    }

    public LazyMessageView(UpbMessage message) {
        super(message);
    }
}
