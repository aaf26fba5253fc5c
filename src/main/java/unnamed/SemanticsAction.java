/*
 * Wraps a single byte type that alone decides equality, the hash code and the name printed by
 * toString.
 */
package unnamed;

public final class SemanticsAction {
    public byte type;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticsAction)) {
            return false;
        }
        return this.type == ((SemanticsAction) obj).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        byte type = this.type;
        // Values 0 through 8 map to fixed names and anything else, negatives included, prints
        // Unknown; for example type 6 gives DropdownList.
        return type == 0 ? "Button" : type == 1 ? "Checkbox" : type == 2 ? "Switch" : type == 3 ? "RadioButton" : type == 4 ? "Tab" : type == 5 ? "Image" : type == 6 ? "DropdownList" : type == 7 ? "Picker" : type == 8 ? "Carousel" : "Unknown";
    }
}
