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
            // Empty input returns EmptyLists.EMPTY rather than a new list.
            return EmptyLists.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int i2 = 0;
        for (Parcelable parcelable : (List<Parcelable>) parcelables) {
            // Size is measured by marshalling each item into a pooled Parcel, which is recycled
            // right after.
            Parcel obtain = Parcel.obtain();
            parcelable.writeToParcel(obtain, 0);
            int dataSize = obtain.dataSize();
            obtain.recycle();
            if (dataSize <= 1000000) {
                // A batch closes only when non-empty. For example, items of 600,000 and 500,000
                // bytes land in separate batches.
                if (!arrayList2.isEmpty() && i2 + dataSize > 1000000) {
                    arrayList.add(arrayList2);
                    arrayList2 = new ArrayList();
                    i2 = 0;
                }
                arrayList2.add(parcelable);
                i2 += dataSize;
            }
        }
        if (!arrayList2.isEmpty()) {
            arrayList.add(arrayList2);
        }
        return arrayList;
    }
}
