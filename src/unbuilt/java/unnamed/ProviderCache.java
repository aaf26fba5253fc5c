package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** Fixed-size table of lazily created flags, one flag per slot. */
public final class ProviderCache {
    public final FieldBuilder factory;
    public final AtomicReferenceArray slots;

    public ProviderCache(FieldBuilder factory, int slotCount) {
        this.factory = factory;
        this.slots = new AtomicReferenceArray(slotCount);
    }

    /** Returns the flag in slot {@code index}, creating it if the slot is still empty. */
    public Flag getOrCreateAt(int index, long flagControlConfigId, String pickerGroup) {
        Flag m = (Flag) slots.get(index);
        if (m == null) {
            LongFlag field = factory.newIntField(flagControlConfigId, pickerGroup);
            do {
                if (slots.compareAndSet(index, null, field)) {
                    return field;
                }
            } while (slots.get(index) == null);
            m = (Flag) slots.get(index);
        }
        return m;
    }

    /** Returns the flag in slot 7, creating it if the slot is still empty. */
    public Flag getDefault(Converter schema) {
        Flag m = (Flag) slots.get(7);
        if (m == null) {
            EnumFlag field = factory.newEnumField("", schema, "");
            do {
                if (slots.compareAndSet(7, null, field)) {
                    return field;
                }
            } while (slots.get(7) == null);
            m = (Flag) slots.get(7);
        }
        return m;
    }

    /** Returns the boolean flag in slot {@code index}, creating it if the slot is still empty. */
    public Flag getOrCreateFor(String configId, int index, boolean requiresRestart) {
        Flag m = (Flag) slots.get(index);
        if (m == null) {
            BooleanFlag field = factory.newBoolField(configId, requiresRestart);
            do {
                if (slots.compareAndSet(index, null, field)) {
                    return field;
                }
            } while (slots.get(index) == null);
            m = (Flag) slots.get(index);
        }
        return m;
    }
}
