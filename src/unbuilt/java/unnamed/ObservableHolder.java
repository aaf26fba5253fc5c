/*
 * Animator handle backed by a supplier preset to the given bundle; release does nothing.
 */
package unnamed;

public final class ObservableHolder implements AnimatorHandle {

    public final PendingResultSupplier observable;

    public ObservableHolder(AnimationBundle animationBundle) {
        this.observable = new PendingResultSupplier();
        this.observable.set(animationBundle);
    }

    @Override
	public void release() {
    }

    @Override
	public PendingResultSupplier getSupplier() {
        return this.observable;
    }

    @Override
	public int getType() {
        AnimationBundle animationBundle = (AnimationBundle) this.observable.value;
        // Reads the supplier's current value, so a bundle replaced through getSupplier is
        // reflected, and a null value gives type 0.
        return animationBundle == null ? 0 : (int) animationBundle.type;
    }
}
