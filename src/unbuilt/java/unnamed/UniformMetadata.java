/*
 * Value type for a shader uniform, made of an id, a name and an unpacking attribute index.
 * Equality and hashing both use all three fields, so equal instances give equal hashes. toString
 * shows the id under a readable name.
 */
package unnamed;

public final class UniformMetadata {
    public int id;
    public String name;
    public int unpackingAttributeIndex;

    @Override
    public boolean equals(Object o) {
        // name.equals throws NullPointerException if this instance's name is null; the other
        // object's name may be null and then simply compares unequal.
        return this == o
                || o instanceof UniformMetadata
                && id == ((UniformMetadata) o).id
                && name.equals(((UniformMetadata) o).name)
                && unpackingAttributeIndex == ((UniformMetadata) o).unpackingAttributeIndex;
    }

    @Override
    public int hashCode() {
        // With h = hashOf(id), n = name's hash and index 2, the hash is (h*31 + n)*31 + 2; this
        // also throws if name is null.
        return (BehaviorUtils.hashOf(id) * 31 + name.hashCode()) * 31
                + Integer.hashCode(unpackingAttributeIndex);
    }

    @Override
    public String toString() {
        String idName;
        // Only ids 1 to 10 have readable names; any other id, 0 or negatives included, is shown as
        // the text "null".
        switch (id) {
            case 1:
                idName = "OBJECT_TO_CANVAS_LINEAR_COMPONENT";
                break;
            case 2:
                idName = "BRUSH_COLOR";
                break;
            case 3:
                idName = "POSITION_UNPACKING_TRANSFORM";
                break;
            case 4:
                idName = "SIDE_DERIVATIVE_UNPACKING_TRANSFORM";
                break;
            case 5:
                idName = "FORWARD_DERIVATIVE_UNPACKING_TRANSFORM";
                break;
            case 6:
                idName = "TEXTURE_MAPPING";
                break;
            case 7:
                idName = "TEXTURE_ANIMATION_PROGRESS";
                break;
            case 8:
                idName = "NUM_TEXTURE_ANIMATION_FRAMES";
                break;
            case 9:
                idName = "NUM_TEXTURE_ANIMATION_ROWS";
                break;
            case 10:
                idName = "NUM_TEXTURE_ANIMATION_COLUMNS";
                break;
            default:
                idName = "null";
                break;
        }
        // For example, id 2, name "color" and index 0 give "UniformMetadata(id=BRUSH_COLOR,
        // name=color, unpackingAttributeIndex=0)".
        return "UniformMetadata(id="
                + idName
                + ", name="
                + name
                + ", unpackingAttributeIndex="
                + unpackingAttributeIndex
                + ")";
    }
}
