package unnamed;

/**
 * Integer type tag. Its values are defined by each implementer.
 */
public interface Typed {
    /**
     * @return The type of the implementing object.
     */
    public int getType();
}
