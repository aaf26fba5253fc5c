/*
 * Answers one browser request against the usage stats provider through the response callback. It
 * maps the message's request case to a type, rejects most types with status 5 while the provider
 * is disabled, then dispatches on that type's ordinal. Version, state and empty responses are
 * built and sent at once; the other branches start work on the provider and attach a
 * ResponseForwarder, whose byte code selects how the completed result becomes a response. request
 * and service must be set before run, since both are dereferenced immediately.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.usage_stats.idl.ParcelableBrowserRequest;

public final class BrowserRequestTask implements Runnable {
    public ParcelableBrowserRequest request;
    public ResponseCallback callback;
    public UsageStatsBridge service;

    @Override
    public final void run() {
        UsageStatsBridge outerInstance = this.service;
        ParcelableBrowserRequest browserRequest = this.request;
        ResponseCallback responseCallback = this.callback;
        UsageStatsProvider usageStatsProvider = outerInstance.provider;
        // requestCase of the parsed message tells which request payload is set and drives both
        // switches below.
        BrowserRequestMessage message =
                (BrowserRequestMessage) browserRequest.U.b(BrowserRequestMessage.DEFAULT_INSTANCE);
        int requestType;
        // Case 0 maps to 9, cases 1 to 8 keep their number, and any other case becomes 0.
        switch (message.requestCase) {
            case 0:
                requestType = 9;
                break;
            case 1:
                requestType = 1;
                break;
            case 2:
                requestType = 2;
                break;
            case 3:
                requestType = 3;
                break;
            case 4:
                requestType = 4;
                break;
            case 5:
                requestType = 5;
                break;
            case 6:
                requestType = 6;
                break;
            case 7:
                requestType = 7;
                break;
            case 8:
                requestType = 8;
                break;
            default:
                requestType = 0;
                break;
        }
        // Only the first two request types are served while the provider is disabled.
        if (requestType != 1 && requestType != 2 && !usageStatsProvider.isEnabled()) {
            // The rejection carries status 5 and no payload.
            MessageBuilder errorBuilder = new ResponseBuilder(BrowserResponse.DEFAULT_INSTANCE);
            errorBuilder.copyOnWrite();
            BrowserResponse errorResponse = (BrowserResponse) errorBuilder.instance;
            errorResponse.status = 5;
            // Bit 1 marks status as set; every status written below is paired with the same bit.
            errorResponse.bitField |= 1;
            UsageStatsBridge.sendResponse(responseCallback, (BrowserResponse) errorBuilder.build());
            return;
        }
        int dispatchType;
        // Same mapping as above, so the dispatch uses the same type; for example requestCase 0
        // gives 9 here as well.
        switch (message.requestCase) {
            case 0:
                dispatchType = 9;
                break;
            case 1:
                dispatchType = 1;
                break;
            case 2:
                dispatchType = 2;
                break;
            case 3:
                dispatchType = 3;
                break;
            case 4:
                dispatchType = 4;
                break;
            case 5:
                dispatchType = 5;
                break;
            case 6:
                dispatchType = 6;
                break;
            case 7:
                dispatchType = 7;
                break;
            case 8:
                dispatchType = 8;
                break;
            default:
                dispatchType = 0;
                break;
        }
        // Branches on the ordinal that RequestTypes returns for the type, not on the type number
        // itself.
        switch (RequestTypes.ordinalOf(dispatchType)) {
            case 0:
                {
                    MessageBuilder versionResponseBuilder = new VersionResponseBuilder(VersionResponse.DEFAULT_INSTANCE);
                    MessageBuilder versionBuilder = new VersionMessageBuilder(VersionMessage.DEFAULT_INSTANCE);
                    // Each direct write through a builder's instance below comes after copyOnWrite
                    // on that builder.
                    versionBuilder.copyOnWrite();
                    VersionMessage version = (VersionMessage) versionBuilder.instance;
                    version.bitField |= 1;
                    // Reports version 1, wrapped in a VersionResponse and sent with status 1 as
                    // payload case 2.
                    version.version = 1L;
                    versionResponseBuilder.copyOnWrite();
                    VersionResponse versionResponse = (VersionResponse) versionResponseBuilder.instance;
                    VersionMessage builtVersion = (VersionMessage) versionBuilder.build();
                    versionResponse.version = builtVersion;
                    versionResponse.bitField |= 1;
                    VersionResponse builtVersionResponse = (VersionResponse) versionResponseBuilder.build();
                    MessageBuilder responseBuilder = new ResponseBuilder(BrowserResponse.DEFAULT_INSTANCE);
                    responseBuilder.copyOnWrite();
                    BrowserResponse response = (BrowserResponse) responseBuilder.instance;
                    response.status = 1;
                    response.bitField |= 1;
                    responseBuilder.copyOnWrite();
                    BrowserResponse responseWithPayload = (BrowserResponse) responseBuilder.instance;
                    responseWithPayload.payload = builtVersionResponse;
                    responseWithPayload.payloadCase = 2;
                    UsageStatsBridge.sendResponse(responseCallback, (BrowserResponse) responseBuilder.build());
                    break;
                }
            case 1:
                {
                    // Enabled maps to state 3 and disabled to 2 before StateMapper converts it;
                    // the response sends it with status 1 as payload case 3.
                    int state = usageStatsProvider.isEnabled() ? 3 : 2;
                    MessageBuilder stateBuilder = new StateResponseBuilder(StateResponse.DEFAULT_INSTANCE);
                    stateBuilder.copyOnWrite();
                    StateResponse stateResponse = (StateResponse) stateBuilder.instance;
                    stateResponse.state = StateMapper.map(state);
                    stateResponse.bitField |= 1;
                    StateResponse builtStateResponse = (StateResponse) stateBuilder.build();
                    MessageBuilder responseBuilder = new ResponseBuilder(BrowserResponse.DEFAULT_INSTANCE);
                    responseBuilder.copyOnWrite();
                    BrowserResponse response = (BrowserResponse) responseBuilder.instance;
                    response.status = 1;
                    response.bitField |= 1;
                    responseBuilder.copyOnWrite();
                    BrowserResponse responseWithPayload = (BrowserResponse) responseBuilder.instance;
                    responseWithPayload.payload = builtStateResponse;
                    responseWithPayload.payloadCase = 3;
                    UsageStatsBridge.sendResponse(responseCallback, (BrowserResponse) responseBuilder.build());
                    break;
                }
            case 2:
                {
                    TimeRangeRequest timeRange;
                    // Any requestCase other than 3 falls back to the default request, and a null
                    // start or end is read as the default TimePoint.
                    if (message.requestCase == 3) {
                        timeRange = (TimeRangeRequest) message.request;
                    } else {
                        timeRange = TimeRangeRequest.DEFAULT_INSTANCE;
                    }
                    TimePoint start = timeRange.start;
                    long startSeconds = (start == null ? TimePoint.DEFAULT_INSTANCE : start).seconds;
                    TimeUnit unit = TimeUnit.SECONDS;
                    long startSecondsMillis = unit.toMillis(startSeconds);
                    TimePoint startForNanos = timeRange.start;
                    // Milliseconds are seconds times 1000 plus nanos divided by one million,
                    // truncated; for example 12 seconds and 345678901 nanos give 12000 + 345 =
                    // 12345.
                    long startMillis = startSecondsMillis
                            + (startForNanos == null ? TimePoint.DEFAULT_INSTANCE : startForNanos).nanos / 1000000L;
                    TimePoint end = timeRange.end;
                    long endSecondsMillis = unit.toMillis((end == null ? TimePoint.DEFAULT_INSTANCE : end).seconds);
                    TimePoint endForNanos = timeRange.end;
                    long endMillis = endSecondsMillis
                            + (endForNanos == null ? TimePoint.DEFAULT_INSTANCE : endForNanos).nanos / 1000000L;
                    PendingResult events = usageStatsProvider.eventStore.events;
                    EventRangeFilter filter = new EventRangeFilter();
                    filter.startMillis = startMillis;
                    filter.endMillis = endMillis;
                    // Chains the range filter onto the event store's pending events and answers
                    // through forwarder code 2 when that chain completes.
                    PendingResult filtered = events.andThen(filter);
                    ResponseForwarder forwarder = new ResponseForwarder((byte) 2);
                    forwarder.callback = responseCallback;
                    filtered.onComplete(forwarder, null);
                    return;
                }
            case 3:
                {
                    String text = (message.requestCase == 4
                            ? (TextRequest) message.request : TextRequest.DEFAULT_INSTANCE).text;
                    TextStore store = usageStatsProvider.textStore;
                    PendingResult result = new PendingResult();
                    PendingResult ready = store.ready;
                    // TextStoreTask code 1 is queued on the store's ready result with the text and
                    // the fresh result, failures going to the no-op callback; forwarder code 4
                    // answers when result completes.
                    TextStoreTask task = new TextStoreTask((byte) 1);
                    task.store = store;
                    task.text = text;
                    task.result = result;
                    ready.onComplete(task, NoOpCallback.INSTANCE);
                    ResponseForwarder forwarder = new ResponseForwarder((byte) 4);
                    forwarder.callback = responseCallback;
                    result.onComplete(forwarder, null);
                    return;
                }
            case 4:
                {
                    // The item comes from the payload when requestCase is 5, otherwise from the
                    // default request; forwarder code 3 answers with the provider's result.
                    PendingResult result = usageStatsProvider.processItem((message.requestCase == 5
                            ? (ItemRequest) message.request : ItemRequest.DEFAULT_INSTANCE).item);
                    ResponseForwarder forwarder = new ResponseForwarder((byte) 3);
                    forwarder.callback = responseCallback;
                    result.onComplete(forwarder, null);
                    return;
                }
            case 5:
                {
                    // TextStoreReader is chained onto the store's ready result, and forwarder code
                    // 1 answers when it completes.
                    PendingResult result = usageStatsProvider.textStore.ready.andThen(new TextStoreReader());
                    ResponseForwarder forwarder = new ResponseForwarder((byte) 1);
                    forwarder.callback = responseCallback;
                    result.onComplete(forwarder, null);
                    return;
                }
            case 6:
                {
                    EntryRequest entryRequest;
                    if (message.requestCase == 7) {
                        entryRequest = (EntryRequest) message.request;
                    } else {
                        entryRequest = EntryRequest.DEFAULT_INSTANCE;
                    }
                    EntryCollection entries = entryRequest.entries;
                    int mode = entryRequest.mode;
                    int updateMode;
                    // Modes 0, 1 and 2 become 1, 2 and 3, any other becomes 0, and 0 is then
                    // treated as 1; so the flag passed to updateEntries is true only for mode 2
                    // and false, for example, for mode 5.
                    if (mode == 0) {
                        updateMode = 1;
                    } else if (mode == 1) {
                        updateMode = 2;
                    } else if (mode == 2) {
                        updateMode = 3;
                    } else {
                        updateMode = 0;
                    }
                    PendingResult result = usageStatsProvider.updateEntries(entries, (updateMode == 0 ? 1 : updateMode) == 3);
                    ResponseForwarder forwarder = new ResponseForwarder((byte) 5);
                    forwarder.callback = responseCallback;
                    result.onComplete(forwarder, null);
                    return;
                }
            case 7:
                {
                    // Answers through forwarder code 0 once the history fetch completes.
                    PendingResult result = usageStatsProvider.history.fetch();
                    ResponseForwarder forwarder = new ResponseForwarder((byte) 0);
                    forwarder.callback = responseCallback;
                    result.onComplete(forwarder, null);
                    return;
                }
            case 8:
                {
                    // Sends a response with no field set, not even a status.
                    UsageStatsBridge.sendResponse(responseCallback,
                            (BrowserResponse) ((MessageBuilder) new ResponseBuilder(BrowserResponse.DEFAULT_INSTANCE)).build());
                    return;
                }
            default:
                // An ordinal outside 0 to 8 sends no response at all.
                return;
        }
    }
}
