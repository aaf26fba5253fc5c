package unnamed;

/**
 * Value type: equality and hash depend only on the type byte.
 */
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
        byte b = this.type;
        // Codes 0 to 8 have names. Any other byte, including a negative one, prints "Unknown".
        return b == 0 ? "Button" : b == 1 ? "Checkbox" : b == 2 ? "Switch" : b == 3 ? "RadioButton" : b == 4 ? "Tab" : b == 5 ? "Image" : b == 6 ? "DropdownList" : b == 7 ? "Picker" : b == 8 ? "Carousel" : "Unknown";
    }
}
