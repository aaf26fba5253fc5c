/*
 * Returns the held editor delegate as its ScrollHost presenter.
 */
package unnamed;

public final class ViewLayerProvider implements ViewAdapterFactory {
    public TabListEditorDelegate holder;

    @Override
    public final ScrollHost getPresenter() {
        return this.holder;
    }
}
