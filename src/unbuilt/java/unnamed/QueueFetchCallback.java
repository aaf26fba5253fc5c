/*
 * Handles the result of one of two QueueController fetches, chosen by mode: nonzero for queue
 * items, zero for queue item ids. In both cases a nonzero status code is logged as a warning with
 * its code and message. The matching pending request field on the owner is then cleared and
 * onRequestFinished is called. result must be a StatusResult, or the cast throws.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class QueueFetchCallback implements ResultListener {
    public QueueController owner;
    public final byte mode;

    public QueueFetchCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(ApiResult result) {
        QueueController self = this.owner;
        byte b = this.mode;
        Status status;
        ThreadAssert logger;
        int statusCode;
        if (b != 0) {
            status = ((StatusResult) result).getStatus();
            int statusCode2 = status.U;
            if (statusCode2 != 0) {
                logger = self.logger;
                String logMessage = "Error fetching queue items, statusCode=";
                logMessage = logMessage + statusCode2 + ", statusMessage=" + status.V;
                Log.w(logger.tag, logger.format(logMessage, new Object[0]));
            }
            // Cleared before onRequestFinished, so that call already sees no pending items
            // request; the ids branch below does the same for itemIdsRequest.
            self.itemsRequest = null;
            self.onRequestFinished();
            return;
        }
        status = ((StatusResult) result).getStatus();
        statusCode = status.U;
        if (statusCode != 0) {
            ThreadAssert logger2 = self.logger;
            String logMessage = "Error fetching queue item ids, statusCode=";
            logMessage = logMessage + statusCode + ", statusMessage=" + status.V;
            Log.w(logger2.tag, logger2.format(logMessage, new Object[0]));
        }
        self.itemIdsRequest = null;
        self.onRequestFinished();
    }
}
