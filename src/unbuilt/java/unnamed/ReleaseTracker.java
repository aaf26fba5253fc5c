/*
 * For each key in a collection, looks up a FieldMatcherHolder in the concurrent map and reports
 * whether any matcher found is disabled. For an enabled matcher it may clear the pending task when
 * that task is done, has status code 2, or has an expired match context under the source policy.
 * Each clear increments the reset counter. A lock-free check is repeated under the matcher's
 * monitor before anything is cleared.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class ReleaseTracker {
    public ConcurrentHashMap entries;
    public ResultFuture owner;

    public final boolean releaseAll(Collection collection) {
        boolean changed = false;
        // A null or empty collection returns false without reading entries; keys with no map entry
        // are skipped.
        if (collection != null && !collection.isEmpty()) {
            changed = false;
            for (String key : (Collection<String>) collection) {
                FieldMatcherHolder value = (FieldMatcherHolder) entries.get(key);
                if (value != null) {
                    FieldMatcher fieldMatcher = value.matcher;
                    ReleaseTracker sharedTracker = FieldMatcher.sharedTracker;
                    boolean released;
                    // A disabled matcher counts as released and is not otherwise touched.
                    if (!fieldMatcher.enabled) {
                        released = true;
                    } else {
                        PendingTask pendingTask = fieldMatcher.pendingTask;
                        MatchContext matchContext;
                        // This check runs without the lock so the monitor is taken only when the
                        // task may be clearable.
                        if (pendingTask != null && (pendingTask.done || pendingTask.status.code == 2
                                || (matchContext = fieldMatcher.matchContext).source.policy.isExpired(matchContext.key))) {
                            synchronized (fieldMatcher) {
                                // Re-reads under the lock because another thread may have cleared
                                // or replaced pendingTask since the unlocked check; resetCount
                                // rises only when this thread actually clears it.
                                PendingTask current = fieldMatcher.pendingTask;
                                if (current != null) {
                                    if (!current.done && current.status.code != 2) {
                                        MatchContext currentContext = fieldMatcher.matchContext;
                                        if (currentContext.source.policy.isExpired(currentContext.key)) {
                                            fieldMatcher.pendingTask = null;
                                            fieldMatcher.counters.resetCount.incrementAndGet();
                                        }
                                    } else {
                                        fieldMatcher.pendingTask = null;
                                        fieldMatcher.counters.resetCount.incrementAndGet();
                                    }
                                }
                            }
                        }
                        // An enabled matcher never sets changed, even when its task was cleared,
                        // so the result reflects only disabled matchers.
                        released = false;
                    }
                    changed |= released;
                }
            }
        }
        return changed;
    }
}
