/*
 * Log builder bound to one ClassNameLogger. Level and flag go to LogHandlerBase, and self()
 * returns this so fluent calls keep chaining on the same object.
 */
package unnamed;

import java.util.logging.Level;

public final class JulLoggerAdapter
extends LogHandlerBase
implements LogBuilder {
    public final ClassNameLogger backend;

    public JulLoggerAdapter(ClassNameLogger logger, Level level, boolean flag) {
        super(level, flag);
        this.backend = logger;
    }

    @Override
    public final LogEntry self() {
        return this;
    }

    @Override
    public final FluentLoggerBase getLogger() {
        return this.backend;
    }
}
