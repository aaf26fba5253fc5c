/*
 * Receives log events as a level, tag, throwable and metadata map.
 */
package unnamed;

import java.util.Map;

public interface LogSink2 {
  void log(int level, String tag, Throwable exception, Map metaData);
}
