/*
 * Forwards onDestroy to the delegate's b method, so delegate must be set first.
 */
package unnamed;

public final class DestroyableHolder implements Destroyable2 {

    public qzr delegate;

    @Override
    public final void onDestroy() {
        delegate.b();
    }
}
