/*
 * Builds loggers bound to a backend looked up by class name, and hands out log builders per level.
 * fromClassName turns slash-separated names into dotted ones before the backend lookup. atLevel
 * asks both the logger and LoggingPlatform; when neither allows the level, it returns one shared
 * no-op builder instead of allocating an adapter.
 */
package unnamed;

import java.util.logging.Level;

public final class ClassNameLogger extends FluentLoggerBase {

    /**
     * Shared by every call that rejects a level, so rejected levels allocate nothing.
     */
    public static final EmptyMessage2 NO_OP_LOGGER;

    static {
        NO_OP_LOGGER = new EmptyMessage2();
    }

    public ClassNameLogger(LogHandler backend) {
        super(backend);
    }

    public static ClassNameLogger fromClassName(String name) {
        ClassNameLogger logger;
        // An empty name goes to throwIllegalArgument; for example "a/b/C" becomes backend name
        // "a.b.C".
        if(!name.isEmpty()) {
            logger = new ClassNameLogger(LoggingPlatform.getBackend(name.replace('/', '.')));
        }
        else {
            Failures.throwIllegalArgument("injected class name is empty");
            logger = null;
        }

        return logger;
    }

    @Override
    public final LogBuilder atLevel(Level level) {
        boolean loggable = this.isLoggable(level);
        // Forcing is decided from the backend name, the level and the normal result, so a level
        // can be logged even when isLoggable says no.
        boolean forced = LoggingPlatform.shouldForceLogging(this.backend.getName(), level, loggable);
        if(!loggable && !forced) {
            return ClassNameLogger.NO_OP_LOGGER;
        }

        // The forced flag travels with the adapter.
        return new JulLoggerAdapter(this, level, forced);
    }
}
