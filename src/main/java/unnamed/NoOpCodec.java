/*
 * Exposes one shared INSTANCE of an IdentityKeyedBase subclass that adds no members.
 */
package unnamed;

public final class NoOpCodec extends IdentityKeyedBase {
    public static final NoOpCodec INSTANCE = new NoOpCodec();
}
