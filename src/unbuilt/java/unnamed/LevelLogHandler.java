/*
 * Log handler that passes its level and tracing flag to LogHandlerBase and returns the fixed
 * LoggerSink from getLogger.
 */
package unnamed;

import java.util.logging.Level;

public final class LevelLogHandler extends LogHandlerBase
    implements KeyedInterface
{
    public final LoggerSink logger;

    public LevelLogHandler(LoggerSink logger, Level level, boolean allowTracing)
    {
        super(level, allowTracing);
        this.logger = logger;
    }

    @Override
    public final FluentLoggerBase getLogger()
    {
        return logger;
    }
}
