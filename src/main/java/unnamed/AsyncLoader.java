/*
 * Declares a single operation that yields a value from a DeferredTask2 and may throw I/O or
 * execution errors.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface AsyncLoader {
  Object loadValue(DeferredTask2 task) throws IOException, ExecutionException;
}
