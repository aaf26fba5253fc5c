/*
 * Builds a new ShareKitHandler on every get, wiring in the CallStateHolder from provider and the
 * ShareSessionFactory held in config.
 */
package unnamed;

public final class StateProviderFactory implements ayl {
    public Holder config;
    public ayl provider;

    @Override
    public final Object get() {
        // provider must be a CallStateProvider, or this cast throws ClassCastException.
        CallStateHolder callState = (CallStateHolder) ((CallStateProvider) this.provider).get();
        ShareSessionFactory sessionFactory = (ShareSessionFactory) config.value;
        ShareKitHandler handler = new ShareKitHandler();
        handler.sessionProvider = callState;
        handler.sessionStore = sessionFactory;
        return handler;
    }
}
