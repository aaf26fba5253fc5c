/*
 * Holds a process-wide INSTANCE whose component is the shared OwnerProvider, which is created at
 * most once during class initialization.
 */
package unnamed;

import android.app.Application;

public final class ApplicationComponentHolder {
    public static final ApplicationComponentHolder INSTANCE;
    public OwnerProvider component;

    static {
        ApplicationComponentHolder applicationComponentHolder = new ApplicationComponentHolder();
        SingletonResource singletonResource = SingletonResource.INSTANCE;
        OwnerProvider ownerProvider;
        // Double-checked creation: the unsynchronized check skips the lock once the provider
        // exists, and the check inside the lock stops two racing callers from both creating one.
        // Here closed means the provider has already been created.
        if (singletonResource.closed) {
            ownerProvider = SingletonResource.EXECUTOR;
        } else {
            // The returned pid and process name are discarded; only the calls are made.
            android.os.Process.myPid();
            Application.getProcessName();
            // Create the shared provider once, under the resource's lock.
            synchronized (singletonResource.lock) {
                if (!singletonResource.closed) {
                    SingletonResource.EXECUTOR = new OwnerProvider(singletonResource);
                    singletonResource.closed = true;
                }
            }
            ownerProvider = SingletonResource.EXECUTOR;
        }
        applicationComponentHolder.component = ownerProvider;
        INSTANCE = applicationComponentHolder;
    }
}
