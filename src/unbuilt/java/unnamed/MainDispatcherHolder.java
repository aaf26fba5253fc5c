/*
 * Chooses the delay scheduler once, at class load. DefaultDelay is used unless the system property
 * kotlinx.coroutines.main.delay parses as true; in that case the MainDispatcher in dzf.a is used
 * if it is non-null.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayedTaskScheduler mainDispatcher;

    static {
        int debugMode;
        String propertyValue;
        DelayedTaskScheduler dispatcher;
        boolean useDefault;

        debugMode = Coroutines.debugMode;
        try {
            propertyValue = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException se) {
            propertyValue = null;
        }
        if (propertyValue != null) {
            // parseBoolean is true only for "true" in any letter case, so "TRUE" selects the main
            // dispatcher and "yes" keeps DefaultDelay.
            useDefault = !Boolean.parseBoolean(propertyValue);
        }
        else {
            useDefault = true;
        }

        if (useDefault) {
            dispatcher = DefaultDelay.INSTANCE;
        }
        else {
            SchedulerDispatcher defaultDispatcher = ca8.a;
            MainDispatcher main = dzf.a;
            dispatcher = main;
            MainDispatcher immediate = main.immediate;
            // If no main dispatcher is present, the holder falls back to DefaultDelay.
            if (dispatcher == null) {
                dispatcher = DefaultDelay.INSTANCE;
            }
        }

        mainDispatcher = dispatcher;
    }
}
