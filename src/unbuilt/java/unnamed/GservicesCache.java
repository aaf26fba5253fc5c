/*
 * Caches string flag values read through a ContentResolver, guarded by a fair read-write lock.
 * getString registers a content observer on first use and serves cached values first. It
 * bulk-loads every key under a registered prefix once and otherwise queries and caches single
 * keys, storing NaNSTRING for a missing value. A generation object, replaced on registration and
 * on invalidation, lets writers discard results fetched before a reset. invalidate clears every
 * map.
 */
package unnamed;

import android.content.ContentResolver;

import com.google.android.gsf.GservicesQueryCachingDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class GservicesCache {

    static {
        new Float(Float.NaN);
    }

    public static final Integer MINUS_ONE_INTEGER = new Integer(-1);
    public static final Long MINUS_ONE_LONG = new Long(-1L);
    public static final Boolean FALSE_BOOLEAN = new Boolean(false);
    /**
     * Marker for a key known to have no value. getString compares it with ==, and building it with
     * new gives a distinct object, so only this reference counts as the marker.
     */
    public static final String NaNSTRING = new String("");
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Cached flag values by key. getString stores NaNSTRING here for a key whose query returned
     * null.
     */
    public final ConcurrentHashMap values;
    /**
     * Per-type override maps. loadFlags removes their keys from bulk results, and putIfCurrent
     * removes a key from values when it writes an override.
     */
    public final ConcurrentHashMap longOverrides;
    public final ConcurrentHashMap stringOverrides;
    public final ConcurrentHashMap intOverrides;
    public final ConcurrentHashMap boolOverrides;
    public final java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock readLock;
    public final java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock writeLock;
    public volatile byte state; // 0 = not registered, 1 = stale, 2 = registered and current
    /**
     * Identity token for the current cache contents; it is replaced on registration and on
     * invalidation so that delayed writers can detect a reset.
     */
    public Object generation;
    /**
     * Set after a bulk load of the prefixes and cleared by invalidate, so the next prefix lookup
     * loads again.
     */
    public boolean loaded;
    /**
     * Registered prefixes; the array starts empty and is replaced, never modified, by
     * mergePrefixes.
     */
    public String[] prefixes;
    public final QueryHelper queryHelper;

    public GservicesCache() {
        state = 0;
        generation = null;
        loaded = false;
        prefixes = EMPTY_STRINGS;
        values = new ConcurrentHashMap();
        longOverrides = new ConcurrentHashMap(5);
        stringOverrides = new ConcurrentHashMap(5);
        intOverrides = new ConcurrentHashMap(5);
        boolOverrides = new ConcurrentHashMap(5);
        // A fair lock, so a waiting writer such as invalidate is not starved by a steady stream of
        // readers.
        java.util.concurrent.locks.ReentrantReadWriteLock lock = new java.util.concurrent.locks.ReentrantReadWriteLock(true);
        readLock = lock.readLock();
        writeLock = lock.writeLock();
        queryHelper = new QueryHelper();
    }

    /**
     * Updates prefixes and returns only the prefixes newly covered by this call. For example,
     * current {a} plus {ab, b} merges to a, ab, b; ab starts with a, so it is shadowed and dropped
     * from added. The call returns {b} and prefixes becomes {a, b}.
     */
    public final String[] mergePrefixes(String[] newPrefixes) {
        String[] current = prefixes;
        // The first call copies the input as it is, with no duplicate or shadow check, and returns
        // the stored copy itself.
        if (current.length == 0) {
            prefixes = Arrays.copyOf(newPrefixes, newPrefixes.length);
            return prefixes;
        }

        LinkedHashSet merged = new LinkedHashSet();
        Collections.addAll(merged, current);
        LinkedHashSet added = new LinkedHashSet();
        for (String p : newPrefixes) {
            if (merged.add(p)) {
                added.add(p);
            }
        }
        // Nothing new: returns the shared empty array and leaves prefixes unchanged.
        if (added.isEmpty()) {
            return EMPTY_STRINGS;
        }

        List sorted = new ArrayList(merged);
        Collections.sort(sorted);
        Map shadowed = new HashMap();
        String last = null;
        for (Object o : sorted) {
            String cur = (String) o;
            // After sorting, a prefix that starts with the last kept prefix is redundant and maps
            // to that covering prefix. For example, with a, ab and abc, both ab and abc map to a.
            if (last != null && cur.startsWith(last)) {
                shadowed.put(cur, last);
                added.remove(cur);
            } else {
                last = cur;
            }
        }
        // If every new prefix is covered by an existing one, prefixes stays unchanged.
        if (added.isEmpty()) {
            return EMPTY_STRINGS;
        }

        // Rebuilds the set in insertion order with each shadowed prefix replaced by its cover; the
        // set drops the duplicates this creates.
        if (!shadowed.isEmpty()) {
            LinkedHashSet deduped = new LinkedHashSet();
            for (Object o : merged) {
                String s = (String) o;
                String replacement = (String) shadowed.get(s);
                deduped.add(replacement == null ? s : replacement);
            }
            merged = deduped;
        }

        prefixes = (String[]) merged.toArray(EMPTY_STRINGS);
        return (String[]) added.toArray(EMPTY_STRINGS);
    }

    /**
     * getString calls this with the write lock held. A failed query returns early and leaves
     * loaded false, so a later lookup tries again.
     */
    public final void loadFlags(ContentResolver resolver, String[] prefixes) {
        HashMap flags;
        try {
            flags = QueryHelper.queryAll(resolver, prefixes);
        } catch (GservicesQueryCachingDelegate.QueryDelegateException ignored) {
            return;
        }

        // Removing through keySet changes the map itself, so keys that already have a typed
        // override never enter values.
        if (!flags.isEmpty()) {
            Set keys = flags.keySet();
            if (!longOverrides.isEmpty()) keys.removeAll(longOverrides.keySet());
            if (!stringOverrides.isEmpty()) keys.removeAll(stringOverrides.keySet());
            if (!intOverrides.isEmpty()) keys.removeAll(intOverrides.keySet());
            if (!boolOverrides.isEmpty()) keys.removeAll(boolOverrides.keySet());
        }

        if (!flags.isEmpty()) {
            values.putAll(flags);
        }
        loaded = true;
    }

    /**
     * Returns without clearing if state is already 2. Otherwise, under the write lock, it empties
     * every map, creates a new generation, clears loaded and sets state to 2.
     */
    public final void invalidate() {
        writeLock.lock();
        try {
            if (state == 2) return;
            values.clear();
            longOverrides.clear();
            stringOverrides.clear();
            intOverrides.clear();
            boolOverrides.clear();
            generation = new Object();
            loaded = false;
            state = 2;
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * The fast path reads the volatile state without locking: state 1 triggers invalidate and
     * state 2 returns at once. From state 0 the write lock is taken and the state checked again,
     * so only one caller registers the observer. Registration sets a new generation and state 2,
     * then watches the URI and its descendants.
     */
    public final void registerObserver(ContentResolver resolver) {
        byte current = state;
        if (current != 0) {
            if (current == 1) {
                invalidate();
            }
            return;
        }

        writeLock.lock();
        try {
            if (state == 1) {
                invalidate();
                return;
            }
            if (state == 2) {
                return;
            }
            generation = new Object();
            state = 2;
            resolver.registerContentObserver(
                    GservicesUris.CONTENT_URI,
                    true,
                    new GservicesObserver(this));
        } finally {
            writeLock.unlock();
        }
    }

    public final String getString(ContentResolver resolver, String key, String fallback) {
        ReentrantReadWriteLock.WriteLock currentWriteLock = writeLock;
        ConcurrentHashMap currentValues = values;

        // A null resolver is reported and returns null rather than the fallback.
        if (resolver == null) {
            Assertions.report("ContentResolver needed with GservicesDelegateSupplier.init()");
            return null;
        }

        registerObserver(resolver);
        readLock.lock();
        Object requestGeneration;
        String existing;
        // The read lock is released by hand on every path, not in a finally block, because it is
        // dropped and taken again around the bulk load.
        try {
            // The generation is captured under the read lock so that the later cache write can
            // tell whether invalidate ran during the query.
            requestGeneration = generation;
            existing = (String) currentValues.get(key);
        } catch (Throwable t) {
            readLock.unlock();
            throw t;
        }
        if (existing != null) {
            readLock.unlock();
            // NaNSTRING marks a key known to be absent, so the fallback is returned without a
            // query.
            return existing == NaNSTRING ? fallback : existing;
        }

        // Keys under a bulk-loaded prefix are answered from the cache only.
        String result = fallback;
        boolean matched = false;
        try {
            String[] searchPrefixes = prefixes;
            // Only the first matching prefix counts. Once the bulk load is done, a miss under a
            // prefix returns the fallback without a single-key query.
            for (String prefix : searchPrefixes) {
                if (!key.startsWith(prefix)) {
                    continue;
                }

                if (!loaded) {
                    // A read lock cannot be upgraded, so it is released before the write lock is
                    // taken. loaded is checked again because another thread may have loaded in
                    // between. Taking the read lock before releasing the write lock downgrades
                    // without a gap.
                    readLock.unlock();
                    currentWriteLock.lock();
                    try {
                        if (!loaded) {
                            loadFlags(resolver, prefixes);
                        }
                    } finally {
                        readLock.lock();
                        currentWriteLock.unlock();
                    }

                    String lockedExisting = (String) currentValues.get(key);
                    if (lockedExisting != null && lockedExisting != NaNSTRING) {
                        result = lockedExisting;
                    }
                }
                matched = true;
                break;
            }
        } catch (Throwable t) {
            readLock.unlock();
            throw t;
        }

        readLock.unlock();
        if (matched) {
            return result;
        }

        String queried;
        try {
            // A failed query returns the fallback and caches nothing.
            queried = QueryHelper.queryValue(resolver, key);
        } catch (GservicesQueryCachingDelegate.QueryDelegateException ignored) {
            return fallback;
        }

        String cacheValue = queried != null && queried.equals(fallback) ? fallback : queried;
        readLock.lock();
        try {
            // Caching is skipped if the generation changed since the lookup began. A null result
            // is cached as NaNSTRING, so the next lookup does not query again.
            if (requestGeneration == generation) {
                currentValues.put(key, cacheValue != null ? cacheValue : NaNSTRING);
            }
        } finally {
            readLock.unlock();
        }

        return cacheValue != null ? cacheValue : fallback;
    }

    /**
     * Under the write lock, records a typed override only if the generation still matches
     * expectedGeneration, using nullReplacement for a null value. It then removes the key from the
     * string cache.
     */
    public final void putIfCurrent(Object expectedGeneration, ConcurrentHashMap target, String key, Object value, Object nullReplacement) {
        writeLock.lock();
        try {
            if (expectedGeneration != generation) return;
            Object toPut = value == null ? nullReplacement : value;
            target.put(key, toPut);
            values.remove(key);
        } finally {
            writeLock.unlock();
        }
    }
}
