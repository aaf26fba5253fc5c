/*
 * Splits parcelables into lists that can each be sent without going over the marshalled size
 * limit.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class ParcelBatcher {
    /**
     * Groups the parcelables into batches whose marshalled size stays within 1,000,000 bytes.
     * Items that are larger than that on their own are left out.
     */
    public static List splitIntoBatches(List parcelables) {
        if (parcelables.isEmpty()) {
            // Empty input returns the shared empty list and not a new one.
            return EmptyLists.EMPTY;
        }
        ArrayList result = new ArrayList();
        ArrayList currentBatch = new ArrayList();
        int batchBytes = 0;
        for (Parcelable parcelable : (List<Parcelable>) parcelables) {
            // Each item is marshalled into a pooled parcel only to measure it. The parcel is
            // recycled right away.
            Parcel parcel = Parcel.obtain();
            parcelable.writeToParcel(parcel, 0);
            int dataSize = parcel.dataSize();
            parcel.recycle();
            if (dataSize <= 1000000) {
                // Example: with a batch at 700,000 bytes and a 400,000-byte item, the total of
                // 1,100,000 is over the limit, so the batch is closed and the item starts a new
                // one.
                if (!currentBatch.isEmpty() && batchBytes + dataSize > 1000000) {
                    result.add(currentBatch);
                    currentBatch = new ArrayList();
                    batchBytes = 0;
                }
                currentBatch.add(parcelable);
                batchBytes += dataSize;
            }
        }
        if (!currentBatch.isEmpty()) {
            result.add(currentBatch);
        }
        return result;
    }
}
