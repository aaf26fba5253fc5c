package unnamed;

/** Holds the shared {@link DefaultProvider} instance, read under the provider lock. */
public abstract class SharedInstanceHolder5 {

    public static final DefaultProvider defaultProvider;

    static {
        // Reading under the ProviderLock.class lock sees the instance as published under that
        // lock. The value is fixed at class initialization, so later changes are not seen here.
        synchronized (ProviderLock.class) {
            defaultProvider = DefaultProvider.instance;
        }
    }

}
