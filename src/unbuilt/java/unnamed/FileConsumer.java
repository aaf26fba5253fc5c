/*
 * Callback that takes a model object, a file and request options and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileConsumer {
    boolean consume(Object model, File file, RequestOptions options);
}
