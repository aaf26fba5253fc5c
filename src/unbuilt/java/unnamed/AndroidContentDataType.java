/*
 * Wraps a single byte autofill type as a semantics value with value equality.
 */
package unnamed;

public final class AndroidContentDataType implements SemanticsValue {
    public byte autofillType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AndroidContentDataType)) return false;
        AndroidContentDataType otherType = (AndroidContentDataType) other;
        return this.autofillType == otherType.autofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(autofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + autofillType + ")";
    }
}
