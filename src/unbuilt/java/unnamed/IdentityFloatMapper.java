/*
 * FloatMapper that returns its input unchanged, NaN and infinities included.
 */
package unnamed;

public final class IdentityFloatMapper
implements FloatMapper {
    @Override
    public final float apply(float f) {
        return f;
    }
}
