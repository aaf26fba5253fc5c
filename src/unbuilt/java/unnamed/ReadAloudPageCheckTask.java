/*
 * Decides whether to check a tab's current page for read-aloud readability, and which route the
 * check takes. After profile, feature and tab gates, an unreadable URL is recorded as not
 * readable. A URL whose hash is already in checkedUrls, or has a cached result, stops there. With
 * the feature flag on, the check goes to native code. Otherwise, when modeConfig exists, a
 * ReadAloudRequest goes through a MetadataFetcher, which answers locally for missing, invalid or
 * rule-matched URLs and otherwise sends a CheckUrlRequest, reporting to a ReadAloudCallback.
 */
package unnamed;

import J.N;

import android.util.LruCache;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.readaloud.ReadAloudNativeBridge;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;
import org.solvitra.JniRawPtrImpl;

public final class ReadAloudPageCheckTask implements Runnable {

    /**
     * Gives access to the controller, whose native bridge, profile supplier, checkedUrls set,
     * result cache, modeConfig and presenter are all read during run.
     */
    public ReadAloudStateHolder state;
    /**
     * Tab whose current URL is checked; it is copied into a local at the start of run.
     */
    public Tab tab;

    @Override
    public final void run() {
        ReadAloudStateHolder holder = this.state;
        Tab tab2 = this.tab;
        ReadAloudController controller = holder.controller;
        ReadAloudNativeBridge bridge = controller.nativeBridge;
        Supplier profileSupplier = controller.profileSupplier;
        // Boxed hashes of normalized page specs that have already been sent for a check, held by
        // the controller so separate runs share them.
        HashSet set = controller.checkedUrls;

        // The gates run in order: profile eligibility, the feature flag or modeConfig, a non-null
        // profile, and then the profile's and tab's own checks. The supplier is queried afresh at
        // each step. A failed gate returns without recording a histogram or marking the page.
        if (!ReadAloudEligibility.isEligible((Profile) profileSupplier.get())) return;

        BooleanFeatureFlag feature = ReadAloudEligibility.readAloudFeature;
        // Both routes below need one of these two; with neither present, no check can be sent.
        if (!feature.isEnabled() && controller.modeConfig == null) return;
        if (profileSupplier.get() == null) return;
        if (!((Profile) profileSupplier.get()).g()) return;
        if (tab2.K()) return;

        GURL url = tab2.getUrl();
        // This is the only path that records false for the page. It happens before normalization,
        // so no hash is marked and the next run repeats the readability test.
        if (!ReadAloudController.isReadable(url)) {
            HistogramRecorder.record("ReadAloud.IsPageReadable", false);
            return;
        }

        // Deduplication and the cache both key on the hash of the normalized spec, so URLs that
        // normalize to the same spec share one entry and one check.
        GURL normalized = ReadAloudController.normalize(url);
        String spec = normalized.k();
        int hash = ReadAloudController.urlHash(spec);
        // Skip if already checked
        if (set.contains(hash)) return;

        // A cached result is reported to the same histogram as the unreadable case, but the hash
        // is not added to the set. A later run for the page therefore finds the cache again and
        // records it again.
        ReadabilityResult cached = controller.getCachedResult(hash);
        if (cached != null) {
            HistogramRecorder.record("ReadAloud.IsPageReadable", cached.isReadable());
            return;
        }

        // The feature flag takes precedence: when it is on, this branch returns on every path, so
        // the modeConfig route below is used only with the flag off.
        if (feature.isEnabled()) {
            // Without a bridge pointer the hash stays unmarked, so a later run can retry once the
            // bridge has one.
            if (bridge.a == null) return;
            // Mark as checked
            set.add(hash);
            // Asks native code to check the page's readability
            JniRawPtrImpl ptr = bridge.a;
            // The hash is already in the set here, so even if this returns or the URL is null,
            // later runs for the page stop at the set check.
            if (ptr == null) return;
            if (url != null) {
                N.VJO(78, JniPtrUtil.toAddress(ptr), url);
            }
            return;
        }

        if (controller.modeConfig != null) {
            // Mark as checked
            set.add(hash);

            // The remaining steps run synchronously up to the point where a network call or a
            // local answer produces a future. Only the final listener runs later.
            ModeConfig modeConfig = controller.modeConfig;
            ReadAloudPresenter presenter = controller.presenter;
            NumHolder numHolder = modeConfig.handle;

            // Build a ReadAloudRequest for the page URL with bypassCache set.
            PlaybackRequest readAloudState = new PlaybackRequest();
            // This object is not part of the network request; it carries the presenter, the spec
            // and modeConfig to the ReadAloudCallback attached at the end.
            readAloudState.config = presenter;
            readAloudState.label = spec;
            readAloudState.handler = modeConfig;

            ReadAloudRequest defaultInstance = ReadAloudRequest.DEFAULT_INSTANCE;
            ProtoBuilder genericBuilder = new MessageBuilder(defaultInstance);
            InputPayload defaultInput = InputPayload.defaultInstance;
            ProtoBuilder inputBuilder = new InputPayloadBuilder(defaultInput);
            UrlPayload defaultUrlPayload = UrlPayload.defaultInstance;
            ProtoBuilder urlBuilder = new UrlMessageBuilder(defaultUrlPayload);
            // The URL payload is nested into an input payload, which becomes the request input
            // with inputCase 1; the extraction step further down reads case 1 back as this URL
            // payload.
            urlBuilder.ensureMutable();
            UrlPayload urlPayload = (UrlPayload) urlBuilder.instance;
            // getClass() here and before later field writes throws NullPointerException on a null
            // reference and otherwise has no effect, so it works as a null check on the value
            // written next.
            urlPayload.getClass();
            urlPayload.url = spec;

            inputBuilder.ensureMutable();
            InputPayload inputPayload2 = (InputPayload) inputBuilder.instance;
            UrlPayload builtUrl = (UrlPayload) urlBuilder.build();
            inputPayload2.getClass();
            inputPayload2.input = builtUrl;
            inputPayload2.inputCase = 1;

            genericBuilder.ensureMutable();
            ReadAloudRequest request2 = (ReadAloudRequest) genericBuilder.instance;
            InputPayload builtInput = (InputPayload) inputBuilder.build();
            request2.getClass();
            request2.input = builtInput;
            request2.bitField |= 1;

            // bypassCache is set true on the request and later copied into the CheckUrlRequest, so
            // this check asks for a fresh answer.
            genericBuilder.ensureMutable();
            ((ReadAloudRequest) genericBuilder.instance).bypassCache = true;

            // The chain from modeConfig reaches the fetcher, whose request factory makes the
            // processor and whose config supplies the decider.
            ControllerHandle controllerHandle = numHolder.value;
            ReadAloudRequest built = (ReadAloudRequest) genericBuilder.build();
            MetadataFetcher processor = controllerHandle.handler;
            RemoteProcessorFactory factory = processor.requestFactory;
            Decider decider = processor.config.decider;
            Code code = Code.DEFAULT;

            RemoteMetadataProcessor processor2;
            ResultFuture fetchFuture;
            checkUrl: {
                // The decider's answer selects one of two branches. Both create a fresh processor
                // and run the URL extraction, local answers and remote request that follow.
                if (decider.decide() instanceof AllowDecision) {
                    // A new processor is created for each run from a fresh request context, and
                    // its checker, router and session are used below.
                    processor2 = factory.factory.processorFactory.create(MetadataFetcher.newRequestContext());
                    InputPayload input = built.input;
                    if (input == null) {
                        input = InputPayload.defaultInstance;
                    }

                    Optional urlOption;
                    // Case 1 yields the URL payload's url, case 5 reads the client content but
                    // yields no URL, and any other case yields none. This task always sets
                    // inputCase 1 above, so the first case applies.
                    if (input.inputCase == 1) {
                        UrlPayload url2 = input.inputCase == 1 ? (UrlPayload) input.input : defaultUrlPayload;
                        String urlString = url2.url;
                        Optional<String> urlString2 = Optional.of(urlString);
                        urlOption = urlString2;
                    } else if (input.inputCase == 5) {
                        ContentUrlExtractor extractor = processor2.contentExtractor;
                        ContentData content = (input.inputCase == 5
                                        ? (ClientInput) input.input
                                        : ClientInput.DEFAULT_INSTANCE)
                                .content;
                        extractor.getClass();
                        urlOption = Optional.empty();
                    } else {
                        urlOption = Optional.empty();
                    }

                    // A request with no URL ends as a failed future carrying
                    // IllegalArgumentException rather than a response, and the error path at the
                    // end handles it.
                    if (!urlOption.isPresent()) {
                        fetchFuture = FutureUtils.immediateFailure(
                                new IllegalArgumentException("URL not set"));
                    } else {
                        String urlString = (String) urlOption.get();
                        // A URL that fails the web-URL check is answered locally with no call
                        // made. The UrlCheckResponse wraps a ReadAloudResponse whose reason is
                        // INVALID_URL and which lists that reason for both the classic and
                        // overview playback modes.
                        if (!UrlUtils.isValidWebUrl(urlString)) {
                            UrlCheckResponse unionMsg1 = UrlCheckResponse.DEFAULT_INSTANCE;
                            ProtoBuilder builder1 = new UrlCheckResponseBuilder(unionMsg1);
                            ReadAloudResponse defaultResp = ReadAloudResponse.DEFAULT_INSTANCE;
                            defaultResp.getClass();
                            ReadAloudResponseBuilder respBuilder = new ReadAloudResponseBuilder(defaultResp);
                            RejectionReason reason = RejectionReason.INVALID_URL;

                            respBuilder.ensureMutable();
                            ReadAloudResponse response = (ReadAloudResponse) respBuilder.instance;
                            response.getClass();
                            // The enum's wire number is stored as the reason, and the two per-mode
                            // results below repeat the same rejection.
                            int reasonValue = reason.getNumber();
                            response.reason = reasonValue;

                            respBuilder.addAllModeResults(CollectionsUtil.listOf(
                                    ModeHelper.modeResult(PageLayout.PLAYBACK_MODE_CLASSIC, reason),
                                    ModeHelper.modeResult(PageLayout.PLAYBACK_MODE_OVERVIEW, reason)));

                            builder1.ensureMutable();
                            UrlCheckResponse msg2 = (UrlCheckResponse) builder1.instance;
                            ReadAloudResponse builtResponse = (ReadAloudResponse) respBuilder.build();
                            msg2.getClass();
                            msg2.response = builtResponse;
                            msg2.bitField |= 1;

                            UrlCheckResponse result = (UrlCheckResponse) builder1.build();
                            fetchFuture = FutureUtils.immediate(result);
                        } else {
                            ClientOptionsChecker checker = processor2.checker;
                            OptionalValue allowedUrls = AbsentValue.INSTANCE;
                            // Client options are requested, but their URL rules are used only if
                            // the options future is already done at this moment. A pending call or
                            // one that failed with ExecutionException leaves allowedUrls absent,
                            // and the check goes on to the remote request.
                            checker.checkClientOptions();
                            ResultFuture future = (ResultFuture) checker.callState.get();
                            if (future.isDone()) {
                                try {
                                    ResultFuture future2 = (ResultFuture) checker.callState.get();
                                    Object val = FutureUtils.getDone(future2); // throws ExecutionException
                                    ProtoList rules = ((TtsResponse) val).urlRules;
                                    allowedUrls = new LazyProvider(rules);
                                } catch (ExecutionException e) {
                                    // ignore, allowedUrls stays absent
                                }
                            }
                            // If any rule matches the URL through UrlMatcher, the page is answered
                            // locally with URL_BLACKLISTED for both modes. The labeled break then
                            // skips the cache entry and the remote call.
                            if (allowedUrls.isPresent()) {
                                List list = (List) allowedUrls.get();
                                Stream stream = list.stream();
                                UrlMatcher matcher = new UrlMatcher();
                                matcher.url = urlString;
                                boolean matched = stream.anyMatch(matcher);
                                if (matched) {
                                    UrlCheckResponse unionMsg1 = UrlCheckResponse.DEFAULT_INSTANCE;
                                    ProtoBuilder builder1 = new UrlCheckResponseBuilder(unionMsg1);
                                    ReadAloudResponse defaultResp = ReadAloudResponse.DEFAULT_INSTANCE;
                                    defaultResp.getClass();
                                    ReadAloudResponseBuilder respBuilder = new ReadAloudResponseBuilder(defaultResp);
                                    RejectionReason reason = RejectionReason.URL_BLACKLISTED;

                                    respBuilder.ensureMutable();
                                    ReadAloudResponse response = (ReadAloudResponse) respBuilder.instance;
                                    response.getClass();
                                    int reasonValue = reason.getNumber();
                                    response.reason = reasonValue;

                                    respBuilder.addAllModeResults(CollectionsUtil.listOf(
                                            ModeHelper.modeResult(PageLayout.PLAYBACK_MODE_CLASSIC, reason),
                                            ModeHelper.modeResult(PageLayout.PLAYBACK_MODE_OVERVIEW, reason)));

                                    builder1.ensureMutable();
                                    UrlCheckResponse msg2 = (UrlCheckResponse) builder1.instance;
                                    ReadAloudResponse builtResponse = (ReadAloudResponse) respBuilder.build();
                                    msg2.getClass();
                                    msg2.response = builtResponse;
                                    msg2.bitField |= 1;

                                    UrlCheckResponse result = (UrlCheckResponse) builder1.build();
                                    fetchFuture = FutureUtils.immediate(result);
                                    break checkUrl;
                                }
                            }
                            // Under the cache's lock, a fresh random UUID is stored in the LRU
                            // cache, keyed by the hash string of the request's URL. The same UUID
                            // is handed to ClientInfoSetter below with the ClientInfo builder.
                            MetadataCache cache = RemoteMetadataProcessor.metadataCache;
                            InputPayload rawInput = built.input;
                            if (rawInput == null) {
                                rawInput = InputPayload.defaultInstance;
                            }

                            // Falls back to the default URL payload's url when the input is not
                            // case 1.
                            String cacheUrl = (rawInput.inputCase == 1
                                            ? (UrlPayload) rawInput.input
                                            : UrlPayload.defaultInstance)
                                    .url;

                            String uuid;
                            synchronized (cache) {
                                uuid = UUID.randomUUID().toString();
                                LruCache cacheMap = cache.cache;
                                int version = ProtoVersions.CURRENT;
                                String key = UrlHashFunction.INSTANCE.newHasher().putString(cacheUrl).hash().toString();
                                cacheMap.put(key, uuid);
                            }

                            // The CheckUrlRequest carries the URL, a ClientInfo, session info and
                            // the bypass flag, and is serialized to bytes for the call.
                            ResponseRouter router = processor2.router;
                            CheckUrlRequest defaultCheckReq = CheckUrlRequest.DEFAULT_INSTANCE;
                            ProtoBuilder builder2 = new CheckUrlRequestBuilder(defaultCheckReq);
                            builder2.ensureMutable();
                            CheckUrlRequest message2 = (CheckUrlRequest) builder2.instance;
                            message2.getClass();
                            String allowed = urlString;
                            allowed.getClass();
                            message2.url = allowed;

                            SessionInfo session = processor2.session.info;
                            Optional<String> clientOpt = Optional.of(uuid);

                            // ClientInfo starts from the session. It then gets the request's
                            // clientId, which must be non-null, the clientVersion or its default,
                            // and the URL payload's request context or its default.
                            ProtoBuilder builder3 = ModeHelper.newClientBuilder(session);
                            String clientId = built.clientId;
                            builder3.ensureMutable();
                            ClientInfo ci = (ClientInfo) builder3.instance;
                            ci.getClass();
                            clientId.getClass();
                            ci.clientId = clientId;

                            ClientVersion cv = built.clientVersion;
                            if (cv == null) {
                                cv = ClientVersion.DEFAULT_INSTANCE;
                            }
                            builder3.ensureMutable();
                            ClientInfo ci2 = (ClientInfo) builder3.instance;
                            ci2.getClass();
                            cv.getClass();
                            ci2.clientVersion = cv;
                            ci2.bitField |= 4;

                            InputPayload userInput = built.input;
                            if (userInput == null) userInput = InputPayload.defaultInstance;
                            UrlPayload readaloudInternal = userInput.inputCase == 1
                                    ? (UrlPayload) userInput.input
                                    : UrlPayload.defaultInstance;
                            RequestContext requestCtx = readaloudInternal.requestContext;
                            if (requestCtx == null) {
                                requestCtx = RequestContext.DEFAULT_INSTANCE;
                            }
                            builder3.ensureMutable();
                            ClientInfo ci3 = (ClientInfo) builder3.instance;
                            ci3.getClass();
                            ci3.requestContext = requestCtx;
                            ci3.bitField |= 64;

                            ClientInfoSetter setter = new ClientInfoSetter((byte) 0);
                            setter.builder = builder3;
                            // Optional.of never holds null, so the setter runs here on every path
                            // that reaches it.
                            clientOpt.ifPresent(setter);

                            ClientInfo clientInfo = (ClientInfo) builder3.build();
                            builder2.ensureMutable();
                            CheckUrlRequest msg3 = (CheckUrlRequest) builder2.instance;
                            msg3.getClass();
                            msg3.clientInfo = clientInfo;
                            msg3.bitField |= 2;

                            // Session info also travels at the top level of the request, wrapped
                            // by ModeHelper.
                            SessionInfo sessionInfo = processor2.session.info;
                            SessionInfoWrapper sessionWrapper = ModeHelper.clientInfo(sessionInfo);

                            builder2.ensureMutable();
                            CheckUrlRequest msg4 = (CheckUrlRequest) builder2.instance;
                            msg4.getClass();
                            msg4.sessionInfo = sessionWrapper;
                            msg4.bitField |= 1;

                            // Copies the request's bypassCache flag, which this task sets to true.
                            boolean bypass = built.bypassCache;
                            builder2.ensureMutable();
                            CheckUrlRequest msg5 = (CheckUrlRequest) builder2.instance;
                            msg5.bypassCache = bypass;

                            CheckUrlRequest builtReq = (CheckUrlRequest) builder2.build();
                            byte[] bytes = builtReq.toByteArray();
                            boolean assertionsOff = CollectionsUtil.$assertionsOff;
                            DefaultPlaceholder ph = DefaultPlaceholder.DEFAULT;
                            // Headers are built by the router, and the timeout comes from the
                            // router config, converted to a Duration.
                            ErrorMap headers = router.buildHeaders(ph);
                            IconSpec callTimeout = router.config.callTimeout;

                            Duration timeout;
                            // Without a configured call timeout, the default IconSpec instance is
                            // converted instead.
                            if (callTimeout != null) {
                                timeout = DurationConverter.toJavaDuration(callTimeout);
                            } else {
                                timeout = DurationConverter.toJavaDuration(IconSpec.DEFAULT_INSTANCE);
                            }

                            ResponsePayload builtPayload = new ResponsePayload((byte) 1);
                            String callName = "GRPC call: checkClientOptions";
                            String url3 = "https://readaloud.googleapis.com//v1:checkUrl?alt=proto";

                            // Posts the serialized request with the headers, the ResponsePayload,
                            // the call-name label and the timeout. UrlCheckResponseMapper maps the
                            // result to a UrlCheckResponse on the completing thread.
                            ResultFuture callResult = router.startCall(
                                    url3, headers, bytes, builtPayload, callName, timeout);
                            SameThreadExecutor exec = SameThreadExecutor.INSTANCE;

                            fetchFuture = FutureTransforms.transform(callResult,
                                    new UrlCheckResponseMapper(), exec);
                        }
                    }
                } else {
                    // Taken for any decision other than AllowDecision, this branch creates its own
                    // processor the same way and runs the same extraction and checks.
                    processor2 = factory.factory.processorFactory.create(MetadataFetcher.newRequestContext());
                    InputPayload input = built.input;
                    if (input == null) {
                        input = InputPayload.defaultInstance;
                    }

                    Optional urlOption;
                    if (input.inputCase == 1) {
                        UrlPayload url2 = input.inputCase == 1 ? (UrlPayload) input.input : defaultUrlPayload;
                        String urlString = url2.url;
                        Optional<String> urlString2 = Optional.of(urlString);
                        urlOption = urlString2;
                    } else if (input.inputCase == 5) {
                        ContentUrlExtractor extractor = processor2.contentExtractor;
                        ContentData content = (input.inputCase == 5
                                        ? (ClientInput) input.input
                                        : ClientInput.DEFAULT_INSTANCE)
                                .content;
                        extractor.getClass();
                        urlOption = Optional.empty();
                    } else {
                        urlOption = Optional.empty();
                    }

                    // As above, a missing URL becomes an IllegalArgumentException failure.
                    if (!urlOption.isPresent()) {
                        fetchFuture = FutureUtils.immediateFailure(
                                new IllegalArgumentException("URL not set"));
                    } else {
                        String urlString = (String) urlOption.get();
                        // As above, an invalid web URL is answered locally with INVALID_URL for
                        // both playback modes, without a remote call.
                        if (!UrlUtils.isValidWebUrl(urlString)) {
                            UrlCheckResponse unionMsg1 = UrlCheckResponse.DEFAULT_INSTANCE;
                            ProtoBuilder builder1 = new UrlCheckResponseBuilder(unionMsg1);
                            ReadAloudResponse defaultResp = ReadAloudResponse.DEFAULT_INSTANCE;
                            defaultResp.getClass();
                            ReadAloudResponseBuilder respBuilder = new ReadAloudResponseBuilder(defaultResp);
                            RejectionReason reason = RejectionReason.INVALID_URL;

                            respBuilder.ensureMutable();
                            ReadAloudResponse response = (ReadAloudResponse) respBuilder.instance;
                            response.getClass();
                            int reasonValue = reason.getNumber();
                            response.reason = reasonValue;

                            respBuilder.addAllModeResults(CollectionsUtil.listOf(
                                    ModeHelper.modeResult(PageLayout.PLAYBACK_MODE_CLASSIC, reason),
                                    ModeHelper.modeResult(PageLayout.PLAYBACK_MODE_OVERVIEW, reason)));

                            builder1.ensureMutable();
                            UrlCheckResponse msg2 = (UrlCheckResponse) builder1.instance;
                            ReadAloudResponse builtResponse = (ReadAloudResponse) respBuilder.build();
                            msg2.getClass();
                            msg2.response = builtResponse;
                            msg2.bitField |= 1;

                            UrlCheckResponse result = (UrlCheckResponse) builder1.build();
                            fetchFuture = FutureUtils.immediate(result);
                        } else {
                            // Rules are read only if the client-options future is already done,
                            // and an ExecutionException leaves them absent.
                            ClientOptionsChecker checker = processor2.checker;
                            OptionalValue allowedUrls = AbsentValue.INSTANCE;
                            checker.checkClientOptions();
                            ResultFuture future = (ResultFuture) checker.callState.get();
                            if (future.isDone()) {
                                try {
                                    ResultFuture future2 = (ResultFuture) checker.callState.get();
                                    Object val = FutureUtils.getDone(future2); // throws ExecutionException
                                    ProtoList rules = ((TtsResponse) val).urlRules;
                                    allowedUrls = new LazyProvider(rules);
                                } catch (ExecutionException e) {
                                    // ignore, allowedUrls stays absent
                                }
                            }
                            // A matching rule produces a local URL_BLACKLISTED answer and breaks
                            // out past the remote request.
                            if (allowedUrls.isPresent()) {
                                List list = (List) allowedUrls.get();
                                Stream stream = list.stream();
                                UrlMatcher matcher = new UrlMatcher();
                                matcher.url = urlString;
                                boolean matched = stream.anyMatch(matcher);
                                if (matched) {
                                    UrlCheckResponse unionMsg1 = UrlCheckResponse.DEFAULT_INSTANCE;
                                    ProtoBuilder builder1 = new UrlCheckResponseBuilder(unionMsg1);
                                    ReadAloudResponse defaultResp = ReadAloudResponse.DEFAULT_INSTANCE;
                                    defaultResp.getClass();
                                    ReadAloudResponseBuilder respBuilder = new ReadAloudResponseBuilder(defaultResp);
                                    RejectionReason reason = RejectionReason.URL_BLACKLISTED;

                                    respBuilder.ensureMutable();
                                    ReadAloudResponse response = (ReadAloudResponse) respBuilder.instance;
                                    response.getClass();
                                    int reasonValue = reason.getNumber();
                                    response.reason = reasonValue;

                                    respBuilder.addAllModeResults(CollectionsUtil.listOf(
                                            ModeHelper.modeResult(PageLayout.PLAYBACK_MODE_CLASSIC, reason),
                                            ModeHelper.modeResult(PageLayout.PLAYBACK_MODE_OVERVIEW, reason)));

                                    builder1.ensureMutable();
                                    UrlCheckResponse msg2 = (UrlCheckResponse) builder1.instance;
                                    ReadAloudResponse builtResponse = (ReadAloudResponse) respBuilder.build();
                                    msg2.getClass();
                                    msg2.response = builtResponse;
                                    msg2.bitField |= 1;

                                    UrlCheckResponse result = (UrlCheckResponse) builder1.build();
                                    fetchFuture = FutureUtils.immediate(result);
                                    break checkUrl;
                                }
                            }
                            // A fresh UUID is stored under the URL hash while holding the cache's
                            // lock and is then passed with the ClientInfo builder, as in the other
                            // branch.
                            MetadataCache cache = RemoteMetadataProcessor.metadataCache;
                            InputPayload rawInput = built.input;
                            if (rawInput == null) {
                                rawInput = InputPayload.defaultInstance;
                            }

                            String cacheUrl = (rawInput.inputCase == 1
                                            ? (UrlPayload) rawInput.input
                                            : UrlPayload.defaultInstance)
                                    .url;

                            String uuid;
                            synchronized (cache) {
                                uuid = UUID.randomUUID().toString();
                                LruCache cacheMap = cache.cache;
                                int version = ProtoVersions.CURRENT;
                                String key = UrlHashFunction.INSTANCE.newHasher().putString(cacheUrl).hash().toString();
                                cacheMap.put(key, uuid);
                            }

                            // Builds the same CheckUrlRequest: the URL, the ClientInfo with its
                            // id, version and request context, the wrapped session info and the
                            // bypass flag.
                            ResponseRouter router = processor2.router;
                            CheckUrlRequest defaultCheckReq = CheckUrlRequest.DEFAULT_INSTANCE;
                            ProtoBuilder builder2 = new CheckUrlRequestBuilder(defaultCheckReq);
                            builder2.ensureMutable();
                            CheckUrlRequest message2 = (CheckUrlRequest) builder2.instance;
                            message2.getClass();
                            String allowed = urlString;
                            allowed.getClass();
                            message2.url = allowed;

                            SessionInfo session = processor2.session.info;
                            Optional<String> clientOpt = Optional.of(uuid);

                            ProtoBuilder builder3 = ModeHelper.newClientBuilder(session);
                            String clientId = built.clientId;
                            builder3.ensureMutable();
                            ClientInfo ci = (ClientInfo) builder3.instance;
                            ci.getClass();
                            clientId.getClass();
                            ci.clientId = clientId;

                            ClientVersion cv = built.clientVersion;
                            if (cv == null) {
                                cv = ClientVersion.DEFAULT_INSTANCE;
                            }
                            builder3.ensureMutable();
                            ClientInfo ci2 = (ClientInfo) builder3.instance;
                            ci2.getClass();
                            cv.getClass();
                            ci2.clientVersion = cv;
                            ci2.bitField |= 4;

                            InputPayload userInput = built.input;
                            if (userInput == null) userInput = InputPayload.defaultInstance;
                            UrlPayload readaloudInternal = userInput.inputCase == 1
                                    ? (UrlPayload) userInput.input
                                    : UrlPayload.defaultInstance;
                            RequestContext requestCtx = readaloudInternal.requestContext;
                            if (requestCtx == null) {
                                requestCtx = RequestContext.DEFAULT_INSTANCE;
                            }
                            builder3.ensureMutable();
                            ClientInfo ci3 = (ClientInfo) builder3.instance;
                            ci3.getClass();
                            ci3.requestContext = requestCtx;
                            ci3.bitField |= 64;

                            ClientInfoSetter setter = new ClientInfoSetter((byte) 0);
                            setter.builder = builder3;
                            clientOpt.ifPresent(setter);

                            ClientInfo clientInfo = (ClientInfo) builder3.build();
                            builder2.ensureMutable();
                            CheckUrlRequest msg3 = (CheckUrlRequest) builder2.instance;
                            msg3.getClass();
                            msg3.clientInfo = clientInfo;
                            msg3.bitField |= 2;

                            SessionInfo sessionInfo = processor2.session.info;
                            SessionInfoWrapper sessionWrapper = ModeHelper.clientInfo(sessionInfo);

                            builder2.ensureMutable();
                            CheckUrlRequest msg4 = (CheckUrlRequest) builder2.instance;
                            msg4.getClass();
                            msg4.sessionInfo = sessionWrapper;
                            msg4.bitField |= 1;

                            boolean bypass = built.bypassCache;
                            builder2.ensureMutable();
                            CheckUrlRequest msg5 = (CheckUrlRequest) builder2.instance;
                            msg5.bypassCache = bypass;

                            CheckUrlRequest builtReq = (CheckUrlRequest) builder2.build();
                            byte[] bytes = builtReq.toByteArray();
                            boolean assertionsOff = CollectionsUtil.$assertionsOff;
                            DefaultPlaceholder ph = DefaultPlaceholder.DEFAULT;
                            ErrorMap headers = router.buildHeaders(ph);
                            IconSpec callTimeout = router.config.callTimeout;

                            // The configured call timeout is used, or the default IconSpec when it
                            // is null.
                            Duration timeout;
                            if (callTimeout != null) {
                                timeout = DurationConverter.toJavaDuration(callTimeout);
                            } else {
                                timeout = DurationConverter.toJavaDuration(IconSpec.DEFAULT_INSTANCE);
                            }

                            ResponsePayload builtPayload = new ResponsePayload((byte) 1);
                            String callName = "GRPC call: checkClientOptions";
                            String url3 = "https://readaloud.googleapis.com//v1:checkUrl?alt=proto";

                            // Sends the request and maps the reply to a UrlCheckResponse on the
                            // completing thread.
                            ResultFuture callResult = router.startCall(
                                    url3, headers, bytes, builtPayload, callName, timeout);
                            SameThreadExecutor exec = SameThreadExecutor.INSTANCE;

                            fetchFuture = FutureTransforms.transform(callResult,
                                    new UrlCheckResponseMapper(), exec);
                        }
                    }
                }
            }
            // Every outcome meets here: the failed future, a local answer reached directly or by
            // the labeled break, and the remote call. DefaultInstanceExtractor then transforms
            // each one.
            ResultFuture extracted = FutureTransforms.transform(fetchFuture,
                    new DefaultInstanceExtractor(),
                    SameThreadExecutor.INSTANCE);
            // Errors from any of these futures are adjusted into read-aloud errors before the
            // listener sees them.
            AdjustedFuture tagged = ReadAloudErrors.adjustErrorsToReadaloudException(extracted);

            // The callback receives the playback request and the page spec, and runs on the
            // foreground executor once the tagged future completes.
            ReadAloudCallback registry = new ReadAloudCallback();
            registry.readAloudState = readAloudState;
            registry.pageUrl = spec;
            FutureUtils.addListener(tagged, registry, ReadAloudRegistry.getForegroundExecutor());
        }
    }
}
