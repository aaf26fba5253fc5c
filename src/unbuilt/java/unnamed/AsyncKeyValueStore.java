/*
 * Implements ExportResultCallbacks over a map keyed by the decimal string of the request id.
 * Handler requests store the value source's result, errors remove the entry, and callback requests
 * are posted as a task. Key strings are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

/**
 * Asynchronous key-value store using an inner HashMap
 */
public final class AsyncKeyValueStore implements ExportResultCallbacks {
    /**
     * Has to be assigned before use. A later handler request with the same id overwrites the
     * entry.
     */
    public HashMap entries;

    @Override
    public final void requestWithCallback(int requestId, String key, Callback callback) {
        AsyncKeyValueRequest request = new AsyncKeyValueRequest();
        request.store = this;
        request.callback = callback;
        request.requestId = requestId;
        PostTask.e(7, request);
    }

    @Override
    public final void requestWithHandler(int requestId, String key, ValueSource2 valueSource) {
        valueSource.prepare();
        entries.put(String.valueOf(requestId), valueSource.get());
    }

    @Override
    public final void notifyError(int requestId, String errorMessage) {
        entries.remove(String.valueOf(requestId));
    }

    @Override
    public final void sendResults(String category, ArrayList keys) {
        // No-op
    }
}
