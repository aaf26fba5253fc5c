/*
 * Gathers a SparseBooleanArray from every storage key for indices 0 up to count minus one, then
 * posts the callback with it through PostTask; with count 0 an empty array is still posted.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class SelectionSnapshotTask implements Runnable {
    public TabStateStorage storage;
    public Callback callback;

    @Override
    public final void run() {
        Callback callback = this.callback;
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        ArrayList arrayList = new ArrayList();
        // All keys are built first, and then each one is collected into the same array.
        for (int i = 0; i < this.storage.count; i++) {
            arrayList.add(TabStateStorage.keyFor(i));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TabStateStorage.collectInto(sparseBooleanArray, (String) it.next());
        }
        PostTask.c(7, callback.t(sparseBooleanArray));
    }
}
