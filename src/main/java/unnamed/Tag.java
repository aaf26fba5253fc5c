/*
 * Value type for a name/value tag: equality, hashing and the text form all use both tagName and
 * tagValue, so two distinct tags are equal only when both strings match.
 */
package unnamed;

public final class Tag {
    public String tagName;
    public String tagValue;

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            if (o instanceof Tag) {
                Tag other = (Tag) o;
                if (this.tagName.equals(other.tagName) && this.tagValue.equals(other.tagValue)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with 1000003 before folding in the value hash, so swapping name and
        // value usually changes the result; it agrees with equals because it reads the same two
        // fields.
        return (this.tagName.hashCode() ^ 1000003) * 1000003 ^ this.tagValue.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.tagName;
        String value = this.tagValue;
        StringBuilder builder = (new StringBuilder("Tag{tag=")).append(name).append(", value=").append(value);
        builder.append("}");
        return builder.toString();
    }
}
