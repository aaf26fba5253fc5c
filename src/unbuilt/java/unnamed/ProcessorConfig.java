package unnamed;

import java.util.function.Supplier;

/**
 * A mutable holder of four boolean flags, a long deadline, six Supplier fields and several policy
 * and registry references, with no defaults, checks or methods.
 */
public final class ProcessorConfig {
    public RetryPolicy retryPolicy;
    public boolean enableFlagB;
    public ProfileSupplier timeoutPolicy;
    public long deadlineMillis;
    public Supplier primarySupplier;
    public Supplier quinarySupplier;
    public Supplier quaternarySupplier;
    public Supplier secondarySupplier;
    public Supplier tertiarySupplier;
    public CallbackRegistry callbackRegistry;
    public boolean enableFlagD;
    public boolean enableFlagA;
    public ObserverRegistrar executor;
    public Supplier clockSupplier;
    public LaunchStateController listenerProvider;
    public boolean enableFlagC;
}
