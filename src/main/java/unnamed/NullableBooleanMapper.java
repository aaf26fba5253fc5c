/*
 * Maps input through a Boolean cast; mode zero returns the cast value, any other mode casts and
 * then returns null.
 */
package unnamed;

public final class NullableBooleanMapper implements ObjectMapper {
    public final byte mode;

    public NullableBooleanMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        if (mode != 0) {
            Boolean b = (Boolean) obj;
            return null;
        }
        return (Boolean) obj;
    }
}
