/*
 * Declares an operation that runs and reports success through the Callback it is given.
 */
package unnamed;

import org.chromium.base.Callback;

public interface Callbackable {
    void execute(Callback onSuccess);
}
