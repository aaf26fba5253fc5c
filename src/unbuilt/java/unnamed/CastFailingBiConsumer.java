/*
 * A two-argument callback that never returns normally; the two shared instances differ only in
 * their kind byte.
 */
package unnamed;

public final class CastFailingBiConsumer implements TypedEncoder {
    /**
     * FIRST has kind 0 and SECOND kind 1, and both take the same path in accept.
     */
    public static final CastFailingBiConsumer FIRST = new CastFailingBiConsumer((byte) 0);
    public static final CastFailingBiConsumer SECOND = new CastFailingBiConsumer((byte) 1);
    public final byte kind;

    public CastFailingBiConsumer(byte b) {
        this.kind = b;
    }

    // Both variants reject their input with a ClassCastException.
    @Override // unnamed.TypedEncoder
    public final void accept(Object obj, Object obj2) {
        if (this.kind == 0) {
            // When obj is null, getClass throws NullPointerException first, so a null first
            // argument gives that instead of ClassCastException.
            obj.getClass();
            throw new ClassCastException();
        }
        obj.getClass();
        throw new ClassCastException();
    }
}
