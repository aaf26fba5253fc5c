/*
 * Stores futures by integer index and serves them under this object's lock. fetchIfAbsent reuses a
 * cached successful or pending future; otherwise it asks a provider for a list of futures,
 * attaches a CacheCallback to each, and stores them at consecutive indexes starting from the
 * requested one. While failure holds a present Optional, every fetch returns an immediately failed
 * future carrying that throwable instead. getStatus classifies an index, getReady extracts a
 * finished result, and collectEntries feeds getTextPartsEstimatedDuration, which builds a
 * ParagraphDurations schedule from the filtered entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

/**
 * A cache for a list of futures.
 */

public final class FutureCache {
    /**
     * Six status codes held in an ImmutableHashSet.
     */
    public static final ImmutableHashSet HARMFUL_CODES =
            ImmutableHashSet.of(
                    StatusCode.FAILED_PRECONDITION,
                    StatusCode.INVALID_ARGUMENT,
                    StatusCode.NOT_FOUND,
                    StatusCode.PERMISSION_DENIED,
                    StatusCode.UNAUTHENTICATED,
                    StatusCode.INTERNAL,
                    new StatusCode[0]);

    // The cache mapping from indexes to futures.
    public HashMap futures;

    // Records the failure from any one of the futures.
    public AtomicReference failure;

    /**
     * Streams the cached index-to-future entries and keeps those accepted by an EntryPredicate
     * bound to this cache and the text parts. It collects them into an ErrorMap, building keys and
     * values with EntryCollector modes 0 and 1.
     */
    public final ErrorMap collectEntries(ItemList4 textParts) {
        Stream stream = this.futures.entrySet().stream();
        EntryPredicate predicate = new EntryPredicate();
        predicate.owner = this;
        predicate.query = textParts;
        return (ErrorMap) stream.filter(predicate)
                .collect(CollectorFactory.toMap(new EntryCollector((byte) 0), new EntryCollector((byte) 1)));
    }


    // 1: completed successfully, 2: still pending, 3: failed, 4: not cached.
    public final int getStatus(int i) {
        int status;
        // containsKey autoboxes i to Integer, matching the Integer keys that fetchIfAbsent stores.
        if (!this.futures.containsKey(i)) {
            status = 4;
        } else {
            ListenableFuture f = (ListenableFuture) this.futures.get(i);
            if (!f.isDone()) {
                status = 2;
            } else {
                // status starts as 3 and becomes 1 only if get returns; a done future that threw
                // or was cancelled stays at 3, and get on a done future does not wait.
                status = 3;

                try {
                    f.get();
                    status = 1;
                } catch (InterruptedException | ExecutionException | CancellationException e) {
                }
            }
        }

        return status;
    }


    public final ListenableFuture fetchIfAbsent(int durationId, ValueProvider2 provider) {
        synchronized (this) {
            // failure must hold a non-null Optional; a present one turns every fetch into a failed
            // future before the cache is consulted.
            if (((Optional) failure.get()).isPresent()) {
                return Futures.immediateFailedFuture((Throwable) ((Optional) failure.get()).get());
            } else {
                int status = getStatus(durationId);
                boolean present;
                // Completed (1) and pending (2) futures are reused, while failed (3) and uncached
                // (4) indexes are refilled from the provider.
                if (status != 1 && status != 2) {
                    present = false;
                } else {
                    present = true;
                }

                if (present) {
                    return (ListenableFuture) this.futures.get(durationId);
                } else {
                    ImmutableList3 futureList = provider.get();

                    if (futureList != null) {
                        futureList.isEmpty();
                    }

                    // The provider's list must not be null and must hold at least one future,
                    // because it is iterated here and get(0) is returned.
                    ReadOnlyListIterator callbackIterator = futureList.listIterator(0);
                    while (callbackIterator.hasNext()) {
                        ListenableFuture entry = (ListenableFuture) callbackIterator.next();
                        // Each future gets its own CacheCallback bound to this cache, attached
                        // with Futures2.addCallback on DirectExecutor.INSTANCE.
                        CacheCallback callback = new CacheCallback();
                        callback.owner = this;

                        Futures2.addCallback(
                                entry,
                                callback,
                                DirectExecutor.INSTANCE);
                    }

                    // The futures go into consecutive indexes starting at durationId, and an index
                    // already holding a successful or pending future keeps it. Example: durationId
                    // 5, three new futures, index 6 pending: indexes 5 and 7 take the new futures,
                    // and index 6 keeps the old one.
                    int counterId = durationId;
                    ReadOnlyListIterator putIterator = futureList.listIterator(0);
                    while (putIterator.hasNext()) {
                        ListenableFuture entry = (ListenableFuture) putIterator.next();
                        int status2 = getStatus(counterId);
                        boolean present2;
                        if (status2 != 1 && status2 != 2) {
                            present2 = false;
                        } else {
                            present2 = true;
                        }

                        if (!present2) {
                            this.futures.put(counterId, entry);
                        }
                        counterId++;
                    }

                    // Returns the provider's first future, the one meant for index durationId.
                    return (ListenableFuture) futureList.get(0);
                }
            }
        }
    }

    /**
     * Gives the result only for status 1, cast to PhrasesTiming; pending, failed and uncached
     * indexes give an empty Optional, and a null result would make Optional.of throw
     * NullPointerException.
     */
    public final Optional getReady(int durationId) {
        synchronized (this) {
            if (getStatus(durationId) == 1) {
                try {
                    return Optional.of((PhrasesTiming) Futures.getDone((Future) this.futures.get(durationId)));
                } catch (ExecutionException e) {
                    return Optional.empty();
                }
            }
            return Optional.empty();
        }
    }

    /**
     * Synchronized, so the entries gathered for the schedule are read under the same lock that
     * fetchIfAbsent holds while writing them.
     */
    public final synchronized ParagraphDurations getTextPartsEstimatedDuration(ItemList4 textParts, boolean isLanguageRtl) {
        return ScheduleUtil.buildSchedule(textParts, (ErrorMap) this.collectEntries(textParts), isLanguageRtl);
    }
}
