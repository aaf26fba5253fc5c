/*
 * Immutable value that pairs a name with a property map and is compared and hashed by both.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor2 {

    public final String name;
    public final Map properties;

    public FieldDescriptor2(Map map, String name) {
        this.name = name;
        this.properties = map;
    }

    /**
     * Starts a builder with a null property map and the given name.
     */
    public static FieldDescriptorBuilder builder(String name) {
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.properties = null;
        builder.name = name;
        return builder;
    }

    /**
     * Uses the shared empty map, so two of() results with the same name are equal.
     */
    public static FieldDescriptor2 of(String name) {
        return new FieldDescriptor2(Collections.EMPTY_MAP, name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldDescriptor2) {
            FieldDescriptor2 other = (FieldDescriptor2) obj;
            if (this.name.equals(other.name) && this.properties.equals(other.properties)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the map's hash, consistent with equals; a null name or map
        // throws NullPointerException here and in equals.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints only the map's values, not its keys.
        String valueOf = String.valueOf(this.properties.values());
        return StringConcatenator.concat("FieldDescriptor{name=", this.name, ", properties=", valueOf, "}");
    }
}
