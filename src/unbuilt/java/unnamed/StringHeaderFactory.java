/*
 * Value object wrapping one String: a() returns it, equality and hash follow it, and toString
 * quotes it. value must be non-null before equals or hashCode, since both call methods on it
 * directly.
 */
package unnamed;

public final class StringHeaderFactory implements qwe {

    public String value;

    @Override
    public final String a() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result2;
        if (other instanceof StringHeaderFactory) {
            StringHeaderFactory other2 = (StringHeaderFactory) other;
            result2 = this.value.equals(other2.value);
        } else {
            result2 = false;
        }
        return result2;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StringHeaderFactory{value='");
        builder.append(this.value);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
