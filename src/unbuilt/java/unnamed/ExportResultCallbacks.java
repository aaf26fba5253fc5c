/*
 * Defines the callback contract for export results: two ways to start a request by id and URL, an
 * error notice by id and name, and the delivery of named result suppliers.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

public interface ExportResultCallbacks {
    void requestWithCallback(int requestId, String url, Callback callback);

    void requestWithHandler(int requestId, String url, ValueSource2 handler);

    void notifyError(int requestId, String name);

    void sendResults(String name, ArrayList suppliers);
}
