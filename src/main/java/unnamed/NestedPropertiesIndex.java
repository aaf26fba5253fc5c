/*
 * Value object holding a flag for whether nested properties are indexed and a list of indexable
 * nested properties. Its equals, hashCode and toString are all built from these same two fields,
 * so equal objects hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class NestedPropertiesIndex extends ParcelableBase {
    public boolean indexNestedProperties;
    public ArrayList indexableNestedPropertiesList;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NestedPropertiesIndex)) {
            return false;
        }
        NestedPropertiesIndex nestedPropertiesIndex = (NestedPropertiesIndex) obj;
        // The flags are compared by boxed value and the lists with ArrayList.equals, element by
        // element in order. This object's list must be non-null; a null list on the other object
        // only makes the result false.
        if (!Boolean.valueOf(this.indexNestedProperties).equals(Boolean.valueOf(nestedPropertiesIndex.indexNestedProperties)) || !this.indexableNestedPropertiesList.equals(nestedPropertiesIndex.indexableNestedPropertiesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(this.indexNestedProperties), this.indexableNestedPropertiesList});
    }

    @Override
    public final String toString() {
        return "{indexNestedProperties: " + this.indexNestedProperties + ", indexableNestedPropertiesList: " + this.indexableNestedPropertiesList + "}";
    }
}
