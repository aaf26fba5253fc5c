/*
 * Paragraph data comes from fetchParagraph, which returns a ready result from the session's state
 * tracker or retries a RetryTask on the executor, sending failures through an ErrorFallback.
 * Server calls go through requestAudio, which builds one shared request-factory future per source,
 * applies session tokens to it and chains the caller's continuation. sendRequest turns a seek
 * message into an AudioDocRequest and streams it through the HTTP communicator into a response
 * observer. It asks for metadata only for partial documents, which a MetadataCallback then
 * handles. The session (TabOptions) supplies the article text, paragraphs, audio format, playback
 * id and tokens.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

/**
 * Audio source that fetches read-aloud audio for the article paragraphs from a remote server.
 */
public final class RemoteAudioSource {
    public static final ClassNameLogger logger = ClassNameLogger.fromClassName(
            "com/google/android/libraries/readaloud/audio/server/RemoteAudioSource");

    public final ScheduledTaskExecutor executor;
    public final ReadAloudHttpCommunicator serverClient;
    public final ProfileHandle audioConfig;

    public final ClientOptionsChecker connector;
    public final ClientInfo clientInfo;
    /**
     * The constructor's request after withRawText, so it carries raw paragraph text unless its
     * input case is 1 or 2.
     */
    public final TranslationOptions request;
    /**
     * Empty when the session state has no audio format.
     */
    public final String audioFormat;
    public final AtomicReference metadataRef = new AtomicReference<>();
    /**
     * Null until the first requestAudio call. After that it holds the token-applied factory future
     * that every later call reuses, guarded by that method's lock.
     */
    public FunctionAdapter cachedRequestFactory;
    public final ObserverFactory tracker;
    public final TabOptions session;

    public RemoteAudioSource(
            ProfileHandle audioConfig,
            ScheduledTaskExecutor executor,
            ReadAloudHttpCommunicator serverClient,
            TranslationOptions request,
            ClientOptionsChecker connector,
            ClientInfo clientInfo,
            TabOptions session) {
        this.audioConfig = audioConfig;
        this.request = withRawText(request, session);
        this.executor = executor;
        this.serverClient = serverClient;
        this.connector = connector;
        this.clientInfo = clientInfo;
        this.tracker = new RequestObserverFactory();
        this.audioFormat = (String) session.sessionState().getAudioFormat().or("");
        this.session = session;
    }

    public final void observeMetadata(ReadaloudRequestObserver responseObserver) {
        BaseFuture metadataAsync = responseObserver.getMetadataAsync();
        MetadataCallback callback = new MetadataCallback();
        callback.source = this;
        // The callback holds this source and runs on the executor once the observer's metadata
        // future completes.
        FutureChains.addCallback(metadataAsync, callback, executor);
    }

    public final DocumentMetadata buildMetadata() {
        TabOptions session = this.session;
        String title = session.readAloudMetadata().getTitle();
        String publisher = session.readAloudMetadata().getPublisher();
        DocumentMetadata metadata = new DocumentMetadata();
        metadata.title = title;
        metadata.publisher = publisher;
        return metadata;
    }

    /**
     * Copies the start paragraph and count into a new range, so a range from 3 with count 2 asks
     * for paragraphs 3 and 4. The request is also stamped with this source's audio format and the
     * session's playback id.
     */
    public final AudioDocRequest buildAudioRequest(
            ParagraphRange paragraphIndices, boolean shouldFetchMetadata) {
        AudioDocRequestBuilder builder = AudioDocRequest.newBuilder();
        ParagraphRangeBuilder range = ParagraphRange.newBuilder();
        range.setFromParagraph(paragraphIndices.getFromParagraph());
        range.setCount(paragraphIndices.getCount());
        builder.setParagraphIndices(range);
        builder.setAudioFormat(audioFormat);
        builder.setExpectsMetadata(shouldFetchMetadata);
        builder.setPlaybackSessionId(session.sessionState().getPlaybackSessionId());
        return (AudioDocRequest) builder.b();
    }

