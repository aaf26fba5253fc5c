/*
 * Builds the main-thread dispatcher exposed as mainDispatcher, once, when the class loads. It
 * takes the first available main-dispatcher factory and wraps a handler for Android's main Looper.
 * With no factory, or no main Looper, it calls Errors.throwIllegalState instead.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final MainHandlerDispatcher mainDispatcher;

    static {
        int configValue = SystemConfig.value;
        try {
            // The property value is ignored; reading it is only attempted, and a SecurityException
            // from the read is swallowed.
            System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // property access may be denied; the lookup is only attempted
        }
        Iterator iterator;
        try {
            // The factory list is a fixed one-element list, so exactly one AndroidMainFactory is
            // found.
            iterator = Arrays.asList(new AndroidMainFactory[]{new AndroidMainFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the list is rethrown as a ServiceConfigurationError that
            // carries the original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = SequenceUtil.toList(SequenceUtil.asSequence(iterator)).iterator();
        Object factory;
        if (!factories.hasNext()) {
            factory = null;
        } else {
            // the first factory is used
            factory = factories.next();
            // Any factories after the first are walked through and discarded.
            if (factories.hasNext()) {
                do {
                    factories.next();
                } while (factories.hasNext());
            }
        }
        // If Errors.throwIllegalState returns without throwing, this stays null and mainDispatcher
        // ends up null.
        MainHandlerDispatcher dispatcher = null;
        if ((AndroidMainFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new MainHandlerDispatcher(HandlerFactory.forLooper(mainLooper));
            } else {
                Errors.throwIllegalState("The main looper is not available");
            }
        } else {
            Errors.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
