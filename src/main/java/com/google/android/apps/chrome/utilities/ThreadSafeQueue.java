/*
 * A FIFO queue of unique non-null values backed by an insertion-ordered LinkedHashSet, with every
 * public method synchronized on the queue itself. That is why the class documentation's example of
 * synchronizing on a queue makes a multi-call sequence atomic. The head is always the oldest value
 * still present. A capacity check refuses additions once the queue is full, and the factory
 * methods are the only way to build one.
 */
package com.google.android.apps.chrome.utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/** Thread-safe queue of unique values, optionally bounded by a capacity.
 *
 * <p>This {@link com.google.android.apps.chrome.utilities.ThreadSafeQueue} is backed by a
 * {@link LinkedHashSet}, which gives it constant-time <b>remove-by-value</b> characteristics.
 *
 * <p>Note that although all interface functions in this class are thread safe, if you require
 * semantically consistent multi-call operations, please scope calls with proper locking. Example:
 *
 * <pre>{@code
 *      ThreadSafeQueue<String> queueA, queueB;
 *
 *      // WRONG (race condition)
 *      // (This method inspects and then modifies the state of the collections)
 *      public void transfer() {
 *          if (!queueA.peek().equalsIgnoreCase("hello")) return;
 *          String element = queueA.poll();
 *          queueB.add(element);
 *      }
 *
 *      // OK (Synchronize on queueA)
 *      public void transfer() {
 *          synchronized(queueA) {
 *              if (!queueA.peek().equalsIgnoreCase("hello")) return;
 *              String element = queueA.poll();
 *              queueB.add(element);
 *          }
 *      }
 * }</pre>
 *
 */
public final class ThreadSafeQueue<V> {

    /**
     * Insertion order provides FIFO order, and set semantics collapse duplicates: adding a present
     * value keeps it at its original position.
     */
    private final LinkedHashSet<V> mImpl;
    /**
     * Fixed at construction; the unbounded queue uses Integer.MAX_VALUE.
     */
    private final int mCapacity;

    /**
     * Constructs a capacity-specific queue.
     *
     * The queue is <i>full</i> when its current size equals {@code capacity}. The queue would then
     * reject new additions (add / addAll).
     *
     * @param capacity the capacity to use for this queue. Must be <b>strictly</b> positive.
     */
    private ThreadSafeQueue(int capacity) {
        // Checked only when assertions are enabled; with capacity 0, size() < 0 is never true, so
        // every add on a new queue returns false.
        assert capacity > 0;

        mImpl = new LinkedHashSet<V>();
        mCapacity = capacity;
    }

    /**
     * Constructs a new queue with unlimited capacity.
     *
     * @return the constructed queue.
     */
    public static <V> ThreadSafeQueue<V> createUnbounded() {
        // Integer.MAX_VALUE also caps the size a Java collection can report, so this bound is
        // never the limiting factor in practice.
        return new ThreadSafeQueue<V>(Integer.MAX_VALUE);
    }

    /**
     * Constructs a new capacity-specific queue.
     *
     * The queue is <i>full</i> when its current size equals {@code capacity}. The queue would then
     * reject new additions (add / addAll).
     *
     * @param capacity the capacity to use for the constructed queue. Must be <b>strictly</b>
     * positive.
     * @return the constructed queue.
     */
    public static <V> ThreadSafeQueue<V> createWithCapacity(int capacity) {
        return new ThreadSafeQueue<V>(capacity);
    }

    /** Inserts a single value to this queue.
     *
     * <p>If this queue is full, the queue is left unchanged and this method returns whether the
     * value is already present. Otherwise the value is placed at the end of this queue unless it
     * is already present, and this method returns {@code true}.
     *
     * @param value the value to be inserted. Must not be null.
     * @return {@code true} if the value is in the queue after the call; {@code false} if the queue
     * was full and did not contain it.
     * @throws {@link NullPointerException} if {@code value} is {@code null}
     */
    public synchronized boolean add(V value) {
        if (value == null) throw new NullPointerException();

        // Example with capacity 2 holding [a, b]: add(a) returns true and add(c) returns false,
        // both leaving the queue unchanged. Below capacity, adding a duplicate also returns true
        // without reordering.
        if (mImpl.size() < mCapacity) {
            mImpl.add(value);
            return true;
        } else {
            return mImpl.contains(value);
        }
    }

