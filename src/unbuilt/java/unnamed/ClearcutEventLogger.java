/*
 * Builds and sends protobuf-style LogRequest messages for client telemetry. buildRequest fills the
 * parts every request shares: client details from clientInfo, an empty header, an event type
 * derived from its id, and a counter read from countSupplier. It returns the builder still open.
 * logEvent, logLatency and logTiming each build their own payload, attach it to that builder under
 * its own presence bit, and pass the built request to dispatch. dispatch picks primaryEmitter or
 * secondaryEmitter from the loggingMode flag and the event type. Latency and timing events add the
 * session token only while sessionState.activeCount is above zero.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.$AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;

import java.util.concurrent.TimeUnit;

public final class ClearcutEventLogger implements TraceReporter {

    public ClientConfig clientInfo;
    public SessionState sessionState;
    public UpdateListener2 eventContext;
    public ValueProvider countSupplier;
    public SessionIdProvider sessionIdSupplier;
    public EventEmitter primaryEmitter, secondaryEmitter;

    /**
     * Returns a request builder pre-populated with the common client properties.
     */
    public final DibBackedImpl buildRequest(int id, NullKey packageOrNil) {
        var clientInfo = this.clientInfo;
        DibBackedImpl requestBuilder = new DibBackedImpl(LogRequest.DEFAULT_INSTANCE);
        ProtoBuilder6 headerBuilder = new ProtoBuilder6(RequestHeader.DEFAULT_INSTANCE);
        // getClass() acts as a null check, so a null packageOrNil throws NullPointerException
        // before any work.
        packageOrNil.getClass();
        ClientDetails.DEFAULT_INSTANCE.getClass();
        ProtoBuilder6 detailsBuilder = new ProtoBuilder6(ClientDetails.DEFAULT_INSTANCE);
        SocialAffinityAllEventSource eventSource = clientInfo.eventSource;
        // A mapped value of 0 is replaced by 1, so sourceType is never derived from 0; a value of
        // 2000 is refused below instead of being mapped back.
        int i = IndexMapTable.mapForward(eventSource.V);
        if (i == 0) {
            i = 1;
        }
        // Each write to a builder's instance follows copyOnWrite, the protobuf-lite builder
        // pattern, so a message already returned by build() is not altered; keep that pairing when
        // adding fields.
        detailsBuilder.copyOnWrite();
        ClientDetails details = (ClientDetails) detailsBuilder.instance;
        details.getClass();
        int k = 0;
        if (i != 2000) {
            k = IndexMapTable.mapInverse(i);
        } else {
            Failures.throwIllegalArgument("Can't get the number of an unknown enum value.");
        }
        details.sourceType = k;
        // bitField bits mark which optional fields are present: 1 sourceType, 2 sourceNumber, 0x20
        // clientVersion, 4 affinity, 0x100 experimentState.
        details.bitField |= 1;
        int sourceNumber = eventSource.V;
        detailsBuilder.copyOnWrite();
        ClientDetails details2 = (ClientDetails) detailsBuilder.instance;
        details2.bitField |= 2;
        // sourceNumber is the raw source value, while sourceType went through both the forward and
        // the inverse mapping.
        details2.sourceNumber = sourceNumber;
        long j = (($AutoValue_ClientVersion) clientInfo.clientVersion).U;
        detailsBuilder.copyOnWrite();
        ClientDetails details3 = (ClientDetails) detailsBuilder.instance;
        details3.bitField |= 0x20;
        details3.clientVersion = j;
        MessageBuilder2 affinityBuilder = new MessageBuilder2(AffinityConfig.DEFAULT_INSTANCE);
        AffinityType affinityType = clientInfo.affinitySettings.affinityType;
        affinityBuilder.copyOnWrite();
        AffinityConfig affinity = (AffinityConfig) affinityBuilder.instance;
        affinity.getClass();
        // affinity.type holds the number of the configured AffinityType, marked by presence bit 2
        // in the affinity message.
        affinity.type = affinityType.number;
        affinity.bitField |= 2;
        detailsBuilder.copyOnWrite();
        ClientDetails details4 = (ClientDetails) detailsBuilder.instance;
        AffinityConfig affinity2 = (AffinityConfig) affinityBuilder.build();
        details4.getClass();
        details4.affinity = affinity2;
        details4.bitField |= 4;
        int experimentState = clientInfo.experiment.state;
        // A state of 1 leaves experimentState and bit 0x100 unset; any other state is converted by
        // ProtoEnumMapper.fromInternalCode.
        if (experimentState != 1) {
            detailsBuilder.copyOnWrite();
            ClientDetails details5 = (ClientDetails) detailsBuilder.instance;
            details5.getClass();
            details5.experimentState = ProtoEnumMapper.fromInternalCode(experimentState);
            details5.bitField |= 0x100;
        }
        requestBuilder.copyOnWrite();
        LogRequest request = (LogRequest) requestBuilder.instance;
        // headerBuilder is never written, so the header has only default values, yet its presence
        // bit 2 is still set.
        RequestHeader header = (RequestHeader) headerBuilder.build();
        request.getClass();
        request.header = header;
        request.bitField |= 2;
        requestBuilder.copyOnWrite();
        LogRequest request2 = (LogRequest) requestBuilder.instance;
        ClientDetails details6 = (ClientDetails) detailsBuilder.build();
        request2.getClass();
        request2.details = details6;
        request2.bitField |= 1;
        requestBuilder.copyOnWrite();
        LogRequest request3 = (LogRequest) requestBuilder.instance;
        request3.getClass();
        int intValue = 0;


        // Maps id 1..9 to eventType 0..8, that is, id minus one: logEvent's 2 gives 1,
        // logLatency's 5 gives 4 and logTiming's 6 gives 5. Any other id reaches throw null, which
        // raises NullPointerException.
        switch (id) {
            case 1:
                break;
            case 2:
                intValue = 1;
                break;
            case 3:
                intValue = 2;
                break;
            case 4:
                intValue = 3;
                break;
            case 5:
                intValue = 4;
                break;
            case 6:
                intValue = 5;
                break;
            case 7:
                intValue = 6;
                break;
            case 8:
                intValue = 7;
                break;
            case 9:
                intValue = 8;
                break;
            default:
                throw null;
        }

        request3.eventType = intValue;
        request3.bitField |= 4;
        DibBackedImpl registryBuilder = new DibBackedImpl(CounterInfo.DEFAULT_INSTANCE);
        // Unboxing makes a null from countSupplier throw NullPointerException; the supplier is
        // read on every call, so each request carries the count at that moment.
        int intValue2 = (Integer) countSupplier.get();
        registryBuilder.copyOnWrite();
        CounterInfo counter = (CounterInfo) registryBuilder.instance;
        counter.bitField |= 1;
        counter.count = intValue2;
        CounterInfo counter2 = (CounterInfo) registryBuilder.build();
        requestBuilder.copyOnWrite();
        LogRequest request4 = (LogRequest) requestBuilder.instance;
        request4.getClass();
        request4.counters = counter2;
        request4.bitField |= 8;
        // Returned unbuilt so that the caller can attach its payload before calling build().
        return requestBuilder;
    }

    public final void logEvent(ConfigMessage10 configMessage10) {
        // Id 2 yields eventType 1; the event message is attached under presence bit 0x20.
        MessageBuilder6 requestBuilder = buildRequest(2, NullKey.DEFAULT);
        requestBuilder.copyOnWrite();
        LogRequest request = (LogRequest) requestBuilder.instance;
        request.getClass();
        request.event = configMessage10;
        request.bitField |= 0x20;

        dispatch((LogRequest) requestBuilder.build());
    }

    public final void dispatch(LogRequest request) {
        UpdateListener2 validationCallback = this.eventContext;
        FeatureFlags flags = (FeatureFlags) FeatureFlagsHolder.INSTANCE.value.value;
        // With loggingMode equal to 1, every request goes to primaryEmitter; otherwise the event
        // type decides.
        if (((Long) FeatureFlags.loggingMode.get()).longValue() != 1L) {
            int code = CacheStates.ordinalFromCode(request.eventType);
            // A CacheStates code of 0 is treated as 1 before BehaviorUtils.toOrdinal; ordinals 1
            // and 2 go to secondaryEmitter and return early, and all others fall through to
            // primaryEmitter.
            int ordinal = BehaviorUtils.toOrdinal(code == 0 ? 1 : code);
            if (ordinal == 1 || ordinal == 2) {
                secondaryEmitter.emit(request, validationCallback);
                return;
            }
        }
        // Both emitters receive the same eventContext as their callback.
        primaryEmitter.emit(request, validationCallback);
    }

    public final void logLatency(int id, long pki) {
        MessageBuilder6 builder = new DibBackedImpl(LatencyEvent.DEFAULT_INSTANCE);
        builder.copyOnWrite();
        LatencyEvent latencyEvent = (LatencyEvent) builder.instance;
        latencyEvent.getClass();
        // provider is converted by ProviderCodes.ordinalFromCodeSkip, while the elapsed value is
        // stored unchanged under bit 4.
        latencyEvent.provider = ProviderCodes.ordinalFromCodeSkip(id);
        latencyEvent.bitField |= 1;
        builder.copyOnWrite();
        LatencyEvent latencyEvent2 = (LatencyEvent) builder.instance;
        latencyEvent2.bitField |= 4;
        latencyEvent2.elapsed = pki;
        // The token is added only while activeCount is positive; at zero, sessionState.token is
        // not read, and the token field and bit 8 stay unset.
        if (sessionState.activeCount.get() > 0) {
            SessionToken token = (SessionToken) sessionState.token.getValue();
            builder.copyOnWrite();
            LatencyEvent latencyEvent3 = (LatencyEvent) builder.instance;
            latencyEvent3.getClass();
            latencyEvent3.sessionToken = token.value;
            latencyEvent3.bitField |= 8;
        }
        LatencyEvent latencyEvent4 = (LatencyEvent) builder.build();
        // Id 5 yields eventType 4; the latency message is attached under request bit 0x100.
        MessageBuilder6 requestBuilder = buildRequest(5, NullKey.DEFAULT);
        requestBuilder.copyOnWrite();
        LogRequest request = (LogRequest) requestBuilder.instance;
        request.getClass();
        request.latency = latencyEvent4;
        request.bitField |= 0x100;

        dispatch((LogRequest) requestBuilder.build());
    }

    public final void logTiming(int provider, int stage, long timeNs, ElapsedTimer stopwatch) {
        // The builder comes from the default TimingEvent's dynamicMethod with NEW_BUILDER rather
        // than from a constructor.
        MessageBuilder6 builder = (TimingEventBuilder) (MessageBuilder6) TimingEvent.DEFAULT_INSTANCE.dynamicMethod(ProtoMethod.NEW_BUILDER, null, null);
        builder.copyOnWrite();
        TimingEvent timingEvent = (TimingEvent) builder.instance;
        timingEvent.getClass();
        timingEvent.provider = ProviderCodes.ordinalFromCodeSkip(provider);
        // ordinal briefly holds the old bitField so that bit 1 can be set; the switch below
        // overwrites it with the stage ordinal.
        int ordinal = timingEvent.bitField;
        timingEvent.bitField = ordinal | 1;
        builder.copyOnWrite();
        TimingEvent timingEvent2 = (TimingEvent) builder.instance;
        timingEvent2.getClass();

        // Maps stage 1..14 to 0..13, that is, stage minus one, so stage 3 gives 2. Other values
        // reach throw null and raise NullPointerException before anything is dispatched.
        switch (stage) {
            case 1:
                ordinal = 0;
                break;
            case 2:
                ordinal = 1;
                break;
            case 3:
                ordinal = 2;
                break;
            case 4:
                ordinal = 3;
                break;
            case 5:
                ordinal = 4;
                break;
            case 6:
                ordinal = 5;
                break;
            case 7:
                ordinal = 6;
                break;
            case 8:
                ordinal = 7;
                break;
            case 9:
                ordinal = 8;
                break;
            case 10:
                ordinal = 9;
                break;
            case 11:
                ordinal = 10;
                break;
            case 12:
                ordinal = 11;
                break;
            case 13:
                ordinal = 12;
                break;
            case 14:
                ordinal = 13;
                break;
            default:
                throw null;
        }
        timingEvent2.stage = ordinal;
        timingEvent2.bitField |= 2;
        builder.copyOnWrite();
        TimingEvent timingEvent3 = (TimingEvent) builder.instance;
        timingEvent3.bitField |= 0x20;
        // timeNs is stored unchanged under bit 0x20.
        timingEvent3.timestamp = timeNs;
        // A null stopwatch leaves elapsedMicros and bit 4 unset; otherwise the elapsed time is
        // read in microseconds at this point, so time spent building afterwards is not counted.
        if (stopwatch != null) {
            long b = stopwatch.elapsed(TimeUnit.MICROSECONDS);
            builder.copyOnWrite();
            TimingEvent timingEvent4 = (TimingEvent) builder.instance;
            timingEvent4.bitField |= 4;
            timingEvent4.elapsedMicros = b;
        }
        // Same session rule as in logLatency, but here the token uses bit 0x200.
        if (sessionState.activeCount.get() > 0) {
            SessionToken token = (SessionToken) sessionState.token.getValue();
            builder.copyOnWrite();
            TimingEvent timingEvent5 = (TimingEvent) builder.instance;
            timingEvent5.getClass();
            timingEvent5.sessionToken = token.value;
            timingEvent5.bitField |= 0x200;
        }
        TimingEvent timingEvent6 = (TimingEvent) builder.build();
        // Id 6 yields eventType 5; the timing message is attached under request bit 0x200.
        MessageBuilder6 requestBuilder = buildRequest(6, NullKey.DEFAULT);
        requestBuilder.copyOnWrite();
        LogRequest request = (LogRequest) requestBuilder.instance;
        request.getClass();
        request.timing = timingEvent6;
        request.bitField |= 0x200;

        dispatch((LogRequest) requestBuilder.build());
    }
}
