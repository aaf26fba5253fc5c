/*
 * Collects the parts of one metric event, namely request key, multi-valued tags, client info,
 * experiment ids, optional status, values and elapsed time, and turns them into an EventBuilder on
 * demand. The with* methods mutate this object in place and return it, and toBuilder hands back
 * the same instance, so every holder of it sees later changes. buildEvent reads all collected
 * state and assembles nested messages through builders, each needing ensureMutable before its
 * message is written; build then finishes that EventBuilder. equals and hashCode cover the same
 * collected state, building the client info message to compare it.
 */
package unnamed;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class MetricEventBuilder implements MetricEvent, MutableMessage {
    /**
     * The request key; buildEvent stores it as the event and reads its event id, while
     * getEventIdentifier and toString read its key and name.
     */
    public final RequestKey metadata;
    /**
     * Maps each tag name to a HashSet of its values; withTag fills it and buildEvent turns each
     * set into an immutable one.
     */
    public final HashMap tags = new HashMap();
    public final PartialBuilder clientInfo;
    public final HashSet experimentIds;
    public CallStateHolder customStatusCode;
    public CallStateHolder customStatusMessage;
    public final CallStateHolder optionalLongValue;
    public final CallStateHolder optionalStringValue;
    public CallStateHolder elapsedTime;

    public MetricEventBuilder(RequestKey requestKey) {
        ClientInfoMessage clientInfoMessage = ClientInfoMessage.DEFAULT_INSTANCE;
        MessageBuilder6 builder6 = new PartialBuilder(clientInfoMessage);
        this.clientInfo = (PartialBuilder) builder6;
        this.experimentIds = new HashSet();
        // All optional holders start as the shared Absent instance, so a fresh builder produces an
        // event with no value, status or duration.
        Absent absent = Absent.INSTANCE;
        this.customStatusCode = absent;
        this.customStatusMessage = absent;
        this.optionalLongValue = absent;
        this.optionalStringValue = this.optionalLongValue;
        this.elapsedTime = this.optionalStringValue;
        this.metadata = requestKey;
    }

    public final EventBuilder buildEvent() {
        // The sequence counter is shared by all builders; getAndIncrement gives each built event a
        // distinct number, e.g. 7 then 8 for two calls.
        AtomicLong atomicLong = EventIds.sequence;
        EventBuilder eventBuilder = new EventBuilder();
        Absent absent = Absent.INSTANCE;
        eventBuilder.firstTimestamp = absent;
        eventBuilder.secondTimestamp = absent;
        eventBuilder.thirdTimestamp = absent;
        eventBuilder.fourthTimestamp = absent;
        eventBuilder.fifthTimestamp = absent;
        eventBuilder.sequenceNo = atomicLong.getAndIncrement();
        // Bit 1 of requiredFlags goes with the sequence number; bit 2 is added after the client
        // info is filled in.
        eventBuilder.requiredFlags |= 1;
        eventBuilder.tags = HashedImmutableMap.EMPTY;
        eventBuilder.testCodes = ImmutableHashSet.copyOf(ArrayImmutableSet.EMPTY);
        // Later writes go to partialBuilder, a builder seeded with the built client info, rather
        // than to this.clientInfo.
        ClientInfoMessage builtClientInfo = (ClientInfoMessage) this.clientInfo.build();
        PartialBuilder partialBuilder = (PartialBuilder) ClientInfoMessage.DEFAULT_INSTANCE.createBuilder(builtClientInfo);
        ImmutableMapBuilder builder = ErrorMap.builder();
        // Each tag name maps to an immutable set built from its collected values;
        // buildInternal(false) then assembles the tag map that replaces the empty one set above.
        for (Map.Entry entry : (Set<Map.Entry>) this.tags.entrySet()) {
            builder.put((String) entry.getKey(), ImmutableHashSet.copyOf((Collection) entry.getValue()));
        }
        eventBuilder.tags = builder.buildInternal(false);
        RequestKey key = eventBuilder.event = this.metadata;
        eventBuilder.testCodes = ImmutableHashSet.copyOf(this.experimentIds);
        MessageBuilder6 eventProtoBuilder = new EventProtoBuilder(EventProto.DEFAULT_INSTANCE);
        MessageBuilder6 placeholderMessageBuilder = new PlaceholderMessageBuilder(PlaceholderMessage.DEFAULT_INSTANCE);
        // The event id from the request key goes into the placeholder message's rows field, with
        // bit 2 of its widthPx field marking it set.
        int i = key.key.eventId;
        placeholderMessageBuilder.ensureMutable();
        PlaceholderMessage placeholderMessage = (PlaceholderMessage) placeholderMessageBuilder.message;
        placeholderMessage.widthPx |= 2;
        placeholderMessage.rows = i;
        eventProtoBuilder.ensureMutable();
        EventProto eventProto = (EventProto) eventProtoBuilder.message;
        PlaceholderMessage build = (PlaceholderMessage) placeholderMessageBuilder.build();
        eventProto.placeholder = build;
        // Bit 4 records the placeholder on the event proto; bit 1, set just after, records
        // eventType 1.
        eventProto.bitField0 |= 4;
        eventProtoBuilder.ensureMutable();
        EventProto eventProto1 = (EventProto) eventProtoBuilder.message;
        eventProto1.eventType = 1;
        eventProto1.bitField0 |= 1;
        // The long and string values share one value field, chosen by valueCase 4 or 5; if both
        // holders were present, the string, written later, would win.
        CallStateHolder callStateHolder = this.optionalLongValue;
        if (callStateHolder.isPresent()) {
            Long l = (Long) callStateHolder.get();
            eventProtoBuilder.ensureMutable();
            EventProto eventProto2 = (EventProto) eventProtoBuilder.message;
            eventProto2.valueCase = 4;
            eventProto2.value = l;
        }
        CallStateHolder callStateHolder2 = this.optionalStringValue;
        if (callStateHolder2.isPresent()) {
            String stringValue = (String) callStateHolder2.get();
            eventProtoBuilder.ensureMutable();
            EventProto eventProto3 = (EventProto) eventProtoBuilder.message;
            // A present but null string fails here with NullPointerException rather than being
            // stored.
            Objects.requireNonNull(stringValue);
            eventProto3.valueCase = 5;
            eventProto3.value = stringValue;
        }
        partialBuilder.ensureMutable();
        ClientInfoMessage clientInfoMessage = (ClientInfoMessage) partialBuilder.message;
        EventProto build2 = (EventProto) eventProtoBuilder.build();
        clientInfoMessage.event = build2;
        clientInfoMessage.bitField0 |= 1;
        // A status message is attached only together with a status code; a message without a code
        // is dropped. The code sets bit 1 and the message bit 2 of the pair's firstInt.
        if (this.customStatusCode.isPresent()) {
            MessageBuilder6 textPairMessageBuilder = new TextPairMessageBuilder(TextPairMessage.DEFAULT_INSTANCE);
            int intValue = (Integer) this.customStatusCode.get();
            textPairMessageBuilder.ensureMutable();
            TextPairMessage textPairMessage = (TextPairMessage) textPairMessageBuilder.message;
            textPairMessage.firstInt |= 1;
            textPairMessage.code = intValue;
            CallStateHolder callStateHolder3 = this.customStatusMessage;
            if (callStateHolder3.isPresent()) {
                String statusMessage = (String) callStateHolder3.get();
                textPairMessageBuilder.ensureMutable();
                TextPairMessage textPairMessage2 = (TextPairMessage) textPairMessageBuilder.message;
                // withCustomStatus stores its message as given, so a null message passed there
                // surfaces as a NullPointerException here at build time.
                Objects.requireNonNull(statusMessage);
                textPairMessage2.firstInt |= 2;
                textPairMessage2.firstString = statusMessage;
            }
            MessageBuilder6 clientStatusProtoBuilder = new ClientStatusProtoBuilder(ClientStatusProto.DEFAULT_INSTANCE);
            clientStatusProtoBuilder.ensureMutable();
            ClientStatusProto clientStatusProto = (ClientStatusProto) clientStatusProtoBuilder.message;
            TextPairMessage textPair = (TextPairMessage) textPairMessageBuilder.build();
            clientStatusProto.textPair = textPair;
            clientStatusProto.bitField0 |= 2;
            partialBuilder.ensureMutable();
            ClientInfoMessage clientInfoMessage2 = (ClientInfoMessage) partialBuilder.message;
            ClientStatusProto build3 = (ClientStatusProto) clientStatusProtoBuilder.build();
            clientInfoMessage2.status = build3;
            clientInfoMessage2.bitField0 |= 2;
        }
        eventBuilder.requiredFlags |= 2;
        // The elapsed time is kept both as the fourth timestamp and as a seconds-plus-nanos
        // duration on a separate status proto passed through setValue.
        CallStateHolder callStateHolder4 = this.elapsedTime;
        if (callStateHolder4.isPresent()) {
            Duration duration = (Duration) callStateHolder4.get();
            eventBuilder.fourthTimestamp = new ByteArrayOptional(duration);
            MessageBuilder6 clientStatusProtoBuilder2 = new ClientStatusProtoBuilder(ClientStatusProto.DEFAULT_INSTANCE);
            long toNanos = ((Duration) callStateHolder4.get()).toNanos();
            // Nanoseconds split into whole seconds and remainder, e.g. 1,500,000,000 ns gives 1
            // second and 500,000,000 nanos; the remainder stays below one billion in magnitude, so
            // the int cast keeps it, and -1,500,000,000 ns gives -1 and -500,000,000.
            long seconds = toNanos / 1000000000L;
            ProtoDuration protoDuration = DurationUtil.create((int) (toNanos % 1000000000L), seconds);
            clientStatusProtoBuilder2.ensureMutable();
            ClientStatusProto clientStatusProto2 = (ClientStatusProto) clientStatusProtoBuilder2.message;
            clientStatusProto2.duration = protoDuration;
            clientStatusProto2.bitField0 |= 1;
            partialBuilder.setValue((ClientStatusProto) clientStatusProtoBuilder2.build());
        }
        // The client info is handed over as a builder; build on this object then finishes the
        // returned EventBuilder with its own build method.
        eventBuilder.appEventBuilder = partialBuilder;
        eventBuilder.thirdTimestamp = absent;
        return eventBuilder;
    }

    @Override
    public final ResultPayload build() {
        // Each call runs buildEvent afresh and so consumes a new sequence number.
        return buildEvent().build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricEventBuilder)) {
            return false;
        }
        MetricEventBuilder metricEventBuilder = (MetricEventBuilder) obj;
        // clientInfo is compared by building both messages, so equality depends on message
        // content, not on builder identity.
        return this.metadata.equals(metricEventBuilder.metadata) && this.tags.equals(metricEventBuilder.tags) && ((ClientInfoMessage) this.clientInfo.build()).equals(metricEventBuilder.clientInfo.build()) && this.experimentIds.equals(metricEventBuilder.experimentIds) && this.customStatusCode.equals(metricEventBuilder.customStatusCode) && this.customStatusMessage.equals(metricEventBuilder.customStatusMessage) && this.optionalLongValue.equals(metricEventBuilder.optionalLongValue) && this.optionalStringValue.equals(metricEventBuilder.optionalStringValue) && this.elapsedTime.equals(metricEventBuilder.elapsedTime);
    }

    @Override
    public final long getElapsedTimeNanos() {
        // An absent elapsed time reads as Duration.ZERO, so this returns 0 rather than failing.
        return ((Duration) this.elapsedTime.orElse(Duration.ZERO)).toNanos();
    }

    @Override
    public final AppFlowEventIdentifier getEventIdentifier() {
        return this.metadata.key;
    }

    @Override
    public final int hashCode() {
        PartialBuilder partialBuilder = this.clientInfo;
        // The constant Absent and FALSE entries fill fixed positions and are the same for every
        // instance, so the hash still depends only on the fields equals compares.
        return Arrays.hashCode(new Object[]{this.metadata, this.tags, partialBuilder.build(), this.experimentIds, this.customStatusCode, this.customStatusMessage, this.optionalLongValue, this.optionalStringValue, Absent.INSTANCE, Absent.INSTANCE, Absent.INSTANCE, Absent.INSTANCE, Boolean.FALSE, Absent.INSTANCE, this.elapsedTime});
    }

    @Override
    public final MetricEventBuilder toBuilder() {
        // Returns this same mutable object, not a copy; changes made through the result also
        // change this builder.
        return this;
    }

    @Override
    public final String toString() {
        return this.metadata.name;
    }

    @Override
    public final MetricEventBuilder withCustomStatus(int statusCode, String statusMessage) {
        // Replaces any earlier code and message; the message is checked for null only when
        // buildEvent runs.
        this.customStatusCode = new ByteArrayOptional(Integer.valueOf(statusCode));
        this.customStatusMessage = new ByteArrayOptional(statusMessage);
        return this;
    }

    @Override
    public final Object withElapsedTimeNanos(long j) {
        // Nanos are stored as a Duration, e.g. 2,000,000 becomes 2 ms, which getElapsedTimeNanos
        // reads back as 2,000,000.
        this.elapsedTime = new ByteArrayOptional(Duration.ofNanos(j));
        return this;
    }

    @Override
    public final Object withMetadata(ExtensionKey extensionKey, GeneratedMessageLite generatedMessageLite) {
        MessageBuilder6 messageBuilder6 = this.clientInfo;
        // Reads the current metadata before ensureMutable so an existing metadata message is
        // extended, not replaced, and a null one starts from the default instance; repeated calls
        // thus accumulate extensions, and bit 4 records the result.
        GeneratedMessageLite metadataProto = ((ClientInfoMessage) messageBuilder6.message).metadataProto;
        WrappedMessage wrappedMessage = (WrappedMessage) (metadataProto == null ? ProtoDefaultMessage2.DEFAULT_INSTANCE : metadataProto).w();
        wrappedMessage.setExtension(extensionKey, generatedMessageLite);
        messageBuilder6.ensureMutable();
        ClientInfoMessage clientInfoMessage = (ClientInfoMessage) messageBuilder6.message;
        ProtoDefaultMessage2 protoDefaultMessage2 = (ProtoDefaultMessage2) wrappedMessage.build();
        clientInfoMessage.metadataProto = protoDefaultMessage2;
        clientInfoMessage.bitField0 |= 4;
        return this;
    }

    @Override
    public final MetricEventBuilder withStatus(ResultStatus resultStatus) {
        // The status code is narrowed to int and any message set earlier is cleared, so buildEvent
        // emits a code only.
        this.customStatusCode = new ByteArrayOptional(Integer.valueOf((int) resultStatus.code));
        this.customStatusMessage = Absent.INSTANCE;
        return this;
    }

    @Override
    public final Object withTag(String tagName, String tagValue) {
        HashMap hashMap = this.tags;
        Set set;
        // A tag name may carry several values; repeating the same value is absorbed by the set.
        if (!hashMap.containsKey(tagName)) {
            set = new HashSet();
            hashMap.put(tagName, set);
        } else {
            set = (Set) hashMap.get(tagName);
        }
        set.add(tagValue);
        return this;
    }
}
