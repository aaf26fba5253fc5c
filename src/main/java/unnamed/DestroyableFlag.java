/*
 * Marks an object as destroyed: destroy() sets the public destroyed field to true, and this class
 * never resets it.
 */
package unnamed;

public final class DestroyableFlag implements Disposable4 {
    public boolean destroyed;

    public DestroyableFlag() {
    }

    @Override
    public final void destroy() {
        this.destroyed = true;
    }
}
