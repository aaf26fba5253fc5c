/*
 * Reports metrics for a people lookup once its future completes. onFailure reports a failure code
 * with zero results. onSuccess picks a result code from the result mode or the cache, logs an
 * event when cached accounts carry key type 4, tallies person ids by type into a counts message,
 * and reports it with the cache size and client log. Each report carries the lookup source from
 * requestType.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class PeopleStackLookupCallback
    implements ResultCallback6 {
    /**
     * Sets the request source on every report; for the lookup RPC source, pending ids are also
     * added to the tallied ids.
     */
    public LookupSource requestType;
    public ClientLog clientLog;
    public ResultFuture future;
    public PeopleStackLookup owner;

    /**
     * With the flag on, every failure is reported, as code 5 for a cancellation and 4 otherwise.
     * With it off, a cancellation seen as the error or on the future is not reported, and other
     * failures are reported as 4.
     */
    @Override  // unnamed.ResultCallback6
    public final void onFailure(Throwable error) {
        LookupSource source = this.requestType;
        MetricReporter reporter = this.owner.sourceCache;
        boolean enabled = FeatureFlags.isEnabled();
        int resultCode = 4;
        if(enabled) {
            int code = error instanceof CancellationException ? 5 : resultCode;
            // Failure reports always carry zero results and no client log.
            MetricApiResultDetailsBuilder details = MetricApiResultDetails.createDefault();
            details.requestSource = ClientVersionLookup.sourceFor(source);
            details.setResultCount(0);
            details.clientLog = null;
            reporter.report(code, details.build());
        }
        else if(!(error instanceof CancellationException) && !this.future.isCancelled()) {
            MetricApiResultDetailsBuilder details = MetricApiResultDetails.createDefault();
            details.requestSource = ClientVersionLookup.sourceFor(source);
            details.setResultCount(0);
            details.clientLog = null;
            reporter.report(4, details.build());
        }
    }

    @Override  // unnamed.ResultCallback6
    public final void onSuccess(Object value) {
        ContactStateBuilder result = (ContactStateBuilder) value;
        LookupSource source = this.requestType;
        TraceReporter reporter = this.owner.sourceCache;
        boolean enabled = FeatureFlags.isEnabled();
        int resultCode = 3;
        // With the flag on, the code comes from the mode's ordinal. Ordinals 1 and 17 give 2 when
        // the cache has entries and 3 when it is empty; 12 and 13 give 5; any other ordinal gives
        // 4. With the flag off, a non-empty cache gives 2 and an empty one gives 3. For example,
        // ordinal 12 with 7 cached entries reports 5.
        if(enabled) {
            ResultMode mode = result.options;
            int size = result.cache.size();
            int ordinal = mode.ordinal();
            if(ordinal != 1 && ordinal != 17) {
                resultCode = ordinal != 12 && ordinal != 13 ? 4 : 5;
            }
            else if(size != 0) {
                resultCode = 2;
            }
        }
        else if(!result.cache.isEmpty()) {
            resultCode = 2;
        }

        ErrorMap cache = result.cache;
        // Counts cached requests whose account is present and has details with bit 0 set and key
        // type 4. Missing details or key messages fall back to their default instances, and key
        // type 0 is read as 1.
        Iterator requests = cache.values().iterator();
        int keyCount = 0;
        while(requests.hasNext()) {
            TokenRequest request = (TokenRequest) requests.next();
            if(request.hasAccount()) {
                CallStateHolder account = request.account();
                if(account.isPresent()) {
                    ItemDetailProto details = ((AccountInfo) account.get()).details;
                    if(details == null) {
                        details = ItemDetailProto.DEFAULT_INSTANCE;
                    }

                    if((details.bitField0 & 1) != 0) {
                        KeyProto key = details.keyInfo;
                        if(key == null) {
                            key = KeyProto.DEFAULT_INSTANCE;
                        }

                        int keyType = KeyTypeUtil.toEnumNumber(key.type);
                        if(keyType == 0) {
                            keyType = 1;
                        }

                        if(keyType == 4) {
                            ++keyCount;
                        }
                    }
                }
            }
        }

        // The event is logged only when at least one such key was found, with the count written
        // into the field named timestamp.
        if(keyCount > 0) {
            ConfigMessage10 defaultMessage = ConfigMessage10.DEFAULT_INSTANCE;
            MessageBuilder6 builder = new DibBackedImpl(defaultMessage);
            builder.ensureMutable();
            ConfigMessage10 message = (ConfigMessage10) builder.message;
            message.count = 36;
            message.bitField0 |= 2;
            builder.ensureMutable();
            ConfigMessage10 updated = (ConfigMessage10) builder.message;
            updated.bitField0 |= 4;
            updated.timestamp = keyCount;
            reporter.logEvent((ConfigMessage10) builder.build());
        }

        // Cache keys are tallied into four counters and result ids into four others. Type indexes
        // 0, 1, 2 and 9 each have their own counter and presence bit in primaryCount, and other
        // indexes are not counted. For example, keys of types 0, 0 and 1 give tertiaryCount 2,
        // secondaryCount 1 and primaryCount 3.
        ImmutableHashSet keys = cache.keySet();
        Set ids = result.ids;
        if(source == LookupSource.PEOPLE_STACK_LOOKUP_RPC) {
            // For the lookup RPC source, pending ids are merged into the ids tallied below.
            ids = new MergedIdSet(ids, result.pending, (byte) 0);
        }

        ProtoMessage30 defaultCounts = ProtoMessage30.DEFAULT_INSTANCE;
        MessageBuilder6 countsBuilder = new DibBackedImpl(defaultCounts);
        ReadOnlyIterator keyIterator = keys.iterator();
        while(true) {
            IndexedIterator cursor = (IndexedIterator) keyIterator;
            if(!cursor.hasNext()) {
                break;
            }

            int type = BehaviorUtils.typeIndex(((PersonId) cursor.next()).type);
            switch(type) {
                case 0: {
                    // Each case reads the old count, calls ensureMutable, then writes the
                    // incremented value into the now-mutable message.
                    int count = ((ProtoMessage30) countsBuilder.message).tertiaryCount + 1;
                    countsBuilder.ensureMutable();
                    ProtoMessage30 counts = (ProtoMessage30) countsBuilder.message;
                    counts.primaryCount |= 2;
                    counts.tertiaryCount = count;
                    break;
                }
                case 1: {
                    int count = ((ProtoMessage30) countsBuilder.message).secondaryCount + 1;
                    countsBuilder.ensureMutable();
                    ProtoMessage30 counts = (ProtoMessage30) countsBuilder.message;
                    counts.primaryCount |= 1;
                    counts.secondaryCount = count;
                    break;
                }
                case 2: {
                    int count = ((ProtoMessage30) countsBuilder.message).quaternaryCount + 1;
                    countsBuilder.ensureMutable();
                    ProtoMessage30 counts = (ProtoMessage30) countsBuilder.message;
                    counts.primaryCount |= 4;
                    counts.quaternaryCount = count;
                    break;
                }
                case 9: {
                    int count = ((ProtoMessage30) countsBuilder.message).quinaryCount + 1;
                    countsBuilder.ensureMutable();
                    ProtoMessage30 counts = (ProtoMessage30) countsBuilder.message;
                    counts.primaryCount |= 8;
                    counts.quinaryCount = count;
                    break;
                }
            }
        }

        Iterator idIterator = ids.iterator();
        while(idIterator.hasNext()) {
            int type = BehaviorUtils.typeIndex(((PersonId) idIterator.next()).type);
            switch(type) {
                case 0: {
                    int count = ((ProtoMessage30) countsBuilder.message).septenaryCount + 1;
                    countsBuilder.ensureMutable();
                    ProtoMessage30 counts = (ProtoMessage30) countsBuilder.message;
                    counts.primaryCount |= 0x20;
                    counts.septenaryCount = count;
                    break;
                }
                case 1: {
                    int count = ((ProtoMessage30) countsBuilder.message).senaryCount + 1;
                    countsBuilder.ensureMutable();
                    ProtoMessage30 counts = (ProtoMessage30) countsBuilder.message;
                    counts.primaryCount |= 0x10;
                    counts.senaryCount = count;
                    break;
                }
                case 2: {
                    int count = ((ProtoMessage30) countsBuilder.message).octonaryCount + 1;
                    countsBuilder.ensureMutable();
                    ProtoMessage30 counts = (ProtoMessage30) countsBuilder.message;
                    counts.primaryCount |= 0x40;
                    counts.octonaryCount = count;
                    break;
                }
                case 9: {
                    int count = ((ProtoMessage30) countsBuilder.message).nonaryCount + 1;
                    countsBuilder.ensureMutable();
                    ProtoMessage30 counts = (ProtoMessage30) countsBuilder.message;
                    counts.primaryCount |= 0x80;
                    counts.nonaryCount = count;
                    break;
                }
            }
        }

        ProtoMessage30 counts = (ProtoMessage30) countsBuilder.build();
        MetricApiResultDetailsBuilder details = MetricApiResultDetails.createDefault();
        details.requestSource = ClientVersionLookup.sourceFor(source);
        details.setResultCount(cache.size());
        details.counts = counts;
        details.clientLog = this.clientLog;
        // Success reports carry the cache size as the result count, the tallied counts and the
        // stored client log.
        reporter.report(resultCode, details.build());
    }
}
