/*
 * Adapts an ObjectMapper to the j6 base: A applies the mapper in its first argument to its second,
 * and B passes its argument to t.
 */
package unnamed;

public final class FunctionAdapter extends j6 {
    @Override
    public final Object A(Object obj, Object obj2) {
        return ((ObjectMapper) obj).apply(obj2);
    }

    @Override
    public final void B(Object obj) {
        t(obj);
    }

    public FunctionAdapter(zdf listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }
}
