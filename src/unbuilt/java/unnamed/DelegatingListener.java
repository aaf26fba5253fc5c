package unnamed;

/**
 * A {@link ResultListener5} that hands each result to {@link ActionButtonTinter#handleSelection}.
 */
public final class DelegatingListener
        implements ResultListener5 {
    public ActionButtonTinter delegate;

    @Override
    public final void onResult(ItemHolder3 ite) {
        delegate.handleSelection(ite);
    }
}