    /**
     * Returns the paragraph's data when it is already ready, otherwise fetches it from the
     * server with retries.
     */
    public final zdf fetchParagraph(int partIndex) {
        Optional cachedResult = session.sessionState().getStateTracker().getReady(partIndex);
        zdf result;
        if (cachedResult.isPresent()) {
            // The ready PhrasesTiming is wrapped in a completed future, so callers handle the
            // cached and fetched paths the same way.
            result = FutureValues.immediate((PhrasesTiming) cachedResult.get());
        } else {
            // The retry limit comes from the profile's read-aloud params. Each attempt runs a
            // RetryTask for this index, and catchErrors routes a final failure to the fallback.
            int maxRetries = audioConfig.readAloudParams().getMaxRetries();
            RetryTask task = new RetryTask();
            task.source = this;
            task.paragraphIndex = partIndex;
            result = catchErrors(RetryingFutures.retryingFuture(maxRetries, task, executor));
        }
        return result;
    }

    public final ProtoList getParagraphs() {
        return session.readAloudMetadata().getParagraphsList();
    }

    /**
     * Estimate durations from text content.
     */
    public final ParagraphDurations estimateDuration() {
        return session.sessionState().getStateTracker().getTextPartsEstimatedDuration(
                getParagraphs(), session.readAloudMetadata().getIsPartial());
    }

    /**
     * Each of the three tokens is applied only when the session state has it; missing tokens leave
     * the factory unchanged.
     */
    public final void applyTokens(AudioRequestFactory requestFactory) {
        if (session.sessionState().getSessionToken().isPresent()) {
            requestFactory.updateWithSessionToken((ByteStrings)
                    session.sessionState().getSessionToken().get());
        }
        if (session.sessionState().getVersionToken().isPresent()) {
            requestFactory.updateWithVersionToken((ByteStrings)
                    session.sessionState().getVersionToken().get());
        }
        if (session.sessionState().getFeedbackToken().isPresent()) {
            requestFactory.updateWithFeedbackToken((ByteStrings)
                    session.sessionState().getFeedbackToken().get());
        }
    }

    public final zdf fetchOrLoad(
            int paragraphIndex, AudioRequestFactory requestBuilder) {
        ParagraphStateTracker stateTracker = session.sessionState().getStateTracker();
        FetchTask task = new FetchTask();
        task.source = this;
        task.requestFactory = requestBuilder;
        task.paragraphIndex = paragraphIndex;
        // Returns whatever the tracker's fetchIfAbsent gives for this index, handing it a
        // FetchTask bound to this source, the factory and the index.
        return stateTracker.fetchIfAbsent(paragraphIndex, task);
    }

    public final ImmutableSeq getTextPartFutures(
            int paragraphIndex, AudioRequestFactory requestBuilder) {
        ArticleDocument metadata = session.readAloudMetadata();
        // Non-partial documents also pass the total paragraph count; partial ones pass only the
        // index.
        SeekMessage audioRequest = !metadata.getIsPartial()
                ? requestBuilder.buildForParagraph(paragraphIndex, metadata.getParagraphsCount())
                : requestBuilder.buildForParagraph(paragraphIndex);
        return sendRequest(audioRequest).getAllTextPartDataFutures();
    }

    public final zdf sendFeedback(
            GroupMetadataMessage audioMetadataMessage, AudioRequestFactory requestBuilder) {
        return serverClient.sendFeedback(requestBuilder.buildReportFeedbackRequest(audioMetadataMessage));
    }

    public final CatchingFuture catchErrors(zdf input) {
        ErrorFallback fallback = new ErrorFallback();
        fallback.source = this;
        // Only failures of type Exception go to an ErrorFallback bound to this source, run on
        // l58.INSTANCE.
        return FutureChains.catchingAsync(input, Exception.class, fallback, l58.INSTANCE);
    }

