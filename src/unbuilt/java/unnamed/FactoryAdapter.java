/*
 * build returns a new WrappedRequestFactory on each call, with the given holder as its converter
 * and this adapter's factory as its delegate.
 */
package unnamed;

public final class FactoryAdapter extends ComponentFactory {

    public UpbCommandParser factory;

    @Override
    public final WrappedRequestFactory build(Holder2 holder, ContextHolder12 context) {
        UpbCommandParser factory = this.factory;
        WrappedRequestFactory wrapped = new WrappedRequestFactory();
        wrapped.converter = holder;
        wrapped.delegate = factory;
        return wrapped;
    }
}
