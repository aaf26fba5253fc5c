/*
 * Forwards each DensityIntPolicy call unchanged to the delegate field, which must be set before
 * any call.
 */
package unnamed;

public final class DelegatingDensityIntPolicy implements DensityIntPolicy {
    public DensityIntPolicy delegate;

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final int computeStart(DensityInfo density, int paramInt) {
        return this.delegate.computeStart(density, paramInt);
    }

    @Override
    public final int computeEnd(DensityInfo density, int paramInt) {
        return this.delegate.computeEnd(density, paramInt);
    }
}
