/*
 * Two shared BaseType instances that differ only in the byte tag they carry, both created once in
 * the static initializer.
 */
package unnamed;

public final class FlagType extends BaseType
{
    public static final FlagType TAG_ONE;
    public static final FlagType TAG_ZERO;
    public final byte tag;
    
    static {
        TAG_ZERO = new FlagType((byte)0);
        TAG_ONE = new FlagType((byte)1);
    }
    
    public FlagType(final byte tag) {
        this.tag = tag;
    }
}
