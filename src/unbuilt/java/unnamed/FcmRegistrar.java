/*
 * Obtains the messaging service component from the app registered under the name ChromeFcmApp. If
 * no registered app has that name, it creates and initializes one. The constructor snapshots the
 * app registry under its lock and searches the copy. On a miss, it makes sure one shared app
 * listener is attached to the foreground monitor, then registers and initializes the new app.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Holds the messaging service of the app instance named "ChromeFcmApp". */
public final class FcmRegistrar {
    public static FcmRegistrar instance;

    public static final Object LOCK = new Object();

    public final FcmService messaging;

    public FcmRegistrar(Context context) {
        FcmAppOptions options = new FcmAppOptions();

        ArrayList<FcmApp> allApps;
        synchronized (FcmApp.LOCK) {
            allApps = new ArrayList<>(FcmApp.INSTANCES.values());
        }

        int n = allApps.size();
        int i = 0;
        FcmApp app;
        // Look for an existing app with the expected name.
        do {
            // The loop ends with app null after all n entries are checked, or with the first app
            // whose name matches; each app it visits is checked as not deleted.
            if (i >= n) {
                app = null;
                break;
            }
            app = allApps.get(i);
            i++;
            app.checkNotDeleted();
        } while (!"ChromeFcmApp".equals(app.name));

        if (app == null) {
            AtomicReference listenerRef = AppListener.listenerRef;
            if (context.getApplicationContext() instanceof Application) {
                Application application = (Application) context.getApplicationContext();
                AtomicReference ref = AppListener.listenerRef;
                if (ref.get() == null) {
                    AppListener listener = new AppListener();
                    do {
                        // Only the caller whose compareAndSet wins adds its listener to the
                        // foreground monitor; a caller that loses finds the reference set and the
                        // loop exits.
                        if (ref.compareAndSet(null, listener)) {
                            ForegroundMonitor.init(application);
                            ForegroundMonitor monitor = ForegroundMonitor.INSTANCE;
                            synchronized (monitor) {
                                monitor.listeners.add(listener);
                                break;
                            }
                        }
                    } while (ref.get() == null);
                }
            }
            // The application context is passed to the new app when there is one; otherwise the
            // given context is passed.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            // Registration under the registry lock replaces any entry with the same name that was
            // added after the snapshot was taken.
            synchronized (FcmApp.LOCK) {
                FcmApp.INSTANCES.containsKey("ChromeFcmApp");
                app = new FcmApp(context, "ChromeFcmApp", options);
                FcmApp.INSTANCES.put("ChromeFcmApp", app);
            }
            // Initialization runs after the app is registered and outside the lock.
            app.initialize();
        }
        Object serviceLock = FcmService.LOCK;
        this.messaging = (FcmService) app.getComponent(FcmService.class);
    }
}
