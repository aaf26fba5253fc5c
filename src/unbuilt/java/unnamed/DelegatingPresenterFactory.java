/*
 * Builds presenters that forward to one shared PresenterDelegate.
 */
package unnamed;

public final class DelegatingPresenterFactory implements PresenterFactoryBase {
    public final PresenterDelegate factory;

    public DelegatingPresenterFactory(PresenterDelegate factory) {
        this.factory = factory;
    }

    @Override
    public final ResourceLoader2 create(PresenterArgs args) {
        // Each call creates a fresh DelegatingPresenter, but every presenter shares this factory's
        // single delegate.
        DelegatingPresenter presenter = new DelegatingPresenter();
        presenter.delegate = this.factory;
        return presenter;
    }
}
