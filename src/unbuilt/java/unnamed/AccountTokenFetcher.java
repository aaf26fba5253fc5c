/*
 * Prepares a TokenRequest so that every enabled item in its payload carries a given account
 * string. It uses a cached string when one is present and otherwise defers to the future from
 * getAccessToken. fetchWithFallback is the entry point: it either rewrites the request at once
 * through attachAccount or chains the token future into a FallbackCallback. In both cases it wraps
 * the result so that any Throwable goes to a second FallbackCallback. attachAccount rebuilds the
 * immutable protos through builders, and the logger records events 99 and 84 and timing 76 along
 * these paths.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AccountData;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class AccountTokenFetcher {
    /**
     * Cached string read by fetchWithFallback; when non-empty it is passed to attachAccount as the
     * email, and the asynchronous path is skipped.
     */
    public final AtomicReference cachedToken = new AtomicReference(null);
    public final ValueSupplier2 authClient;
    public final AccountData account;
    public final Executor executor;
    /**
     * Future shared by callers of getAccessToken; it is read under the object's lock.
     */
    public final AtomicReference pendingResult = new AtomicReference(null);
    public final ClearcutEventLogger logger;

    public AccountTokenFetcher(ValueSupplier2 authClient, AccountData account, Executor executor, ClearcutEventLogger logger) {
        this.authClient = authClient;
        this.account = account;
        this.executor = executor;
        this.logger = logger;
    }

    /**
     * Under the object's lock, an existing pending future is reused and event 99 is logged; the
     * transform with ThrowingFunction2 is set up outside the lock, to run on the executor.
     */
    public final FunctionAdapter getAccessToken() {
        ResultFuture pending;
        synchronized (this) {
            pending = (ResultFuture) this.pendingResult.get();
            if (pending == null) {
                if (this.authClient.get() == null) {
                    String scope = this.account.U;
                    throw null;
                }
                throw new ClassCastException();
            }
            this.logger.logEvent(99);
        }
        ThrowingFunction2 extract = new ThrowingFunction2();
        return Futures2.transform(pending, extract, this.executor);
    }

    /**
     * Returns a request in which every enabled item has key value email and key source 3. Items
     * that already match are left alone, and if no item changed the same request object comes
     * back. Example: items [enabled key a, disabled key c, enabled key b] with email b rewrite
     * only index 0 and log event 84 once.
     */
    public final TokenRequest attachAccount(TokenRequest request, String email) {
        boolean hasPayload = request.hasPayload();
        KeyExchange keyExchange = request.data;
        MessageBuilder6 protoListBuilder = null;
        if (hasPayload) {
            RequestProto requestProto = (RequestProto) keyExchange.current();
            // Only payloadCase 1 holds a ProtoList; any other case is treated as an empty list, so
            // nothing is rewritten.
            List itemList = (requestProto.payloadCase == 1 ? (ProtoList) requestProto.payload : ProtoList.DEFAULT_INSTANCE).items;
            // The loop reads the original list while edits go into the builder's copy, so index i
            // stays aligned with the item it replaces.
            for (int i = 0; i < itemList.size(); i++) {
                ProtoConfig itemProto = (ProtoConfig) itemList.get(i);
                if (itemProto.enabled) {
                    ItemDetailProto detailProto = itemProto.detail;
                    if (detailProto == null) {
                        detailProto = ItemDetailProto.DEFAULT_INSTANCE;
                    }
                    KeyProto keyProto = detailProto.key;
                    if (keyProto == null) {
                        keyProto = KeyProto.DEFAULT_INSTANCE;
                    }
                    if (!email.equals(keyProto.value)) {
                        // Sets value to email and source to 3, marking both fields present with
                        // bits 1 and 2.
                        MessageBuilder6 keyBuilder = (KeyProtoBuilder) keyProto.toBuilder();
                        keyBuilder.ensureMutable();
                        KeyProto mutableKey = (KeyProto) keyBuilder.instance;
                        mutableKey.getClass();
                        mutableKey.bitField0 |= 1;
                        mutableKey.value = email;
                        keyBuilder.ensureMutable();
                        mutableKey = (KeyProto) keyBuilder.instance;
                        mutableKey.getClass();
                        mutableKey.source = 3;
                        mutableKey.bitField0 |= 2;
                        KeyProto newKey = (KeyProto) keyBuilder.build();

                        // The list builder is created once and reused for every changed item
                        if (protoListBuilder == null) {
                            // Built lazily, so a request with no changed items is returned without
                            // copying its list.
                            RequestProto currentRequest = (RequestProto) keyExchange.current();
                            protoListBuilder = (ProtoListBuilder) (currentRequest.payloadCase == 1 ? (ProtoList) currentRequest.payload : ProtoList.DEFAULT_INSTANCE).toBuilder();
                        }

                        MessageBuilder6 itemBuilder = (ProtoConfigBuilder) itemProto.toBuilder();
                        ProtoMessage itemDetail = itemProto.detail;
                        if (itemDetail == null) {
                            itemDetail = ItemDetailProto.DEFAULT_INSTANCE;
                        }
                        MessageBuilder6 detailBuilder = (ItemDetailProtoBuilder) itemDetail.toBuilder();
                        detailBuilder.ensureMutable();
                        ItemDetailProto mutableDetail = (ItemDetailProto) detailBuilder.instance;
                        mutableDetail.getClass();
                        mutableDetail.key = newKey;
                        mutableDetail.bitField0 |= 1;
                        itemBuilder.ensureMutable();
                        ProtoConfig itemProto2 = (ProtoConfig) itemBuilder.instance;
                        ItemDetailProto builtDetail = (ItemDetailProto) detailBuilder.build();
                        itemProto2.getClass();
                        itemProto2.detail = builtDetail;
                        itemProto2.bitField0 |= 1;
                        protoListBuilder.ensureMutable();
                        ProtoList protoListRedone = (ProtoList) protoListBuilder.instance;
                        ProtoConfig builtItem = (ProtoConfig) itemBuilder.build();
                        protoListRedone.getClass();
                        ItemList copiedList = protoListRedone.items;
                        // A shared, immutable item list is copied with double capacity before the
                        // first write, so the original request's list is not modified.
                        if (!((MutabilityChecker) copiedList).mutable) {
                            copiedList = copiedList.copyWithCapacity(copiedList.size() << 1);
                            protoListRedone.items = copiedList;
                        }
                        // set replaces in place, so the item count and order are unchanged.
                        copiedList.set(i, builtItem);

                        logger.logEvent(84);
                    }
                }
            }
        }
        // Only when an item changed: the payload is swapped for the rebuilt list with payloadCase
        // 1, and requestKey and extraKey are bound again on the request builder before it is
        // built.
        if (protoListBuilder != null) {
            RequestBuilder2 requestBuilder = request.toBuilder();

            MessageBuilder6 proto = (RequestProtoBuilder) ((RequestProto) keyExchange.current()).toBuilder();
            proto.ensureMutable();
            RequestProto mutableRequest = (RequestProto) proto.instance;
            ProtoList builtList = (ProtoList) protoListBuilder.build();
            mutableRequest.getClass();
            mutableRequest.payload = builtList;
            mutableRequest.payloadCase = 1;
            requestBuilder.setRequest((RequestProto) proto.build());

            RequestProto current = requestBuilder.request;
            requestBuilder.bind(requestBuilder.requestKey, current);
            requestBuilder.bind(requestBuilder.extraKey, requestBuilder.extra);
            request = requestBuilder.build();
        }
        return request;
    }

    /**
     * A request without a payload resolves immediately and unchanged, without logging.
     */
    public final ResultFuture fetchWithFallback(TokenRequest request) {
        ResultFuture result;
        if (!request.hasPayload()) {
            result = ImmediateFutures.immediate(request);
        } else {
            ClearcutEventLogger logger = this.logger;
            // The stopwatch is reported only on the cached path, as timing 76.
            ElapsedTimer stopwatch = ElapsedTimer.start(logger.clock);
            String cached = (String) this.cachedToken.get();
            // An empty cached value defers to the token future and to FallbackCallback kind 0, run
            // on the executor.
            if (UriSchemeChecks.isEmpty(cached)) {
                FunctionAdapter tokenFuture = getAccessToken();
                FallbackCallback onSuccess = new FallbackCallback((byte) 0);
                onSuccess.fetcher = this;
                onSuccess.request = request;
                result = Futures2.transform(tokenFuture, onSuccess, this.executor);
            } else {
                TokenRequest withToken = attachAccount(request, cached);

                logger.logTiming(76, stopwatch);

                ResultFuture immediate = ImmediateFutures.immediate(withToken);
                result = immediate;
            }
            // Kind 1 receives any Throwable from either path and is given InlineExecutor.INSTANCE
            // instead of this.executor.
            FallbackCallback onFailure = new FallbackCallback((byte) 1);
            onFailure.fetcher = this;
            onFailure.request = request;
            result = Futures2.catching(result, Throwable.class, onFailure, InlineExecutor.INSTANCE);
        }
        return result;
    }
}
