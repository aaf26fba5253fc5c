/*
 * Fetches read-aloud metadata. getMetadata builds a fresh request context, sets server processing
 * mode on it, and has the factory's clock create a RemoteMetadataProcessor from it. It then
 * returns a future that runs retried fetch attempts and passes the response through
 * ResponseHandler. For web-page input the URL is validated first, and any id cached earlier for
 * that URL is handed to the processor's store. The decider is consulted, but both of its outcomes
 * take the same steps. The final future pairs the outcome with the request context through
 * MetadataWrapper.
 */
package unnamed;

import android.util.LruCache;

import com.google.android.libraries.readaloud.exceptions.ReadAloudUnsupportedException;

import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MetadataFetcher {
    public final ProfileHandle config;
    public final LumFactory clock;
    public final RequestFactory5 requestFactory;

    public MetadataFetcher(ProfileHandle config, LumFactory clock) {
        this.config = config;
        this.clock = clock;
        RequestFactory5 factory = new RequestFactory5();
        // The factory keeps a back reference to this fetcher so it can reach clock when processors
        // are created.
        factory.owner = this;
        this.requestFactory = factory;
    }

    /**
     * Each call makes an independent context with an empty future map, an empty failure slot and a
     * random UUID string, so separate requests share no state through it.
     */
    public static Mapper newRequestContext() {
        FutureCache futureCache = new FutureCache();
        futureCache.failure = new AtomicReference<>(Optional.empty());
        futureCache.futures = new HashMap<>();
        return new Mapper(futureCache, UUID.randomUUID().toString());
    }

    public final FutureResult getMetadata(TranslationOptions translationOptions) {
        TransformedFuture pending;
        Mapper mapper = newRequestContext();
        RequestFactory5 requestFactory5 = this.requestFactory;
        Decider decider = this.config.decider;
        MetadataMode metadataMode = MetadataMode.DEFAULT;
        // Read once per call; any decision that is not an EnabledDecision takes the else branch.
        boolean z = decider.decide() instanceof EnabledDecision;
        ProcessingMode processingMode = ProcessingMode.PROCESSING_MODE_SERVER;
        fetch: {
            if (z) {
                // Set before create, so the processor is built from a context that already carries
                // the mode.
                mapper.processingMode = processingMode;
                RemoteMetadataProcessor remoteMetadataProcessor = requestFactory5.owner.clock.create(mapper);
                InputPayload input = translationOptions.input;
                // A null input is treated as the default instance. Only inputCase 1 carries a
                // WebPageInput, and every other case skips both URL validation and the cache
                // lookup.
                if ((input == null ? InputPayload.DEFAULT_INSTANCE : input).inputCase == 1) {
                    if (input == null) {
                        input = InputPayload.DEFAULT_INSTANCE;
                    }
                    String url = (input.inputCase == 1 ? (WebPageInput) input.input : WebPageInput.DEFAULT_INSTANCE).url;
                    if (!UrlUtils.isValidWebUrl(url)) {
                        // An invalid URL fails at once, without retries or a network client, and
                        // the failed future still goes through the final MetadataWrapper
                        // transform.
                        pending = FailedFutures.immediateFailure(new ReadAloudUnsupportedException("The opreration is not supported by ReadAloud:INVALID_URL", null, RejectionReason.INVALID_URL));
                        break fetch;
                    }
                    // Reuse an id stored earlier for this URL, if any.
                    SynchronizedCache cache = RemoteMetadataProcessor.idCache;
                    Optional cachedId;
                    // The cache is static and shared by all processors, so the lookup synchronizes
                    // on it; the key is the URL's hash as a string, and a miss gives an empty
                    // Optional.
                    synchronized (cache) {
                        LruCache entries = cache.entries;
                        int keyVersion = CacheKeys.version;
                        cachedId = Optional.ofNullable((String) entries.get(KeyHasher.DEFAULT.newHasher().putString(url).hash().toString()));
                    }
                    Mapper store = remoteMetadataProcessor.store;
                    Objects.requireNonNull(store);
                    StoredIdConsumer storedIdConsumer = new StoredIdConsumer();
                    storedIdConsumer.target = store;
                    // When an id is present, it goes to a StoredIdConsumer aimed at the
                    // processor's store; otherwise the store is left as created.
                    cachedId.ifPresent(storedIdConsumer);
                }
                // The retry count comes from the processor's session settings. Each attempt runs
                // FetchAttempt with the same processor and options, and the processor's network
                // client is passed to retryingFuture.
                int maxRetries = remoteMetadataProcessor.session.settings.maxRetries;
                FetchAttempt fetchAttempt = new FetchAttempt();
                fetchAttempt.processor = remoteMetadataProcessor;
                fetchAttempt.options = translationOptions;
                RetryingResult retrying = Retries.retryingFuture(maxRetries, fetchAttempt, remoteMetadataProcessor.networkClient);
                ResponseHandler responseHandler = new ResponseHandler();
                responseHandler.processor = remoteMetadataProcessor;
                pending = Futures2.transform(retrying, responseHandler, InlineExecutor.INSTANCE);
            }
            else {
                // Performs the same steps as the enabled branch, including the server processing
                // mode.
                mapper.processingMode = processingMode;
                RemoteMetadataProcessor remoteMetadataProcessor2 = requestFactory5.owner.clock.create(mapper);
                InputPayload input3 = translationOptions.input;
                if ((input3 == null ? InputPayload.DEFAULT_INSTANCE : input3).inputCase == 1) {
                    if (input3 == null) {
                        input3 = InputPayload.DEFAULT_INSTANCE;
                    }
                    String url2 = (input3.inputCase == 1 ? (WebPageInput) input3.input : WebPageInput.DEFAULT_INSTANCE).url;
                    if (!UrlUtils.isValidWebUrl(url2)) {
                        pending = FailedFutures.immediateFailure(new ReadAloudUnsupportedException("The opreration is not supported by ReadAloud:INVALID_URL", null, RejectionReason.INVALID_URL));
                        break fetch;
                    }
                    // Reuse an id stored earlier for this URL, if any.
                    SynchronizedCache cache2 = RemoteMetadataProcessor.idCache;
                    Optional cachedId2;
                    synchronized (cache2) {
                        LruCache entries2 = cache2.entries;
                        int keyVersion2 = CacheKeys.version;
                        cachedId2 = Optional.ofNullable((String) entries2.get(KeyHasher.DEFAULT.newHasher().putString(url2).hash().toString()));
                    }
                    Mapper store2 = remoteMetadataProcessor2.store;
                    Objects.requireNonNull(store2);
                    StoredIdConsumer storedIdConsumer2 = new StoredIdConsumer();
                    storedIdConsumer2.target = store2;
                    cachedId2.ifPresent(storedIdConsumer2);
                }
                int maxRetries = remoteMetadataProcessor2.session.settings.maxRetries;
                FetchAttempt fetchAttempt2 = new FetchAttempt();
                fetchAttempt2.processor = remoteMetadataProcessor2;
                fetchAttempt2.options = translationOptions;
                RetryingResult retrying2 = Retries.retryingFuture(maxRetries, fetchAttempt2, remoteMetadataProcessor2.networkClient);
                ResponseHandler responseHandler2 = new ResponseHandler();
                responseHandler2.processor = remoteMetadataProcessor2;
                pending = Futures2.transform(retrying2, responseHandler2, InlineExecutor.INSTANCE);
            }
        }

        // Every path reaches this point with pending assigned, either by a branch's fetch or by
        // the invalid-URL failure.
        MetadataWrapper metadataWrapper = new MetadataWrapper();
        metadataWrapper.requestContext = mapper;
        return Futures2.transform(pending, metadataWrapper, InlineExecutor.INSTANCE);
    }
}
