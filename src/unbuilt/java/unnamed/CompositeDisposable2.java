/*
 * Holds Disposable items so they can be released together. add stores items in an open-addressing
 * hash set that is created on first use. remove takes an item out, delete removes and disposes
 * one, and dispose marks the container finished and disposes everything it holds. The volatile
 * disposed flag is checked before the lock and again inside it, so calls after disposal skip
 * locking while racing calls still agree. After disposal the container stays disposed. Later adds
 * dispose the new item at once and return false, and remove and delete return false.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable2 implements Disposable, DisposableCollection {
    public ObjectHashSet set;
    public volatile boolean disposed;
    
    /**
     * 批量释放Disposable资源的工具方法
     * @param set 待释放的Disposable集合
     */
    public static void disposeAll(ObjectHashSet set) {
        if (set != null) {
            List list = null;
            // The raw table is walked, so empty slots hold null and fail the instanceof check.
            for (Object obj : set.table) {
                if (obj instanceof Disposable) {
                    try {
                        ((Disposable) obj).dispose();
                    } catch (Throwable t) {
                        // 统一异常处理
                        ErrorReporter3.throwIfFatal(t);
                        // Failures are collected instead of thrown at once, so every remaining
                        // item is still disposed.
                        if (list == null) list = new ArrayList();
                        list.add(t);
                    }
                }
            }
            
            // 异常聚合处理
            if (list != null) {
                // A single failure is rethrown through ThrowableSink.toRuntimeException. Two or
                // more are wrapped together in one CompositeException.
                if (list.size() == 1) {
                    throw ThrowableSink.toRuntimeException((Throwable) list.get(0));
                } else {
                    throw new CompositeException(list);
                }
            }
        }
    }

    /**
     * 添加Disposable到集合（线程安全）
     * @param disposable 待添加的Disposable
     * @return 添加成功返回true
     */
    @Override
    public final boolean add(Disposable disposable) {
        NullCheck.requireNonNull("d is null", disposable);
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet oh7 = set;
                    // The first add creates the set with 16 slots, mask 15 and a threshold of 12
                    // (16 × 0.75).
                    if (oh7 == null) {
                        oh7 = new ObjectHashSet();
                        oh7.loadFactor = 0.75f;
                        int n2 = 16;  // 初始容量
                        oh7.mask = n2 - 1;
                        oh7.threshold = (int)((float)n2 * oh7.loadFactor);
                        oh7.table = new Object[n2];
                        set = oh7;
                    }
                    
                    oh7.add(disposable);
                    return true;
                }
            }
        }
        
        // 已释放时直接释放新增项
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean delete(Disposable ac) {
        // Only an item that was found and removed is disposed. An absent item or a disposed
        // container leaves it untouched.
        if (this.remove(ac)) {
            ac.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        NullCheck.requireNonNull("Disposable item is null", disposable);
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet ohs;
                    
                    ohs = set;
                    if (ohs != null) {
                        Object[] table = ohs.table;
                        int mask = ohs.mask;
                        // The slot is found the same way the set places items: the hash code is
                        // multiplied by a fixed constant, its high half is folded into the low
                        // half, and the mask keeps the index inside the table.
                        int hash = disposable.hashCode() * -1640531527;
                        int index = (hash ^ hash >>> 16) & mask;
                        Object entry = table[index];
                        if (entry != null) {
                            if (!entry.equals(disposable)) {
                                Object next;
                                // Linear probing moves one slot at a time and wraps through the
                                // mask. Reaching an empty slot means the item is not present.
                                do {
                                    index = index + 1 & mask;
                                    next = table[index];
                                    if (next == null) {
                                        return false;
                                    }
                                } while (!next.equals(disposable));
                            }
                            // Removal goes through shiftDown with the found index and the same
                            // mask and table the probe used.
                            ohs.shiftDown(index, mask, table);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            ObjectHashSet current;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                // The flag is set and the set detached under the lock, and the items are disposed
                // after the lock is released. Their dispose calls therefore never run while this
                // monitor is held.
                disposed = true;
                current = set;
                set = null;
            }
            CompositeDisposable2.disposeAll(current);
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
