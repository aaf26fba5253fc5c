package unnamed;

import java.util.Iterator;

/** Named key identified by an ASCII identifier and the type of value it holds. */
public class NamedKey2 {
    /**
     * Constructor for creating a {@link NamedKey2}.
     *
     * @param identifier The name of the property.
     * @param type The type of value the property is allowed to hold.
     * @param isOptional Whether the named key is optional.
     * @param isInternal Whether the named key is internal.
     */
    public NamedKey2(String identifier, Class type, boolean isOptional, boolean isInternal) {
        // An empty identifier is rejected first, because charAt(0) needs at least one character.
        if (identifier.isEmpty())
            Failures.throwIllegalArgument("identifier must not be empty");

        char c = identifier.charAt(0);
        // Only the first character must be an ASCII letter. Digits and underscore may follow, so
        // "a1_b" passes while "1a" and "_a" fail.
        if (('a' > c || c > 'z') && ('A' > c || c > 'Z'))
            Failures.throwIllegalArgument(
                    "identifier must start with an ASCII letter: ".concat(identifier));

        for (int i = 1; i < identifier.length(); i++) {
            c = identifier.charAt(i);
            if (('a' > c || c > 'z')
                    && ('A' > c || c > 'Z')
                    && (c < '0' || c > '9')
                    && c != '_')
                Failures.throwIllegalArgument(
                        "identifier must contain only ASCII letters, digits or underscore: "
                                .concat(identifier));
        }
        name = identifier;
        this.type = type;
        this.isOptional = isOptional;
        this.isInternal = isInternal;
        // Set five bits chosen from the identity hash, six bits each.
        int hash = System.identityHashCode(this);
        long bloom = 0L;
        for (int i = 0; i < 5; i++) {
            bloom |= 1L << (hash & 0x3F);
            hash >>>= 6;
        }
        bloomBits = bloom;
    }

    /**
     * Writes a value under this key's name.
     *
     * @param value The value to write.
     * @param dataObserver The callback to be notified by the value write.
     */
    public void write(
            Object value,
            Callback2 dataObserver) {
        // Values are written under the key's name, not under the key object.
        dataObserver.put(name, value);
    }

    /**
     * Writes all values from the given {@link Iterator}.
     *
     * @param values Values to iterate through and write.
     * @param context Callback to write to.
     */
    public void writeAll(
            Iterator values,
            Callback2 context) {
        while (values.hasNext()) {
            write(values.next(), context);
        }
    }

    /**
     * Keys are equal only by identity.
     *
     * @param obj The other reference to compare to.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity equality matches the inherited identity hashCode, so equal names never make two
        // keys equal.
        return this == obj;
    }

    @Override
    public final String toString() {
        return StringConcatenator.concat(
                        getClass().getName(), "/", name, "[", type.getName())
                .append("]")
                .toString();
    }

    public final long bloomBits;

    public final String name;

    public final Class type;

    public final boolean isOptional;

    public final boolean isInternal;
}
