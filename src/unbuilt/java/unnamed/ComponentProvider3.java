/*
 * Builds a ScrollHost by asking the held PresenterHost to create a presenter from its view's
 * context.
 */
package unnamed;

public final class ComponentProvider3 implements ViewAdapterFactory {
    public PresenterHost delegate;

    @Override
    public final ScrollHost getPresenter() {
        PresenterHost provider = this.delegate;
        // Both delegate and delegate.view must be non-null here, or this line throws.
        ScrollHost subComponent = provider.createPresenter(provider.view.getContext());
        return subComponent;
    }
}
