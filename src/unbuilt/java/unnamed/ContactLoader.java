/*
 * Answers contact lookups from a time-stamped LRU cache guarded by one lock, turning cached
 * requests into token futures. fetch reads the cache for the requested ids, decides for each entry
 * whether it is recent enough to use, and joins the resulting futures into a builder result. load
 * also attaches a ContactCallback that refers back to this loader. store writes a server response
 * into the cache with the current clock time. The lock is held only for cache reads and writes,
 * never while futures run.
 */
package unnamed;

import android.util.LruCache;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;

import java.time.Instant;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ContactLoader implements ContactSource {
    public Clock clock;
    public CloseableExecutorService executor;
    public ClearcutEventLogger eventLogger;
    public CallStateHolder tokenFetcher;
    public ReentrantLock lock;
    public LruCache cache;

    @Override
    public final ListenableFuture load(ClientConfigInternal configInternal, ImmutableList3 peopleIds) {
        ContactFuture contactStateFuture = this.fetch(configInternal, peopleIds);
        ContactCallback callback = new ContactCallback();
        callback.loader = this;
        Futures.addCallback(contactStateFuture, callback, this.executor);
        return contactStateFuture;
    }

    public final ContactFuture fetch(ClientConfigInternal configInternal, ImmutableList3 peopleIds) {
        Instant instant = this.clock.instant();
        // An entry is used only if it was fetched strictly after validAfter; a used entry fetched
        // at or before staleBefore is also added to resolver. Example: now 10,000 ms, Z 3,000 and
        // a0 5,000 give staleBefore 7,000 and validAfter 5,000. An entry from 6,000 is used and
        // added, one from 8,000 is only used, and one from 4,000 is ignored.
        Instant staleBefore = instant.minusMillis(configInternal.Z);
        Instant validAfter = instant.minusMillis(configInternal.a0);
        ProviderConfigBuilder contactStateBuilder = ContactStateBuilder.create();
        contactStateBuilder.context = ResultStatus.SUCCESS;
        HashSet valueSet = contactStateBuilder.valueSet;
        // Every id starts in valueSet; only ids whose used entry holds a null request are taken
        // out again.
        valueSet.addAll(peopleIds);
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        LinkedHashMap cachedEntries;
        try {
            // Capacity comes from capacityFor and sizeOrDefault with default 10, and is never
            // below 16. Ids that are not in the cache are stored with a null entry.
            int capacity = ImmutableMaps.capacityFor(CollectionUtils2.sizeOrDefault(peopleIds, 10));
            cachedEntries = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            ReadOnlyListIterator iterator = peopleIds.listIterator(0);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                PersonId personId = (PersonId) next;
                cachedEntries.put(next, (CacheEntry) this.cache.get(personId));
            }
        } finally {
            reentrantLock.unlock();
        }
        LinkedHashMap pendingRequests = new LinkedHashMap<>();
        ReadOnlyListIterator iterator = peopleIds.listIterator(0);
        while (iterator.hasNext()) {
            PersonId personId = (PersonId) iterator.next();
            CacheEntry entry = (CacheEntry) cachedEntries.get(personId);
            if (entry != null) {
                Instant fetchedAt = entry.fetchedAt;
                if (fetchedAt.compareTo(validAfter) > 0) {
                    RequestProto request = entry.request;
                    // A used entry with a null request moves the id from valueSet to keySet and
                    // gives it no future.
                    if (request == null) {
                        contactStateBuilder.keySet.add(personId);
                        valueSet.remove(personId);
                    } else {
                        CallStateHolder fetcher = this.tokenFetcher;
                        Builder batch = TokenRequest.builder();
                        batch.addRequest(request);
                        SuggestionProvenance provenance = SuggestionProvenance.PAPI_LIST_PEOPLE_BY_KNOWN_ID;
                        batch.provenances.add(provenance);
                        TokenRequest build = batch.build();
                        FeatureFlags flags = (FeatureFlags) FlagsRegistry.INSTANCE.delegate.value;
                        // A live fetch happens only when the flag is on, a fetcher is present and
                        // the request is eligible; otherwise the built request is wrapped in a
                        // completed future. When an id appears twice, its later future replaces
                        // the earlier one.
                        pendingRequests.put(personId,
                                ((Boolean) FeatureFlags.enabled.get()).booleanValue() && fetcher.hasValue()
                                        && build.isEligible()
                                        ? ((AccountTokenFetcher) fetcher.value()).fetchWithFallback(build)
                                        : CompletedFutures.of(build));
                    }
                    if (fetchedAt.compareTo(staleBefore) <= 0) {
                        contactStateBuilder.resolver.add(personId);
                    }
                }
            }
        }
        // The callable gets the id-to-future map and the builder and runs on the direct executor
        // once the futures succeed.
        TaskSubmitter submitter = Futures.whenAllSucceed((Iterable) pendingRequests.values());
        FutureResultsCallable futureResultsCallable = new FutureResultsCallable();
        futureResultsCallable.results = pendingRequests;
        futureResultsCallable.builder = contactStateBuilder;
        return submitter.call(futureResultsCallable, DirectExecutor.INSTANCE);
    }

    /**
     * Ids in keys that the response does not remove from remaining are cached with a null request,
     * which fetch then moves to keySet.
     */
    public final void store(ImmutableList3 keys, GroupResponse response) {
        LruCache cache = this.cache;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Instant instant = clock.instant();
            Set remaining = new LinkedHashSet<>(keys);
            FlagsMessage2 flagsMessage = response.metadata;
            for (ProtoMessage13 kind3 : (Iterable<ProtoMessage13>) (flagsMessage == null
                    ? FlagsMessage2.DEFAULT_INSTANCE : flagsMessage).entries) {
                ProtoLiteMessage nested = kind3.nested;
                if (nested == null) {
                    nested = ProtoLiteMessage.DEFAULT_INSTANCE;
                }
                PersonId personId2 = ActionConverter.convert(nested);
                int version = kind3.version;
                // Kind 2 caches its payload as the request, stamped with the current time.
                if (version == 2) {
                    remaining.remove(personId2);
                    cache.put(personId2, new CacheEntry(instant,
                            kind3.version == 2 ? (RequestProto) kind3.payload : RequestProto.DEFAULT_INSTANCE));
                    continue;
                }
                int mapped = 3;
                // Kind 3 maps payload 0 to 1, 1 to 2, 2 to 3 and any other value to 0, and 0
                // leaves status at 1. Only status 2 (payload 1) caches a null request. Other
                // payloads drop the id from remaining without a cache write, so any older entry
                // for it stays. Entries of any other kind leave the id in remaining.
                if (version == 3) {
                    remaining.remove(personId2);
                    int currentVersion = kind3.version;
                    int status = 1;
                    if (currentVersion == 3) {
                        switch ((Integer) kind3.payload) {
                            case 0: {
                                mapped = 1;
                                break;
                            }
                            case 1: {
                                mapped = 2;
                                break;
                            }
                            case 2: {
                                break;
                            }
                            default: {
                                mapped = 0;
                                break;
                            }
                        }
                        if (mapped != 0) {
                            status = mapped;
                        }
                    }
                    if (status == 2) {
                        cache.put(personId2, new CacheEntry(instant, null));
                    }
                }
            }
            for (PersonId personId : (Set<PersonId>) remaining) {
                cache.put(personId, new CacheEntry(instant, null));
            }
        } finally {
            lock.unlock();
        }
    }
}
