package unnamed;

/**
 * Interface for an object that has an index.
 */
public interface Indexed {
    /**
     * @return The index of this object.
     */
    Integer getIndex();
}
