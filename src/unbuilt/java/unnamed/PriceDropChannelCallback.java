/*
 * Handles one async result whose type depends on operation. A nonzero operation expects a
 * NotificationChannel and records whether it exists and, if it does, whether it is blocked. Zero
 * expects a Boolean from subscription removal and logs an error.
 */
package unnamed;

import android.app.NotificationChannel;
import android.util.Log;

import org.chromium.base.Callback;

/**
 * Records price drop notification channel histograms, or logs a failed subscription removal,
 * depending on the operation.
 */
public final class PriceDropChannelCallback implements Callback {
    public final byte operation;

    public PriceDropChannelCallback(byte opType) {
        this.operation = opType;
    }


    @Override
    public final void onResult(Object result) {
        if (this.operation != 0) {
            NotificationChannel pushChannel = (NotificationChannel) result;
            boolean hasChannel = pushChannel != null;
            HistogramRecorder.recordBooleanHistogram(
                    "Commerce.PriceDrop.NotificationChannelCreated", hasChannel);

            if (hasChannel) {
                // Importance 0 is NotificationManager.IMPORTANCE_NONE, which means notifications
                // from that channel are blocked.
                boolean notifBlocked = pushChannel.getImportance() == 0;
                HistogramRecorder.recordBooleanHistogram(
                        "Commerce.PriceDrop.NotificationChannelBlocked", notifBlocked);
            }
        } else {
            Boolean removeResult = (Boolean) result;
            Log.e("cr_PriceDropNotif", "Failed to remove subscriptions.");
        }
    }
}
