/*
 * Holds text auto-size settings for a TextView and normalizes preset size arrays.
 * sortedPositiveUnique reorders its argument in place and drops non-positive and repeated values,
 * and isNotEditText reports whether the attached view is anything other than an AppCompatEditText.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class AutoSizeConfig {
    public Context context;
    public float maxTextSize;
    public float minTextSize;
    public boolean autoSizeEnabled;
    public int autoSizeMode;
    public float stepSize;
    public int[] presetSizes;
    public TextView textView;

    /**
     * The input array is sorted in place, so the caller's array changes, and an empty array comes
     * back untouched. For example {5, 0, 3, 5} sorts to {0, 3, 5, 5}; 0 fails the positive test
     * and the second 5 is found by the search, giving {3, 5}.
     */
    public static int[] sortedPositiveUnique(int[] iArr) {
        int length = iArr.length;
        if (length == 0) {
            return iArr;
        }
        // Sorting first keeps arrayList ascending, which Collections.binarySearch requires to find
        // duplicates correctly.
        Arrays.sort(iArr);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < length; i++) {
            int value = iArr[i];
            if (value > 0 && Collections.binarySearch(arrayList, Integer.valueOf(value)) < 0) {
                arrayList.add(Integer.valueOf(value));
            }
        }
        // When nothing was dropped, the sorted input array itself is returned instead of a copy.
        if (length == arrayList.size()) {
            return iArr;
        }
        int size = arrayList.size();
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = ((Integer) arrayList.get(i)).intValue();
        }
        return result;
    }

    public final boolean isNotEditText() {
        return !(this.textView instanceof AppCompatEditText);
    }
}
