/*
 * Holds parallel arrays of slot types and values together with an owner and a key, and compares or
 * tests single positions.
 */
package unnamed;

import java.util.Objects;

public final class TypeSlots {
    public final SlotType[] types;
    public final SlotValue[] values;
    public final AudioAttributesHolder owner;
    public final Object key;
    public final int length;

    public TypeSlots(SlotType[] types, SlotValue[] values, AudioAttributesHolder owner, Object key) {
        int length1 = types.length;
        int length2 = values.length;
        this.types = types;
        // values is cloned so that later writes to the caller's array are not seen, while types is
        // kept as given.
        this.values = (SlotValue[]) values.clone();
        this.owner = owner;
        this.key = key;
        // length follows types.length.
        this.length = length1;
    }

    public final boolean equalsAt(TypeSlots other, int index) {
        // The index must be valid in both objects' arrays, or ArrayIndexOutOfBoundsException is
        // thrown.
        return other != null && Objects.equals(this.types[index], other.types[index]) && Objects.equals(this.values[index], other.values[index]);
    }

    public final boolean hasValueAt(int index) {
        // A slot counts as filled when its type, not its value, is non-null.
        return this.types[index] != null;
    }
}