    /** Retrieves and removes the head of this queue, returning it.
     *
     * @return {@code null} if there is no element to return, otherwise the element that was
     * removed from this queue. This operation will not throw any exception.
     */
    public synchronized V poll() {
        // The first element of the set's iteration order is the oldest value present, which makes
        // it the head.
        Iterator<V> iterator = mImpl.iterator();
        if (iterator.hasNext()) {
            V value = iterator.next();
            // Removing through the iterator avoids a second hash lookup and keeps iteration valid.
            iterator.remove();
            return value;
        } else {
            return null;
        }
    }

    /** Fetches but does not remove the head of this queue, returning it.
     *
     * @return {@code null} if there is no element to return, otherwise the element that is at the
     * head of this queue. This operation will not throw any exception.
     */
    public synchronized V peek() {
        Iterator<V> iterator = mImpl.iterator();
        if (iterator.hasNext()) {
            return iterator.next();        
        } else {
            return null;
        }
    }


    /** Removes a value from the queue if it is present.
     *
     * <p>The search is performed using {@link Object#equals(Object)} to compare values. It searches
     * for an equivalent value (based on {@code equals}) and removes it if it is present in the
     * queue. The queue remains unchanged otherwise.
     *
     * @param value value to search for and remove. If the value to search is {@code null}, {@link
     * java.lang.NullPointerException} will be thrown.
     * @return {@code true} if an element was removed, otherwise {@code false} indicating no changes
     * have been made.
     * @throws {@link NullPointerException} if {@code value} is {@code null}
     */
    public synchronized boolean remove(V value) {
        if (value == null) throw new NullPointerException();
        // Equality follows the values' equals and hashCode, so a value whose hash changed after
        // insertion may not be found.
        return mImpl.remove(value);
    }

    /**
     * Inserts the values at the end of this queue, one by one through {@link #add}.
     *
     * @param values the values to be inserted. No {@code null} elements are allowed.
     * @return the number of values for which {@code add} returned {@code true}
     * @throws {@link NullPointerException} if {@code values} is {@code null} or contains any {@code
     * null} elements.
     */
    public synchronized int addAll(Iterable<? extends V> values) {
        int result = 0;
        // Calling the synchronized add from here re-enters the same monitor, which Java allows. A
        // null element throws partway through, so values added before it stay in the queue.
        for (V value : values) {
            // Duplicates count as successes, so adding [a, a] to an empty queue returns 2 while
            // the queue holds one element.
            result += add(value) ? 1 : 0;
        }
        return result;
    }

    /**
     * Copies the elements into a new {@link List}.
     * @return a new list holding the elements in queue order.
     */
    public synchronized List<V> copyAll() {
        List<V> result = new ArrayList<V>();
        // The snapshot is taken under the lock, so it reflects one consistent state even while
        // other threads modify the queue.
        result.addAll(mImpl);
        return result;
    }

    /**
     * Removes the elements into a new {@link List}.
     * @return a new list holding the removed elements in queue order.
     */
    public synchronized List<V> removeAll() {
        List<V> result = new ArrayList<V>();
        result.addAll(mImpl);
        // The copy and the clear happen under one lock, so no value added by another thread can be
        // lost between them.
        mImpl.clear();
        return result;
    }

    /** Replaces the entire content of the queue with the input iterable.
     *
     * @return the number of elements that were inserted successfully
     * @throws {@link NullPointerException} if {@code values} is {@code null} or contains any {@code
     * null} elements.
     */
    public synchronized int replaceAll(Iterable<? extends V> values) {
        // Clearing first means the capacity applies to the new values alone; if an element is
        // null, the queue keeps only the values added before it.
        mImpl.clear();
        return addAll(values);
    }
}
