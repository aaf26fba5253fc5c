/*
 * Factory that returns its stored DualListPanel as the scroll host presenter.
 */
package unnamed;

public final class ProviderHolder10 implements ViewAdapterFactory {
    public DualListPanel delegate;

    @Override
    public final ScrollHost getPresenter() {
        return this.delegate;
    }
}
