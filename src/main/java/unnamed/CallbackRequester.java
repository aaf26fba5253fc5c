/*
 * Declares one operation, request, which hands a Callback to whatever implements it.
 */
package unnamed;

import org.chromium.base.Callback;

public interface CallbackRequester {
    void request(Callback callback);
}
