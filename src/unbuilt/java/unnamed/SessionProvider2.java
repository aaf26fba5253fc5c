/*
 * Provider whose get() wraps the stored holder in a new HolderProvider on each call.
 */
package unnamed;

public final class SessionProvider2 implements Provider {
    public Holder holder;

    @Override
    public final Object get() {
        Holder holderRef = this.holder;
        return new HolderProvider(holderRef);
    }
}
