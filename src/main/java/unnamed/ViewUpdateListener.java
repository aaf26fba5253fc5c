/*
 * Callback that receives two ints, a SparseArray of items and a float.
 */
package unnamed;

import android.util.SparseArray;

public interface ViewUpdateListener
{
    void onUpdate(int first, int second, SparseArray items, float value);
}
