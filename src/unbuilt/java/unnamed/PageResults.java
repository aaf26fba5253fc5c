/*
 * Holds search results grouped per page in pagesByKey, plus a cursor (currentKey, currentIndex)
 * into them, guarded by lock. snapshot copies both cursor fields into a SearchMatch under the
 * lock, so they come from one moment. setCurrentIndex checks the index against the current page's
 * list under the same lock before moving the cursor.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class PageResults {
    public int pageCount;
    public ReentrantLock lock;
    public SparseArray pagesByKey;
    public int currentKey;
    public int currentIndex;

    public final SearchMatch snapshot() {
        Lock lock = this.lock;
        lock.lock();
        SearchMatch result;
        try {
            int currentKey = this.currentKey;
            int currentIndex = this.currentIndex;
            result = new SearchMatch();
            result.pageKey = currentKey;
            result.index = currentIndex;
        } finally {
            lock.unlock();
        }
        return result;
    }

    public final void setCurrentIndex(int index) {
        SparseArray pagesByKey = this.pagesByKey;
        Lock lock = this.lock;
        lock.lock();
        try {
            // The bound is the size of currentKey's page. For a page with 3 results, indexes 0 to
            // 2 are accepted, while 3 or -1 throws and leaves currentIndex unchanged.
            int size = ((List) pagesByKey.valueAt(pagesByKey.indexOfKey(currentKey))).size();
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Provided index is out of range in selected page results.");
            }
            this.currentIndex = index;
        } finally {
            lock.unlock();
        }
    }
}
