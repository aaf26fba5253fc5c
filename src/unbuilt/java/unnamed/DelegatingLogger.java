/*
 * Forwards config, settings and loggability queries to whichever logger the atomic reference
 * currently holds. The single static instance starts out pointing at a no-op logger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends BaseLogger {
    public static final DelegatingLogger instance;
    /**
     * Each call reads this reference afresh, so replacing its value redirects all later queries.
     * The value must be a BaseLogger, because every forwarding method casts it.
     */
    public AtomicReference delegate;

    static {
        NoOpLogger bootstrapLogger = NoOpLogger.INSTANCE;
        DelegatingLogger logger = new DelegatingLogger();
        logger.delegate = new AtomicReference<>(bootstrapLogger);
        instance = logger;
    }

   @Override
  public final ArrayMapBase getConfig() {
      return ((BaseLogger)this.delegate.get()).getConfig();
   }

   @Override
  public final LoggerSettings getSettings() {
      return ((BaseLogger)this.delegate.get()).getSettings();
   }

   @Override
  public final boolean isLoggable(String name, Level level, boolean flag) {
      return ((BaseLogger)this.delegate.get()).isLoggable(name, level, flag);
   }
}
