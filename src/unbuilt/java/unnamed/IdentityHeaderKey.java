/*
 * Singleton neh key that equals only itself and has a fixed hash code; its g override only casts
 * the node to uwa.
 */
package unnamed;

final class IdentityHeaderKey extends neh {

    public static final IdentityHeaderKey INSTANCE = new IdentityHeaderKey();

    private IdentityHeaderKey() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void g(jeh node) {
        uwa element = (uwa) node;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }
}
