/*
 * Builds one of two objects per call, chosen by the mode byte set at construction; owner must be
 * assigned first.
 */
package unnamed;

public final class ObjectFactory2 implements Supplier2 {
    public final byte mode;

    public ru5 owner;

    public ObjectFactory2(final byte modeId) {
        mode = modeId;
    }

    @Override
    public final Object create() {
        Object result;
        // Mode 0 also registers the renderer with owner's factory; other modes wrap a builder.
        if (mode == 0) {
            DefaultTabRenderer h = new DefaultTabRenderer();
            result = h;
            owner.getDefaultViewModelProviderFactory().register(h);
        } else {
            TransitionBuilder builder = new TransitionBuilder();
            builder.dialog = owner;
            result = new TransitionWrapper(builder);
        }
        return result;
    }
}