    public final ReadaloudRequestObserver sendRequest(SeekMessage audioRequest) {
        // The partial flag drives three things: the expects-metadata field, whether the metadata
        // callback is attached, and the stream header list.
        boolean shouldFetchMetadata = isPartial();
        ReadaloudRequestObserver responseObserver = RequestObserverFactory.createObserver(
                buildAudioRequest(audioRequest.getSeekOptions().getParagraphSeekOptions(), shouldFetchMetadata));
        if (shouldFetchMetadata) {
            observeMetadata(responseObserver);
        }
        logger.atDebug().withSource("com/google/android/libraries/readaloud/audio/server/RemoteAudioSource",
                        205, "sendRequest",
                        "java/com/google/android/libraries/readaloud/audio/server/RemoteAudioSource.java")
                .log("Sending request for paragraphs %s.", audioRequest.getSeekOptions());
        // Partial documents ask for three parts (metadata, text, audio); others ask for two (text,
        // audio).
        ImmutableSeqImpl additionalHeaders = shouldFetchMetadata
                ? ImmutableSeq.ofThree("metadata", "text", "audio")
                : ImmutableSeq.ofTwo("text", "audio");
        serverClient.generateAudioDocStream(audioRequest, responseObserver, additionalHeaders);
        // The observer is returned as soon as the stream is started, so callers read results
        // through its futures.
        return responseObserver;
    }

    public final boolean isPartial() {
        return session.readAloudMetadata().getIsPartial();
    }

    // Creates the request factory on first use, then chains the continuation onto it.
    public final synchronized h6 requestAudio(ApplyFunction continuation) {
        FunctionAdapter requestFactory = this.cachedRequestFactory;
        if (requestFactory == null) {
            // The field briefly holds the raw factory. It is replaced by the token-applied future
            // before the lock is released, so other callers only see the transformed one.
            FunctionAdapter created = this.cachedRequestFactory = AudioRequestFactories.createAudioRequestFactoryForOptions(
                    connector, this.clientInfo, audioConfig, request,
                    session.sessionState().getPlaybackSessionId(),
                    session.sessionState().getCheckSupportedReference());
            TokenApplier applier = new TokenApplier();
            applier.source = this;
            requestFactory = FutureChains.transform(created, applier, l58.INSTANCE);
            this.cachedRequestFactory = requestFactory;
        }
        // First call or not, the continuation is chained onto the same shared future, so the
        // factory is created once per source.
        return FutureChains.transformAsync(requestFactory, continuation, l58.INSTANCE);
    }

    public static String extractSegmentText(TabOptions session,
                                            AudioSettings segment) {
        // Offset and length index into the full text: offset 10 with length 5 gives characters 10
        // to 14. Out-of-range values make substring throw StringIndexOutOfBoundsException.
        return session.readAloudMetadata().getFullText()
                .substring(segment.getOffset(),
                        segment.getOffset() + segment.getLength());
    }

    // Requests whose input is neither case 1 nor case 2 get the article paragraphs as raw text.
    public static TranslationOptions withRawText(TranslationOptions request,
                                                 TabOptions session) {
        if (request.getInput().getInputCase() == 1
                || request.getInput().getInputCase() == 2) {
            return request;
        }
        TranslationOptionsBuilder builder = (TranslationOptionsBuilder) request.w();
        InputPayloadBuilder input = InputPayload.newBuilder();
        RawTextBuilder rawText = RawText.newBuilder();
        Stream paragraphs = session.readAloudMetadata().getParagraphsList().stream();
        // Each paragraph becomes one raw-text entry, in list order, cut from the full text by its
        // own offset and length.
        rawText.addAllParagraph((Iterable) paragraphs
                .map(paragraph -> extractSegmentText(session, (AudioSettings) paragraph))
                .collect(ImmutableCollectors.TO_LIST));
        input.setRawText(rawText);
        builder.setInput(input);
        return (TranslationOptions) builder.b();
    }
}
