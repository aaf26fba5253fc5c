/*
 * Declares a single callback taking a Chromium Callback and a string value.
 */
package unnamed;

import org.chromium.base.Callback;

public interface ResultDelivery {
    void deliverResult(Callback callback, String value);
}
