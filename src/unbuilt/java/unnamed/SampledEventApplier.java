/*
 * Turns one trace result into app-flow logging work. apply finishes the pending event from the
 * stored fields, asks the session tracker's state for a completed start or end sequence and, when
 * there is one, assembles a FlowHandle message from every event in that sequence. It wraps that
 * message in AppFlowLoggingData and appends it to the tracker's recent-flows history. Data that is
 * not sampled out is handed to component.executor as an AsyncLoaderTask, and the submitted futures
 * are combined with ResultCombiner on the background executor. The five fields must be set before
 * apply runs.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class SampledEventApplier implements ApplyFunction {
    public EventComponent component;
    public MutableMessage eventBuilder;
    /**
     * Upper bound for the report's elapsed time, in nanoseconds; it is also split into seconds and
     * nanos for the fallback timestamp of an event that has no snapshot.
     */
    public long maxElapsedNanos;
    /**
     * Boxed into the built event's secondTimestamp optional.
     */
    public boolean sampled;
    /**
     * Boxed into the built event's firstTimestamp optional.
     */
    public long timestampMillis;

    @Override
    public final ResultFuture apply(Object input) {
        EventComponent component = this.component;
        MutableMessage builder = this.eventBuilder;
        long maxElapsedNanos = this.maxElapsedNanos;
        boolean sampled = this.sampled;
        long timestampMillis = this.timestampMillis;
        LiteMessage trace = (TraceMessage) input;
        // Each bare getClass() call here and below only forces a NullPointerException when its
        // receiver is null.
        component.getClass();
        ReportBuilder builder2 = (ReportBuilder) builder;
        builder2.getClass();
        // A default trace carries nothing, so metadata is attached only for a trace that differs
        // from it.
        if (!trace.equals(TraceMessage.DEFAULT_INSTANCE)) {
            builder2.withMetadata(InferenceTraceMessage.messageInfo, trace);
        }
        component.recorder.getClass();
        // Clamps the elapsed time: with maxElapsedNanos at 5_000_000_000, a recorded 7_000_000_000
        // becomes 5_000_000_000. An absent elapsed time stays absent.
        if (builder2.elapsedTime.isPresent() && builder2.getElapsedTimeNanos() > maxElapsedNanos) {
            component.recorder.getClass();
            builder2.withElapsedTimeNanos(maxElapsedNanos);
        }
        EventBuilder eventBuilder = builder2.buildEvent();
        Boolean originalInput = sampled;
        eventBuilder.secondTimestamp = new ByteArrayOptional(originalInput);
        Long timestamp = timestampMillis;
        eventBuilder.firstTimestamp = new ByteArrayOptional(timestamp);
        BuiltEvent event = eventBuilder.build();
        // An event without a snapshot gets a timestamp whose duration is taken from
        // maxElapsedNanos, not from a clock reading.
        if (!event.snapshot.isPresent()) {
            PartialBuilder partialBuilder = event.partialBuilder;
            TimestampMessage timestampMessage = TimestampMessage.DEFAULT_INSTANCE;
            timestampMessage.getClass();
            MessageBuilder builder3 = new TimestampBuilder(timestampMessage);
            // Splits nanoseconds into whole seconds and a remainder: 2_500_000_000 gives 2 seconds
            // and 500_000_000 nanos. The remainder's magnitude is under 1_000_000_000, so it fits
            // the int cast.
            long seconds = maxElapsedNanos / 1000000000L;
            DurationMessage duration = DurationUtil.create((int) (maxElapsedNanos % 1000000000L), seconds);
            builder3.makeMutable();
            TimestampMessage message = (TimestampMessage) builder3.message;
            message.getClass();
            message.duration = duration;
            // Setting a message field here also sets its presence bit in bitField; the same
            // pairing recurs for every message built below.
            message.bitField |= 1;
            partialBuilder.setValue((TimestampMessage) builder3.build());
        }
        // Collects one future per logging data item; it stays empty when no sequence completes.
        HashSet futures = new HashSet<>();
        component.recorder.getClass();
        synchronized (component.lock) {
            // Any registered listener fails the cast to the expected listener type.
            Iterator listeners = component.settingsDao.listeners.unmodifiableIterator();
            if (listeners.hasNext()) {
                // throw null raises a NullPointerException, so a null first entry fails as well.
                if (listeners.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
            Iterator observers = component.observers.unmodifiableIterator();
            if (observers.hasNext()) {
                if (observers.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
        SessionTracker tracker = component.sessionTracker;
        EventStateTracker stateTracker = tracker.stateTracker;
        Optional2 holder;
        // Holding the state tracker's monitor makes concurrent apply calls on the same tracker run
        // the lookup and sequence computation one at a time.
        synchronized (stateTracker) {
            EventState eventState = stateTracker.lookup(event);
            int kind = BehaviorUtils.classify(eventState.kind);
            // Class 0 completes a sequence only for an end event, using the stored state data.
            // Class 1 computes a sequence from a start event. Every other class, and a non-end
            // event in class 0, yields no sequence.
            switch (kind) {
                case 0:
                    if (event.isEndEvent()) {
                        EventSequence sequence = stateTracker.computeEnd(event, eventState.data);
                        holder = new ByteArrayOptional(sequence);
                    } else holder = AccountNames.ABSENT;
                    break;
                case 1:
                    EventSequence sequence2 = EventStateTracker.computeStart(event, eventState);
                    holder = new ByteArrayOptional(sequence2);
                    break;
                default:
                    holder = AccountNames.ABSENT;
            }
        }
        ItemCollection flows;
        // Only a computed sequence produces logging data; without one, flows is empty and nothing
        // is submitted.
        if (holder.isPresent()) {

            EventSequence sequence3 = (EventSequence) holder.get();

            RandomSource random = tracker.random;
            InstalledOdex.checkNonNegative(4, "initialCapacity");
            // Receives one null entry for each event whose failure optional is present but holds
            // null; index counts them, and the array later becomes globalMetadata.
            Object[] objects = new Object[4];
            SessionState2 state = new SessionState2();
            IntList metadata = IntList.EMPTY;
            AppFlowLoggingData data;

            // Two labels route the outcome. A successful build sets data and leaves sample. break
            // missing falls through to data = null at the end of sample, and the class-cast path
            // sets data to null before leaving sample.
            sample: {
                missing: {
                    if (metadata != null) {
                        state.listener = metadata;
                        state.active = false;
                        // Bit 1 of flags records that sampledOut (active) has been set; the
                        // completeness check at the end requires it.
                        state.flags |= 1;
                        ImmutableSets testCodes = ImmutableSets.copyOf(EmptySets.EMPTY);
                        state.transport = testCodes;
                        FlowHandle handle = FlowHandle.DEFAULT_INSTANCE;
                        handle.getClass();
                        MessageBuilder builder4 = new FlowBuilder(handle);
                        RangeSource rangeSpec = SessionTracker.rangeOf(sequence3);
                        int kind = sequence3.eventKind;
                        int startIndex = ((RangeSpec) rangeSpec).startIndex;
                        RangeSpec range = (RangeSpec) SessionTracker.rangeOf(sequence3);
                        int endIndex = range.endIndex;
                        // An endIndex of 1 stores startIndex directly on the handle (bit 4). Any
                        // other value attaches a settings message with the tracker's sessionId and
                        // endIndex passed through ProtoEnumMapping.toZeroBased (bit 0x40).
                        if (endIndex != 1) {
                            SettingsProto2 settings = SettingsProto2.DEFAULT_INSTANCE;
                            MessageBuilder builder5 = new FlowBuilder(settings);
                            int sessionId = tracker.sessionId;
                            builder5.makeMutable();
                            SettingsProto2 message = (SettingsProto2) builder5.message;
                            message.firstValue |= 1;
                            message.secondValue = sessionId;
                            builder5.makeMutable();
                            SettingsProto2 message2 = (SettingsProto2) builder5.message;
                            message2.getClass();
                            message2.thirdValue = ProtoEnumMapping.toZeroBased(endIndex);
                            message2.firstValue |= 2;
                            builder4.makeMutable();
                            FlowHandle handle2 = (FlowHandle) builder4.message;
                            SettingsProto2 settings2 = (SettingsProto2) builder5.build();
                            handle2.getClass();
                            handle2.settings = settings2;
                            handle2.bitField |= 0x40;
                        }
                        else {
                            builder4.makeMutable();
                            FlowHandle handle3 = (FlowHandle) builder4.message;
                            handle3.bitField |= 4;
                            handle3.startIndex = startIndex;
                        }

                        ImmutableList3 events = sequence3.events;
                        Set testCodes2 = new HashSet<>();
                        // Maps each distinct Tag to a style id; it is shared by all events of the
                        // flow, so a tag keeps the same id across events.
                        HashMap hashMap = new HashMap<>();
                        ReadOnlyIterator2 iterator = events.listIterator(0);
                        int index = 0;

                        // Each event of the sequence becomes a TimelineEvent whose AppEventMessage
                        // carries a placeholder built from the event's code, kind, timestamp,
                        // sampled flag and tags.
                        while (iterator.hasNext()) {
                            EventItem item = (EventItem) iterator.next();

                            if (((BuiltEvent) item).failure.isPresent()) {
                                if (((BuiltEvent) item).failure.get() != null) {
                                    Failures.throwClassCast();
                                    data = null;
                                    break sample;
                                }
                                // Grows the array through CapacityUtil.expandedCapacity only when
                                // the next slot would not fit; the first 4 entries fit the initial
                                // array.
                                int length = objects.length;
                                int next = index + 1;
                                int capacity = CapacityUtil.expandedCapacity(length, next);
                                if (capacity > length) {
                                    objects = Arrays.copyOf(objects, capacity);
                                }
                                objects[index] = null;
                                index = next;
                            }

                            int code = item.getEventIdentifier().code.value;
                            BuiltEvent builtEvent = (BuiltEvent) item;
                            Optional2 conflictOpt = builtEvent.conflictOpt;
                            TagMultimap tagMap = builtEvent.tagMap;
                            Optional2 optional = builtEvent.sampledOpt;
                            Optional2 optional0 = builtEvent.timestampMsOpt;
                            TimelineEvent timelineEvent = (TimelineEvent) builtEvent.partialBuilder.build();
                            MessageBuilder timelineBuilder =
                                    (PartialBuilder) TimelineEvent.DEFAULT_INSTANCE.toBuilder(timelineEvent);
                            PlaceholderMessage placeholderDefault = PlaceholderMessage.DEFAULT_INSTANCE;
                            placeholderDefault.getClass();
                            MessageBuilder placeholderBuilder = new PlaceholderBuilder(placeholderDefault);
                            // The code is stored only when it is non-zero and differs from the
                            // flow's startIndex; for example, startIndex 5 with code 5 leaves
                            // heightPx unset.
                            if (code != 0 && code != startIndex) {
                                placeholderBuilder.makeMutable();
                                PlaceholderMessage message3 = (PlaceholderMessage) placeholderBuilder.message;
                                message3.bitField |= 1;
                                message3.heightPx = code;
                            }
                            int ourKind = item.getEventIdentifier().code.kind;
                            // The event kind is stored only when it is not 1 and differs from the
                            // flow's endIndex.
                            if (ourKind != 1 && endIndex != ourKind) {
                                placeholderBuilder.makeMutable();
                                PlaceholderMessage message5 = (PlaceholderMessage) placeholderBuilder.message;
                                message5.getClass();
                                message5.columns = ProtoEnumMapping.toZeroBased(ourKind);
                                message5.bitField |= 4;
                            }
                            if (optional0.isPresent()) {
                                long timestampMs = (Long) optional0.get();
                                placeholderBuilder.makeMutable();
                                PlaceholderMessage message6 = (PlaceholderMessage) placeholderBuilder.message;
                                message6.bitField |= 0x10;
                                message6.timestampMs = timestampMs;
                            }
                            if (optional.isPresent()) {
                                boolean sampledValue = (Boolean) optional.get();
                                placeholderBuilder.makeMutable();
                                PlaceholderMessage message7 = (PlaceholderMessage) placeholderBuilder.message;
                                message7.bitField |= 8;
                                message7.enabled = sampledValue;
                            }
                            ReadOnlyIterator tagIterator = tagMap.keySetView().unmodifiableIterator();
                            // Walks the tag names; once the iterator is exhausted, the placeholder
                            // is finished, the event is appended and the loop ends.
                            while (true) {
                                ReadOnlyIterator2 iterator2 = (ReadOnlyIterator2) tagIterator;
                                if (!iterator2.hasNext()) {
                                    LiteMessage appEventMessage = AppEventMessage.DEFAULT_INSTANCE;
                                    MessageBuilder action = new WrapperMessage(appEventMessage);
                                    action.makeMutable();
                                    AppEventMessage message8 = (AppEventMessage) action.message;
                                    PlaceholderMessage placeHolderMessage = (PlaceholderMessage) placeholderBuilder.build();
                                    message8.getClass();
                                    message8.placeholder = placeHolderMessage;
                                    message8.bitField |= 4;
                                    AppEventMessage appEvent = (AppEventMessage) action.buildPartial();

                                    timelineBuilder.makeMutable();
                                    TimelineEvent timelineEvent1 = (TimelineEvent) timelineBuilder.message;
                                    timelineEvent1.getClass();
                                    Objects.requireNonNull(appEvent);

                                    AppEventMessage appEvent2 = timelineEvent1.appEvent;

                                    // A non-default appEvent already on the timeline event is
                                    // merged with the new one; otherwise the new one replaces it.
                                    if (appEvent2 != null && appEvent2 != appEventMessage) {
                                        MessageBuilder appEvent3 = (WrapperMessage) appEventMessage.toBuilder(appEvent2);
                                        appEvent3.mergeFrom(appEvent);
                                        timelineEvent1.appEvent = (AppEventMessage) appEvent3.buildPartial();
                                    }
                                    else {
                                        timelineEvent1.appEvent = appEvent;
                                    }

                                    timelineEvent1.bitField |= 1;

                                    // Only events without a conflict are appended; a present
                                    // conflict leads to the class-cast failure and break missing.
                                    if (!conflictOpt.isPresent()) {
                                        TimelineEvent builtTimelineEvent = (TimelineEvent) timelineBuilder.build();

                                        builder4.makeMutable();
                                        FlowHandle handle7 = (FlowHandle) builder4.message;

                                        handle7.getClass();

                                        ItemList4 list = handle7.events;
                                        // The list is copy-on-write: an immutable list is replaced
                                        // by a mutable copy with doubled capacity before adding,
                                        // so a list of 3 is copied with capacity 6.
                                        if (!((MutabilityChecker) list).mutable) {
                                            list = list.copyWithCapacity(list.size() << 1);
                                            handle7.events = list;
                                        }

                                        list.add(builtTimelineEvent);

                                        // The flow's testCodes are the union of the test codes of
                                        // every appended event.
                                        testCodes2.addAll(builtEvent.testCodes);
                                        break;
                                    }
                                    conflictOpt.get().getClass();
                                    Failures.throwClassCast();
                                    break missing;
                                }
                                String tagName = (String) iterator2.next();

                                Set values = (Set) tagMap.get(tagName);

                                if (values != null) {
                                    // A Tag already in the map reuses its id; a new one gets size
                                    // + 1. Ids therefore run 1, 2, 3 in first-seen order, and a
                                    // repeated tag name and value pair adds its old id again.
                                    for (String v : (Set<String>) values) {
                                        Tag tag = new Tag();
                                        // A null tag name or null value fails through
                                        // Failures.throwNullPointer and then leaves through break
                                        // missing.
                                        if (tagName != null) {
                                            tag.tagName = tagName;
                                            if (v != null) {
                                                tag.tagValue = v;
                                                if (!hashMap.containsKey(tag)) {
                                                    hashMap.put(tag, hashMap.size() + 1);
                                                }
                                                int styleId = (Integer) hashMap.get(tag);

                                                placeholderBuilder.makeMutable();
                                                PlaceholderMessage message9 = (PlaceholderMessage) placeholderBuilder.message;

                                                EmptyDetails list2 = message9.style;

                                                if (!list2.mutable) {
                                                    list2 = list2.copyWithCapacity(list2.count << 1);
                                                    message9.style = list2;
                                                }
                                                list2.addInt(styleId);
                                                continue;
                                            }
                                            Failures.throwNullPointer("Null value");
                                            break missing;
                                        }
                                        Failures.throwNullPointer("Null tag");
                                        break missing;
                                    }
                                }
                            }
                        }

                        builder4.makeMutable();
                        FlowHandle handle6 = (FlowHandle) builder4.message;
                        handle6.getClass();
                        // Maps the sequence's eventKind 1 to 9 onto handle kinds 0 to 8, so 4
                        // becomes 3. Any other kind throws a NullPointerException through throw
                        // null.
                        switch (kind) {
                            case 1:
                                handle6.kind = 0;
                                handle6.bitField |= 1;
                                break;
                            case 2:
                                handle6.kind = 1;
                                handle6.bitField |= 1;
                                break;
                            case 3:
                                handle6.kind = 2;
                                handle6.bitField |= 1;
                                break;
                            case 4:
                                handle6.kind = 3;
                                handle6.bitField |= 1;
                                break;
                            case 5:
                                handle6.kind = 4;
                                handle6.bitField |= 1;
                                break;
                            case 6:
                                handle6.kind = 5;
                                handle6.bitField |= 1;
                                break;
                            case 7:
                                handle6.kind = 6;
                                handle6.bitField |= 1;
                                break;
                            case 8:
                                handle6.kind = 7;
                                handle6.bitField |= 1;
                                break;
                            case 9:
                                handle6.kind = 8;
                                handle6.bitField |= 1;
                                break;
                            default:
                                throw null;
                        }

                        EventItem first = (EventItem) events.get(0);
                        EventItem lastItem = (EventItem) EnumSetUtil.lastOf(events);
                        lastItem.getClass();
                        BuiltEvent endEvent = (BuiltEvent) lastItem;
                        MessageBuilder partialBuilder = endEvent.partialBuilder;
                        FlowTypeInfo clock = endEvent.sizeHolder.sizeProvider;
                        // By default the flow type comes from the last event, and sampling is
                        // skipped when its typeCode is 1.
                        boolean skipSampling = clock.typeCode() == 1;

                        // Kind 3 gets no start event and kind 4 gets no end event. For kind 4, the
                        // first event supplies the flow type unless it is itself an end event; in
                        // that case height is fixed at 1 and sampling is skipped.
                        if (kind != 3) {
                            TimelineEvent timelineEvent0 = (TimelineEvent) ((BuiltEvent) first).partialBuilder.build();
                            builder4.makeMutable();
                            FlowHandle handle9 = (FlowHandle) builder4.message;
                            handle9.getClass();

                            handle9.startEvent = timelineEvent0;
                            handle9.bitField |= 8;
                        }
                        if (kind != 4) {
                            TimelineEvent timelineEvent1 = (TimelineEvent) partialBuilder.build();
                            builder4.makeMutable();
                            FlowHandle handle10 = (FlowHandle) builder4.message;
                            handle10.getClass();
                            handle10.endEvent = timelineEvent1;
                            handle10.bitField |= 0x10;
                            int height = clock.typeCode();

                            builder4.makeMutable();
                            FlowHandle handle11 = (FlowHandle) builder4.message;
                            handle11.bitField |= 2;
                            handle11.height = height;
                        }
                        else if (!first.isEndEvent()) {
                            clock = ((BuiltEvent) first).sizeHolder.sizeProvider;
                            skipSampling = clock.typeCode() == 1;
                            int height = clock.typeCode();
                            builder4.makeMutable();
                            FlowHandle handle11 = (FlowHandle) builder4.message;
                            handle11.bitField |= 2;
                            handle11.height = height;
                        }
                        else {
                            builder4.makeMutable();
                            FlowHandle handle12 = (FlowHandle) builder4.message;
                            handle12.bitField |= 2;
                            handle12.height = 1;
                            skipSampling = true;
                        }

                        state.clock = clock;
                        // A time delta is recorded only for kinds that carry both a start and an
                        // end event. Missing timestamps or durations fall back to the default
                        // duration.
                        if (kind != 3 && kind != 4) {
                            TimestampMessage timestampStart = ((TimelineEvent) ((BuiltEvent) first).partialBuilder.message).timestamp;
                            DurationMessage durationStart =
                                    (timestampStart == null ? TimestampMessage.DEFAULT_INSTANCE : timestampStart).duration;
                            if (durationStart == null) {
                                durationStart = DurationMessage.DEFAULT_INSTANCE;
                            }

                            TimestampMessage timestampEnd = ((TimelineEvent) partialBuilder.message).timestamp;
                            DurationMessage durationEnd =
                                    (timestampEnd == null ? TimestampMessage.DEFAULT_INSTANCE : timestampEnd).duration;
                            if (durationEnd == null) {
                                durationEnd = DurationMessage.DEFAULT_INSTANCE;
                            }

                            DurationUtil.validate(durationStart);
                            DurationUtil.validate(durationEnd);

                            // Seconds and nanos are subtracted separately and throw
                            // ArithmeticException on overflow. For example, start 10 s 800_000_000
                            // ns and end 12 s 200_000_000 ns pass 2 seconds and -600_000_000 nanos
                            // to TimeDeltaFactory.create.
                            long secondsDelta = Math.subtractExact(durationEnd.seconds, durationStart.seconds);
                            LongIntMessage timeDelta = TimeDeltaFactory.create(
                                    Math.subtractExact(durationEnd.nanos, durationStart.nanos), secondsDelta);
                            builder4.makeMutable();
                            FlowHandle handle13 = (FlowHandle) builder4.message;
                            handle13.getClass();
                            handle13.timeDelta = timeDelta;
                            handle13.bitField |= 0x20;
                        }
                        // Sampling applies only with a seeded random source, a flow type that is
                        // not skipped, and a rate above 1. The rate is recorded as width, and any
                        // non-zero nextInt(rate) draw sets active, which becomes sampledOut, so
                        // only a zero draw keeps the flow.
                        if (random.seeded) {
                            if (!skipSampling) {
                                int samplingRate = clock.samplingRate();
                                if (samplingRate > 1) {
                                    builder4.makeMutable();
                                    FlowHandle handle14 = (FlowHandle) builder4.message;
                                    handle14.bitField |= 0x80;
                                    handle14.width = samplingRate;
                                    if (clock.samplingRate() > 1 && random.random.nextInt(clock.samplingRate()) != 0) {
                                        state.active = true;
                                        state.flags |= 1;
                                    }
                                }
                            }
                        }

                        state.session = (FlowHandle) builder4.build();
                        state.transport = ImmutableSets.copyOf(testCodes2);
                        // Builds globalMetadata from the first index entries of objects, the
                        // placeholders collected in the event loop.
                        IntList metadata0 = ImmutableList3.buildFrom(index, objects);
                        if (metadata0 != null) {
                            state.listener = metadata0;
                            // The data is built only when the sampledOut bit is set and session,
                            // transport and clock are non-null; otherwise the names of the missing
                            // properties are joined into the failure message.
                            if (state.flags == 1) {
                                if (state.session != null
                                        && state.transport != null
                                        && state.clock != null) {
                                    boolean result = state.active;
                                    data = new AppFlowLoggingData();
                                    data.appFlow = state.session;
                                    data.testCodes = state.transport;
                                    data.appFlowType = state.clock;
                                    data.sampledOut = result;
                                    data.globalMetadata = metadata0;
                                    break sample;
                                }
                            }
                            StringBuilder sb2 = new StringBuilder();
                            if (state.session == null) {
                                sb2.append(" appFlow");
                            }
                            if (state.transport == null) {
                                sb2.append(" testCodes");
                            }
                            if (state.clock == null) {
                                sb2.append(" appFlowType");
                            }
                            if ((state.flags & 1) == 0) {
                                sb2.append(" sampledOut");
                            }
                            if (state.listener == null) {
                                sb2.append(" globalMetadata");
                            }
                            Assertions.fail("Missing required properties:".concat(String.valueOf(sb2)));
                        }
                        else {
                            Failures.throwNullPointer("Null globalMetadata");
                        }
                    }
                    else {
                        Failures.throwNullPointer("Null globalMetadata");
                    }
                }
                data = null;
            }

            ArrayDeque deque3 = tracker.recentFlows;
            synchronized (deque3) {
                // Two clocks are read: tracker.clock's now() stamps the entry for age trimming,
                // and the wall-clock epoch milliseconds become the entry's timestamp.
                long startTimeNanos = ((Clock) tracker.clock).now();
                ((Clock) tracker.clock).getClass();
                long millis = Instant.now().toEpochMilli();

                ArrayDeque deque4 = tracker.recentFlows;

                FlowHandle session2 = data.appFlow;
                boolean result2 = data.sampledOut;
                Long l = millis;
                ByteArrayOptional timestampOpt = new ByteArrayOptional(l);
                AppFlowEntry entry = new AppFlowEntry();
                if (session2 == null) {
                    throw new NullPointerException("Null appFlow");
                }
                entry.appFlow = session2;
                entry.timestamp = timestampOpt;
                entry.sampled = result2;

                RecentAppFlow recentFlow = new RecentAppFlow();
                recentFlow.appFlow = entry;
                recentFlow.loggedTimeNanos = startTimeNanos;
                deque4.addLast(recentFlow);
                // Trimming starts only above 10 entries. It drops the oldest entries while more
                // than 30 remain, or while more than 10 remain and the oldest was logged over
                // 1_200_000_000_000 ns (1200 seconds) before this one. So with 12 entries and a
                // 25-minute-old head, entries are removed until 10 remain or the head is newer.
                if (tracker.recentFlows.size() > 10) {
                    while (tracker.recentFlows.size() > 30
                            || tracker.recentFlows.size() > 10
                            && startTimeNanos > ((RecentAppFlow) tracker.recentFlows.getFirst()).loggedTimeNanos + 1200000000000L) {
                        tracker.recentFlows.removeFirst();
                    }
                }
            }
            // A completed sequence yields exactly one logging data item.
            flows = new SingleItemSet(data);
        }
        else flows = EmptySets.EMPTY;

        Iterator iterator0 = flows.unmodifiableIterator();
        while (iterator0.hasNext()) {
            AppFlowLoggingData data = (AppFlowLoggingData) iterator0.next();
            Object submitted;
            // A sampled-out flow completes at once with NULL_FUTURE and is never submitted to the
            // executor.
            if (data.sampledOut) {
                submitted = ImmediateSuccessFuture.NULL_FUTURE;
            } else {
                synchronized (component.lock) {
                    // Any registered listener fails the cast to the expected listener type.
                    Iterator listeners = component.settingsDao.listeners.unmodifiableIterator();
                    if (listeners.hasNext()) {
                        if (listeners.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    Iterator observers = component.observers.unmodifiableIterator();
                    if (observers.hasNext()) {
                        if (observers.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }

                // The task receives the component as provider and the data as request, and runs
                // asynchronously on component.executor.
                AsyncLoaderTask task = new AsyncLoaderTask();
                task.provider = component;
                task.request = data;
                submitted = Futures2.submitAsync(task, component.executor);
            }
            futures.add(submitted);
        }
        // ResultCombiner runs on the background executor to combine the collected futures; with an
        // empty set, there is nothing to wait for.
        return Futures2.whenAllSucceed(futures)
                .call(new ResultCombiner(), component.executors.backgroundExecutor);
    }
}
