/*
 * Handles the server response to one of two survey requests, picked by requestMode: 0 means a
 * record-event request, and any other value means a survey trigger request. The trigger path
 * parses the body into a SurveyTriggerResponse and posts a success or failure runnable on the data
 * factory's handler. Both paths then check PolicyConfig and, if allowed, copy the request and
 * response field by field into log messages that PolicyLogger sends with the timing from
 * eventLogger. The caller must set the four public fields before accept runs, because the
 * constructor sets only requestMode.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Single-use response consumer; all state lives in public fields that the code reads but never
 * reassigns, so one instance serves exactly the request it was filled in for.
 */
public final class SurveyResponseConsumer implements ValueAcceptor {
    /**
     * Holds the outgoing request message. It is cast to SurveyEventPayload when requestMode is 0
     * and to SurveyRequestProto otherwise, so a mismatched type throws ClassCastException inside
     * accept.
     */
    public BaseMessage requestData;
    /**
     * Source of the context, account, handler, triggerId and the RequestSurveyCallback (held in
     * its logger field) used on both paths.
     */
    public SurveyDataFactory requestParams;
    /**
     * Selects the path in accept: exactly 0 goes to recordEvent, and every other byte value goes
     * to the trigger handling.
     */
    public final byte requestMode;
    /**
     * Only its start() and elapsed() values are read, and they are passed unchanged as the timing
     * arguments of PolicyLogger.logEvent.
     */
    public ElapsedClock eventLogger;
    /**
     * Checks the raw ServerResponse before parsing. It is cast to SurveyEventRequest or
     * SurveyTriggerRequest depending on the path, so its type must match requestMode.
     */
    public SurveyRequestBase responseValidator;

    /**
     * Only requestMode is fixed here; the other fields stay null until the caller assigns them,
     * and accept dereferences all of them.
     */
    public SurveyResponseConsumer(byte id) {
        this.requestMode = id;
    }

    // Handles the response of a record-event request and logs the recorded event.
    private final void recordEvent(Object o) {
        // The accepted object must be a ServerResponse, otherwise the cast throws before anything
        // is logged.
        ServerResponse serverResponse = (ServerResponse) o;
        // The body is parsed only when the validator accepts the response. Whether it is invalid,
        // parses or fails to parse, control continues to the logging code below.
        if (((SurveyEventRequest) this.responseValidator).isValidResponse(serverResponse)) {
            try {
                byte[] bytes = serverResponse.body;
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                // A parse error is caught and logged under the record-event tag. Nothing after the
                // try block depends on the parsed message.
                RecordEventResponse recordEventResponse = (RecordEventResponse) BaseMessage.parseFrom(RecordEventResponse.DEFAULT_INSTANCE, bytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
                Log.e("SurveyRecordEventHttpRequest", "Parsing SurveyRecordEventResponse failed!", e);
            }
        }
        SurveyDataFactory dataFactory = this.requestParams;
        SurveyEventPayload eventPayload = (SurveyEventPayload) this.requestData;
        ElapsedClock elapsedClock = this.eventLogger;
        Context context = dataFactory.context;
        // An empty or null account is passed to the logger as null, so the logger never sees an
        // empty string.
        String account = TextUtils.isEmpty(dataFactory.account) ? null : dataFactory.account;
        PolicyClient policyClient = PolicyConfig.policyClient;
        Context appContext = PolicyConfig.appContext;
        // Calling getClass() dereferences the static policy client, so a null
        // PolicyConfig.policyClient throws NullPointerException here rather than later.
        policyClient.getClass();
        // When the policy denies logging for the app context, the method returns before building
        // anything, so no log event is produced.
        if (!PolicyConfig.isAllowed(PolicyClient.forContext(appContext))) {
            return;
        }

        // Top-level log record for the record-event path. Trigger data goes into presence bit 1
        // and the identifier into bit 2, each only when the request had the matching bit set.
        MessageBuilder6 eventBuilder = new DefaultMessageBuilder(MessageFieldInfoB.DEFAULT_INSTANCE);
        // Bit 1 of the payload's bitField marks that a trigger was set. Without it the log record
        // carries no trigger section at all.
        if ((eventPayload.bitField & 1) != 0) {
            TriggerPayload payload = eventPayload.trigger;
            if (payload == null) {
                // A set presence bit with a null field is read as the default instance, so the
                // copy below never dereferences null.
                payload = TriggerPayload.DEFAULT_INSTANCE;
            }
            MessageBuilder6 builder = new MessageDefaultFactory(SchemaMessage.DEFAULT_INSTANCE);
            // Timing is copied only when its presence bit is set; a null timing is stored as
            // LongIntMessage.defaultInstance, and bit 1 is raised on the target so its presence
            // matches the source.
            if ((payload.bitField & 1) != 0) {
                LongIntMessage timing = payload.timing;
                LongIntMessage timestamp = timing == null ? LongIntMessage.defaultInstance : timing;
                // copyOnWrite is called before every write to builder.message, and message is read
                // again after each call, so each mutation goes to the instance the builder holds
                // at that moment.
                builder.copyOnWrite();
                SchemaMessage instance = (SchemaMessage) builder.message;
                instance.timing = timestamp;
                instance.bitField |= 1;
            }
            int payloadCase = payload.payloadCase;
            // The nested ternary turns payloadCase into a code for BehaviorUtils.mapToIndex: 0
            // becomes 6, 2 becomes 1, 3 becomes 2, 4 becomes 3, 5 becomes 4, 6 becomes 5, and any
            // other value, 1 included, becomes 0. For example, payloadCase 3 yields code 2. The
            // returned index then selects one of five branches, and an index outside 0 to 4 leaves
            // the trigger payload unset.
            int triggerIndex = BehaviorUtils.mapToIndex(payloadCase != 0 ? payloadCase != 2 ? payloadCase != 3 ? payloadCase != 4 ? payloadCase != 5 ? payloadCase != 6 ? 0 : 5 : 4 : 3 : 2 : 1 : 6);
            // Branch layout by index: 0 stores EmptyMarker with case 2, 1 builds a RecordConfig
            // with case 3, 2 builds BooleanSettings with case 4, 3 builds an ActionProto with case
            // 5, and 4 stores ActionMarker with case 6.
            if (triggerIndex != 0) {
                if (triggerIndex != 1) {
                    if (triggerIndex != 2) {
                        if (triggerIndex != 3) {
                            if (triggerIndex == 4) {
                                // This case has no data to copy, so the shared default marker
                                // instance is stored as the payload, and the case number 6 tells
                                // readers which type the payload holds.
                                ActionMarker value2 = ActionMarker.DEFAULT_INSTANCE;
                                builder.copyOnWrite();
                                SchemaMessage obj = (SchemaMessage) builder.message;
                                obj.payload = value2;
                                obj.payloadCase = 6;
                            }
                        } else {
                            // The source payload is cast only when payloadCase is exactly 5; any
                            // other case reads ProtoRequest's default instance, so a mismatch
                            // between index and case copies defaults instead of throwing.
                            ProtoRequest request = payload.payloadCase == 5 ? (ProtoRequest) payload.payload : ProtoRequest.DEFAULT_INSTANCE;
                            MessageBuilder6 builder2 = new MessageDefaultFactory(ActionProto.DEFAULT_INSTANCE);
                            // The request's count is copied into the ActionProto's flags field
                            // before the sub-payload is chosen.
                            int count = request.count;
                            builder2.copyOnWrite();
                            ((ActionProto) builder2.message).flags = count;

                            int bits = request.bits;
                            // The request's bits field is recoded the same way: 0 becomes 5, 2
                            // becomes 1, 3 becomes 2, 4 becomes 3, 5 becomes 4, and other values
                            // become 0. For example, bits 4 gives code 3. The mapped index picks
                            // ElementSingle at 0, ElementList at 1, ElementWrapper at 2 and
                            // TextRequest at 3; any other index leaves the ActionProto with only
                            // flags.
                            int requestKind = bits != 0 ? bits != 2 ? bits != 3 ? bits != 4 ? bits != 5 ? 0 : 4 : 3 : 2 : 1 : 5;
                            int requestIndex = BehaviorUtils.mapToIndex(requestKind);
                            if (requestIndex != 0) {
                                if (requestIndex != 1) {
                                    if (requestIndex != 2) {
                                        if (requestIndex == 3) {
                                            // The TextRequest is read only when bits is 5;
                                            // otherwise the default instance supplies the text.
                                            TextRequest textRequest = request.bits == 5 ? (TextRequest) request.payload : TextRequest.DEFAULT_INSTANCE;
                                            MessageBuilder6 textBuilder = new MessageDefaultFactory(TextRecord.DEFAULT_INSTANCE);
                                            String text = textRequest.text;
                                            textBuilder.copyOnWrite();
                                            // requireNonNull throws if the text is null, after
                                            // copyOnWrite has already run, so a null text aborts
                                            // the whole logging call with an exception.
                                            Objects.requireNonNull(text);
                                            ((TextRecord) textBuilder.message).text = text;
                                            builder2.copyOnWrite();
                                            ActionProto instance3 = (ActionProto) builder2.message;
                                            // The text record is built before it is attached, and
                                            // payloadCase 5 is set alongside the payload so the
                                            // two stay consistent.
                                            TextRecord textRecord = (TextRecord) textBuilder.build();
                                            instance3.payload = textRecord;
                                            instance3.payloadCase = 5;
                                        }
                                    } else {
                                        // The wrapper is read only when bits is 4. Its element is
                                        // converted only when presence bit 1 is set, so an unset
                                        // element produces a wrapper record with no record and bit
                                        // 1 clear.
                                        ElementWrapper wrapper = request.bits == 4 ? (ElementWrapper) request.payload : ElementWrapper.DEFAULT_INSTANCE;
                                        MessageBuilder6 builder4 = new MessageDefaultFactory(ElementRecordWrapper.DEFAULT_INSTANCE);
                                        if ((wrapper.bitField0 & 1) != 0) {
                                            ElementProto wrapper2 = wrapper.element;
                                            // MetricsUtil.buildRecord converts the source element
                                            // into the log-side ElementRecord; a null element is
                                            // replaced by ElementProto's default instance first.
                                            ElementRecord record = MetricsUtil.buildRecord(wrapper2 == null ? ElementProto.DEFAULT_INSTANCE : wrapper2);
                                            builder4.copyOnWrite();
                                            ElementRecordWrapper instance6 = (ElementRecordWrapper) builder4.message;
                                            instance6.record = record;
                                            instance6.bitField |= 1;
                                        }
                                        builder2.copyOnWrite();
                                        ActionProto instance7 = (ActionProto) builder2.message;
                                        ElementRecordWrapper recordWrapper = (ElementRecordWrapper) builder4.build();
                                        instance7.payload = recordWrapper;
                                        instance7.payloadCase = 4;
                                    }
                                } else {
                                    // The list is read only when bits is 3. Each element is
                                    // converted in order with MetricsUtil.buildRecord and
                                    // appended, so the output list keeps source order and
                                    // duplicates.
                                    ElementList list = request.bits == 3 ? (ElementList) request.payload : ElementList.DEFAULT_INSTANCE;
                                    MessageBuilder6 builder5 = new MessageDefaultFactory(ElementRecordList.DEFAULT_INSTANCE);
                                    // An empty source list skips the loop, and the
                                    // ElementRecordList is still built and attached with no items.
                                    if (list.elements.size() > 0) {
                                        Iterator iterator1 = list.elements.iterator();
                                        while (iterator1.hasNext()) {
                                            ElementRecord record2 = MetricsUtil.buildRecord((ElementProto) iterator1.next());
                                            builder5.copyOnWrite();
                                            ElementRecordList message7 = (ElementRecordList) builder5.message;
                                            Repeated items = message7.items;
                                            // When the message's repeated list is not flagged
                                            // mutable, it is replaced by the result of subListFrom
                                            // with twice the current size and stored back into the
                                            // message. For example, a size of 3 passes 6. This way
                                            // the add below goes into the list the message
                                            // actually holds.
                                            if (!((AbstractRepeated) items).mutable) {
                                                items = items.subListFrom(items.size() << 1);
                                                message7.items = items;
                                            }
                                            items.add(record2);
                                        }
                                    }
                                    builder2.copyOnWrite();
                                    ActionProto instance13 = (ActionProto) builder2.message;
                                    ElementRecordList message11 = (ElementRecordList) builder5.build();
                                    instance13.payload = message11;
                                    instance13.payloadCase = 3;
                                }
                            } else {
                                // The single element is read only when bits is 2. As with the
                                // wrapper, it is converted only when its presence bit is set, and
                                // bit 1 on the record mirrors that.
                                ElementSingle single = request.bits == 2 ? (ElementSingle) request.payload : ElementSingle.DEFAULT_INSTANCE;
                                MessageBuilder6 builder3 = new MessageDefaultFactory(ElementSingleRecord.DEFAULT_INSTANCE);
                                if ((single.bitField & 1) != 0) {
                                    ElementProto single2 = single.element;
                                    ElementRecord singleRecord = MetricsUtil.buildRecord(single2 == null ? ElementProto.DEFAULT_INSTANCE : single2);
                                    builder3.copyOnWrite();
                                    ElementSingleRecord instance4 = (ElementSingleRecord) builder3.message;
                                    instance4.record = singleRecord;
                                    instance4.bitField |= 1;
                                }
                                builder2.copyOnWrite();
                                ActionProto instance5 = (ActionProto) builder2.message;
                                ElementSingleRecord message5 = (ElementSingleRecord) builder3.build();
                                instance5.payload = message5;
                                instance5.payloadCase = 2;
                            }

                            // The finished ActionProto becomes the trigger payload with case 5.
                            // This runs for every request sub-branch, including one that set no
                            // sub-payload.
                            builder.copyOnWrite();
                            SchemaMessage instance16 = (SchemaMessage) builder.message;
                            ActionProto message13 = (ActionProto) builder2.build();
                            instance16.payload = message13;
                            instance16.payloadCase = 5;
                        }
                    } else {
                        // BooleanSettings carries just the boolean value. It is read from the
                        // payload only when payloadCase is 4; otherwise the default instance
                        // supplies the value.
                        MessageBuilder6 builder7 = new MessageDefaultFactory(BooleanSettings.DEFAULT_INSTANCE);
                        boolean value7 = (payload.payloadCase == 4 ? (BooleanConfig) payload.payload : BooleanConfig.DEFAULT_INSTANCE).value;
                        builder7.copyOnWrite();
                        ((BooleanSettings) builder7.message).value = value7;
                        builder.copyOnWrite();
                        SchemaMessage obj23 = (SchemaMessage) builder.message;
                        BooleanSettings obj24 = (BooleanSettings) builder7.build();
                        obj23.payload = obj24;
                        obj23.payloadCase = 4;
                    }
                } else {
                    // The Action is read only when payloadCase is 3. Its presence bits 2 and 4
                    // independently decide whether the detail and the records are copied into
                    // RecordConfig bits 1 and 2.
                    Action action = payload.payloadCase == 3 ? (Action) payload.payload : Action.DEFAULT_INSTANCE;
                    MessageBuilder6 configBuilder = new MessageDefaultFactory(RecordConfig.DEFAULT_INSTANCE);
                    // Source bit 2 maps to target bit 1. The bit positions on the two sides
                    // differ, so the masks must be kept in step when either message changes.
                    if ((action.bitField & 2) != 0) {
                        ActionDetailConfig detailConfig = action.detail;
                        if (detailConfig == null) {
                            detailConfig = ActionDetailConfig.DEFAULT_INSTANCE;
                        }
                        MessageBuilder6 detailBuilder = new MessageDefaultFactory(ActionDetail.DEFAULT_INSTANCE);
                        String detailName = detailConfig.name;
                        detailBuilder.copyOnWrite();
                        Objects.requireNonNull(detailName);
                        ((ActionDetail) detailBuilder.message).name = detailName;
                        // Values are copied only when the detail's bit 1 is set; a null values
                        // field falls back to the default, whose items are then copied with
                        // MessageBuilder6.addAll.
                        if ((detailConfig.bitField & 1) != 0) {
                            MessageBuilder6 valuesBuilder = new MessageDefaultFactory(ActionValuesRecord.DEFAULT_INSTANCE);
                            ActionValues values = detailConfig.values;
                            Repeated sourceItems = (values == null ? ActionValues.DEFAULT_INSTANCE : values).items;
                            valuesBuilder.copyOnWrite();
                            ActionValuesRecord valuesRecord = (ActionValuesRecord) valuesBuilder.message;
                            Repeated targetItems = valuesRecord.items;
                            // Same guard as the other repeated fields: a list not flagged mutable
                            // is replaced via subListFrom with double its size before items are
                            // added to it.
                            if (!((AbstractRepeated) targetItems).mutable) {
                                targetItems = targetItems.subListFrom(targetItems.size() << 1);
                                valuesRecord.items = targetItems;
                            }
                            // All source items are added in one call into the target list held by
                            // valuesRecord. The built record then goes into the detail with bit 1.
                            MessageBuilder6.addAll(sourceItems, targetItems);
                            detailBuilder.copyOnWrite();
                            ActionDetail detailWithValues = (ActionDetail) detailBuilder.message;
                            ActionValuesRecord builtValues = (ActionValuesRecord) valuesBuilder.build();
                            detailWithValues.values = builtValues;
                            detailWithValues.bitField |= 1;
                        }
                        configBuilder.copyOnWrite();
                        RecordConfig config = (RecordConfig) configBuilder.message;
                        ActionDetail actionDetail = (ActionDetail) detailBuilder.build();
                        config.actionDetail = actionDetail;
                        config.bitField |= 1;
                    }
                    // Records are copied through four nested levels (records, group, entry, then
                    // attributes and key-values). Each level is built only when its presence bit
                    // is set, and an unset level leaves its parent with the bit clear.
                    if ((action.bitField & 4) != 0) {
                        LocalRecords records = action.records;
                        if (records == null) {
                            records = LocalRecords.DEFAULT_INSTANCE;
                        }
                        // The builders in this subtree are DefaultMessageBuilder rather than
                        // MessageDefaultFactory; both are used only through copyOnWrite, message
                        // and build.
                        MessageBuilder6 recordListBuilder = new DefaultMessageBuilder(ActionRecordList.DEFAULT_INSTANCE);
                        if ((records.bitField & 1) != 0) {
                            LocalRecordGroup group = records.group;
                            if (group == null) {
                                group = LocalRecordGroup.DEFAULT_INSTANCE;
                            }
                            MessageBuilder6 groupBuilder = new DefaultMessageBuilder(RecordGroup.DEFAULT_INSTANCE);
                            // The group's entry sits under bit 2, and that bit is written back as
                            // bit 2 on RecordGroup.
                            if ((group.bitField & 2) != 0) {
                                LocalRecordEntry entry = group.entry;
                                if (entry == null) {
                                    entry = LocalRecordEntry.DEFAULT_INSTANCE;
                                }
                                MessageBuilder6 entryBuilder = new DefaultMessageBuilder(RecordEntry.DEFAULT_INSTANCE);
                                // Entry bit 1 selects the attributes and bit 2 the key-values;
                                // either, both or neither may be present, and each sets the same
                                // bit on RecordEntry.
                                if ((entry.bitField & 1) != 0) {
                                    RecordAttributes attributes = entry.attributes;
                                    if (attributes == null) {
                                        attributes = RecordAttributes.DEFAULT_INSTANCE;
                                    }
                                    MessageBuilder6 attributesBuilder = new DefaultMessageBuilder(RecordAttributesRecord.DEFAULT_INSTANCE);
                                    // Five text fields are copied one by one; each requireNonNull
                                    // stops the copy with NullPointerException if that field is
                                    // null.
                                    String firstText = attributes.firstText;
                                    attributesBuilder.copyOnWrite();
                                    Objects.requireNonNull(firstText);
                                    ((RecordAttributesRecord) attributesBuilder.message).firstText = firstText;
                                    String secondText = attributes.secondText;
                                    attributesBuilder.copyOnWrite();
                                    Objects.requireNonNull(secondText);
                                    ((RecordAttributesRecord) attributesBuilder.message).secondText = secondText;
                                    String thirdText = attributes.thirdText;
                                    attributesBuilder.copyOnWrite();
                                    Objects.requireNonNull(thirdText);
                                    ((RecordAttributesRecord) attributesBuilder.message).thirdText = thirdText;
                                    String fourthText = attributes.fourthText;
                                    attributesBuilder.copyOnWrite();
                                    Objects.requireNonNull(fourthText);
                                    ((RecordAttributesRecord) attributesBuilder.message).fourthText = fourthText;
                                    String fifthText = attributes.fifthText;
                                    attributesBuilder.copyOnWrite();
                                    Objects.requireNonNull(fifthText);
                                    ((RecordAttributesRecord) attributesBuilder.message).fifthText = fifthText;
                                    RecordAttributesRecord attributesRecord = (RecordAttributesRecord) attributesBuilder.build();
                                    entryBuilder.copyOnWrite();
                                    RecordEntry recordEntry = (RecordEntry) entryBuilder.message;
                                    recordEntry.attributes = attributesRecord;
                                    recordEntry.bitField |= 1;
                                }
                                if ((entry.bitField & 2) != 0) {
                                    KeyValueList keyValues = entry.keyValues;
                                    if (keyValues == null) {
                                        keyValues = KeyValueList.DEFAULT_INSTANCE;
                                    }
                                    MessageBuilder6 keyValuesBuilder = new DefaultMessageBuilder(KeyValueRecordList.DEFAULT_INSTANCE);
                                    // Each key/value pair is turned into its own KeyValueRecord
                                    // and appended in source order, so duplicate keys stay as
                                    // separate entries.
                                    if (keyValues.entries.size() > 0) {
                                        for (KeyValue keyValue : (Iterable<KeyValue>) keyValues.entries) {
                                            MessageBuilder6 keyValueBuilder = new DefaultMessageBuilder(KeyValueRecord.DEFAULT_INSTANCE);
                                            String key = keyValue.key;
                                            keyValueBuilder.copyOnWrite();
                                            // Key and value are both required non-null before
                                            // assignment.
                                            Objects.requireNonNull(key);
                                            ((KeyValueRecord) keyValueBuilder.message).key = key;
                                            String value = keyValue.value;
                                            keyValueBuilder.copyOnWrite();
                                            Objects.requireNonNull(value);
                                            ((KeyValueRecord) keyValueBuilder.message).value = value;
                                            KeyValueRecord keyValueRecord = (KeyValueRecord) keyValueBuilder.build();
                                            keyValuesBuilder.copyOnWrite();
                                            KeyValueRecordList recordList = (KeyValueRecordList) keyValuesBuilder.message;
                                            Repeated recordEntries = recordList.entries;
                                            if (!((AbstractRepeated) recordEntries).mutable) {
                                                recordEntries = recordEntries.subListFrom(recordEntries.size() << 1);
                                                recordList.entries = recordEntries;
                                            }
                                            recordEntries.add(keyValueRecord);
                                        }
                                    }
                                    entryBuilder.copyOnWrite();
                                    RecordEntry recordEntry = (RecordEntry) entryBuilder.message;
                                    KeyValueRecordList keyValueRecords = (KeyValueRecordList) keyValuesBuilder.build();
                                    recordEntry.keyValues = keyValueRecords;
                                    recordEntry.bitField |= 2;
                                }
                                // The built entry is attached to the group only inside the bit-2
                                // check, so a group without an entry is still attached to the
                                // record list, just empty.
                                groupBuilder.copyOnWrite();
                                RecordGroup recordGroup = (RecordGroup) groupBuilder.message;
                                RecordEntry builtEntry = (RecordEntry) entryBuilder.build();
                                recordGroup.entry = builtEntry;
                                recordGroup.bitField |= 2;
                            }
                            // The group is attached under bit 1 whenever the records had a group,
                            // even if the group itself carried nothing.
                            recordListBuilder.copyOnWrite();
                            ActionRecordList actionRecordList = (ActionRecordList) recordListBuilder.message;
                            RecordGroup builtGroup = (RecordGroup) groupBuilder.build();
                            actionRecordList.group = builtGroup;
                            actionRecordList.bitField |= 1;
                        }
                        // RecordConfig bit 2 is set whenever the Action had records, even when the
                        // nested group was missing.
                        configBuilder.copyOnWrite();
                        RecordConfig config = (RecordConfig) configBuilder.message;
                        ActionRecordList entries = (ActionRecordList) recordListBuilder.build();
                        config.entries = entries;
                        config.bitField |= 2;
                    }
                    // The RecordConfig is stored as the trigger payload with case 3, even when
                    // neither detail nor records were present.
                    builder.copyOnWrite();
                    SchemaMessage instance41 = (SchemaMessage) builder.message;
                    RecordConfig con = (RecordConfig) configBuilder.build();
                    instance41.payload = con;
                    instance41.payloadCase = 3;
                }
            } else {
                // Index 0 stores the default EmptyMarker with case 2; the marker carries no
                // fields, so only the case value distinguishes it.
                EmptyMarker emptyMarker = EmptyMarker.DEFAULT_INSTANCE;
                builder.copyOnWrite();
                SchemaMessage instance43 = (SchemaMessage) builder.message;
                instance43.payload = emptyMarker;
                instance43.payloadCase = 2;
            }
            // The SchemaMessage is built once every branch has run and is attached under bit 1 of
            // the event record.
            eventBuilder.copyOnWrite();
            MessageFieldInfoB eventInfo = (MessageFieldInfoB) eventBuilder.message;
            SchemaMessage schemaMessage = (SchemaMessage) builder.build();
            eventInfo.trigger = schemaMessage;
            eventInfo.bitField |= 1;
        }

        // Bit 2 of the request marks an identifier. Its typeUrl and value are copied into an
        // AnyProto, and that AnyProto is attached under bit 2 of the log record.
        if ((eventPayload.bitField & 2) != 0) {
            MessageBuilder6 identifierBuilder = new DefaultMessageBuilder(AnyProto.DEFAULT_INSTANCE);
            AnyWrapper identifier = eventPayload.identifier;
            // A null identifier reads typeUrl and value from AnyWrapper's default instance, and
            // the same fallback is repeated for the value read below.
            String typeUrl = (identifier == null ? AnyWrapper.DEFAULT_INSTANCE : identifier).typeUrl;
            identifierBuilder.copyOnWrite();
            Objects.requireNonNull(typeUrl);
            ((AnyProto) identifierBuilder.message).typeUrl = typeUrl;
            AnyDetail detail = (identifier == null ? AnyWrapper.DEFAULT_INSTANCE : identifier).value;
            identifierBuilder.copyOnWrite();
            // A null value aborts with NullPointerException before the AnyProto is built.
            Objects.requireNonNull(detail);
            ((AnyProto) identifierBuilder.message).value = detail;
            AnyProto anyProto = (AnyProto) identifierBuilder.build();
            eventBuilder.copyOnWrite();
            MessageFieldInfoB eventInfo = (MessageFieldInfoB) eventBuilder.message;
            eventInfo.identifier = anyProto;
            eventInfo.bitField |= 2;
        }

        PolicyLogger policyLogger = PolicyLogger.getInstance();
        // Log envelope: extra carries the event record, mode is set to 3 on this path, and the
        // payload is the record-event marker with case 5.
        MessageBuilder6 builder3 = new MessageDefaultFactory(ProtoMessage.DEFAULT_INSTANCE);
        builder3.copyOnWrite();
        ProtoMessage logMessage = (ProtoMessage) builder3.message;
        // The event builder is built only here, after both optional sections have been written
        // into it.
        MessageFieldInfoB built2 = (MessageFieldInfoB) eventBuilder.build();
        logMessage.extra = built2;
        logMessage.mode = 3;

        // The record-event marker is a default instance with no fields; payloadCase 5 identifies
        // it to readers.
        RecordEventMarker marker = RecordEventMarker.DEFAULT_INSTANCE;
        builder3.copyOnWrite();
        ProtoMessage logMessage2 = (ProtoMessage) builder3.message;
        logMessage2.payload = marker;
        logMessage2.payloadCase = 5;

        // Sends the envelope with the clock's start and elapsed values plus the context and
        // account captured at the start of this method.
        policyLogger.logEvent((ProtoMessage) builder3.build(), elapsedClock.start(), elapsedClock.elapsed(), context, account);
    }

    // Handles a survey trigger response: hands the survey or the failure to the callback, then logs it.
    @Override
    public final void accept(Object s) {
        // Mode 0 delegates fully to recordEvent and skips all trigger handling below.
        if (requestMode == 0) {
            recordEvent(s);
            return;
        }
        // Same precondition as recordEvent: the accepted object must be a ServerResponse.
        ServerResponse serverResponse = (ServerResponse) s;
        SurveyDataFactory dataFactory = this.requestParams;
        SurveyRequestProto requestProto = (SurveyRequestProto) this.requestData;
        // Validation runs before parsing. An invalid response, or one whose body fails to parse,
        // leaves triggerResponse null, and both take the failure path below.
        boolean valid = ((SurveyTriggerRequest) this.responseValidator).isValidResponse(serverResponse);
        SurveyTriggerResponse triggerResponse;
        if (valid) {
            try {
                byte[] bytes = serverResponse.body;
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                // Parsing uses the generated extension registry; an InvalidProtocolBufferException
                // is logged under the trigger tag and turned into a null response instead of being
                // thrown.
                triggerResponse = (SurveyTriggerResponse) BaseMessage.parseFrom(SurveyTriggerResponse.DEFAULT_INSTANCE, bytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
                Log.e("SurveyTriggerHttpRequest", "Parsing SurveyTriggerResponse failed!", e);
                triggerResponse = null;
            }
        } else {
            triggerResponse = null;
        }
        ElapsedClock elapsedClock = this.eventLogger;
        // With no usable response, the callback gets failure code 2 through the handler when a
        // callback exists; without one only a warning is logged. Either way nothing is sent to
        // PolicyLogger.
        if (triggerResponse == null) {
            Log.e("SurveyNetworkConnection", "Survey trigger response was null for trigger id: " + dataFactory.triggerId);
            if (dataFactory.logger != null) {
                Handler handler = dataFactory.handler;
                // The runnable carries the data factory and the code and is posted to the handler,
                // so the callback runs on whatever thread that handler serves.
                SurveyFailureRunnable surveyFailureRunnable = new SurveyFailureRunnable();
                surveyFailureRunnable.factory = dataFactory;
                surveyFailureRunnable.code = 2;
                handler.post(surveyFailureRunnable);
                return;
            }
            Log.w("SurveyNetworkConnection", "RequestSurveyCallback was null for trigger request.");
            return;
        }
        SurveyPayload responsePayload = triggerResponse.payload;
        // A payload with no questions counts as a failure. A null payload is read as the default,
        // which is treated the same way through its questions list.
        int questionCount = (responsePayload == null ? SurveyPayload.DEFAULT_INSTANCE : responsePayload).questions.size();
        RequestSurveyCallback callback = dataFactory.logger;
        // Zero questions post failure code 3, or only warn when there is no callback, and return
        // before any logging.
        if (questionCount == 0) {
            if (callback != null) {
                Handler handler = dataFactory.handler;
                SurveyFailureRunnable surveyFailureRunnable = new SurveyFailureRunnable();
                surveyFailureRunnable.factory = dataFactory;
                surveyFailureRunnable.code = 3;
                handler.post(surveyFailureRunnable);
                return;
            }
            Log.w("SurveyNetworkConnection", "RequestSurveyCallback was null for trigger request.");
            return;
        }
        // A response with questions but no callback is dropped with a warning and is not logged.
        if (callback == null) {
            Log.w("SurveyNetworkConnection", "RequestSurveyCallback was null for trigger request.");
            return;
        }

        SurveyPayload delayPayload = triggerResponse.payload;
        // The delay comes from payload.rules.timing.delay, and each null level falls back to its
        // default instance, so a missing chain yields a delay built from the default
        // LongIntMessage.
        RulesConfig delayRules = (delayPayload == null ? SurveyPayload.DEFAULT_INSTANCE : delayPayload).rules;
        TimingRules timingRules = (delayRules == null ? RulesConfig.DEFAULT_INSTANCE : delayRules).timing;
        if (timingRules == null) {
            timingRules = TimingRules.DEFAULT_INSTANCE;
        }
        LongIntMessage delay = timingRules.delay;
        long delaySeconds = (delay == null ? LongIntMessage.defaultInstance : delay).seconds;
        long toMillis = TimeUnit.SECONDS.toMillis(delaySeconds);
        LongIntMessage delayNanos = timingRules.delay;
        // The delay in milliseconds is seconds converted by TimeUnit plus nanos divided by
        // 1,000,000, truncating sub-millisecond parts. For example, 1 second and 500,000,000 nanos
        // gives 1000 + 500 = 1500 ms, while 0 seconds and 50,000,000 nanos gives 50 ms.
        long delayMillis = toMillis + (delayNanos == null ? LongIntMessage.defaultInstance : delayNanos).nanos / 1000000L;

        Handler handler = dataFactory.handler;
        Runnable runnable;
        // Short delays are handled right away, longer ones by the delayed runnable.
        if (delayMillis < 100L) {
            // Below the 100 ms threshold the response runnable gets only the factory and the
            // response; no delay value is passed on.
            SurveyResponseRunnable surveyResponseRunnable = new SurveyResponseRunnable();
            runnable = surveyResponseRunnable;
            surveyResponseRunnable.factory = dataFactory;
            surveyResponseRunnable.response = triggerResponse;
        } else {
            // At 100 ms or more the delayed runnable also receives the computed delayMillis.
            // Posting itself is immediate here in both cases.
            SurveyDelayedRunnable surveyDelayedRunnable = new SurveyDelayedRunnable();
            surveyDelayedRunnable.factory = dataFactory;
            surveyDelayedRunnable.delayMillis = delayMillis;
            surveyDelayedRunnable.response = triggerResponse;
            runnable = surveyDelayedRunnable;
        }
        // The callback is scheduled before the logging policy check, so the survey is delivered
        // even when logging is later disallowed.
        handler.post(runnable);

        Context context2 = dataFactory.context;
        // As on the record-event path, an empty account is sent to the logger as null.
        String account2 = !TextUtils.isEmpty(dataFactory.account) ? dataFactory.account : null;

        PolicyClient policyClient2 = PolicyConfig.policyClient;
        Context appContext2 = PolicyConfig.appContext;
        policyClient2.getClass();
        // The same app-context policy check gates all trigger logging; when it fails, the method
        // returns after the callback has already been posted.
        if (!PolicyConfig.isAllowed(PolicyClient.forContext(appContext2))) {
            return;
        }

        // This record mirrors the request: only the trigger event is copied, under bit 1 and only
        // when the request had that bit.
        MessageBuilder6 mutator2 = new DefaultMessageBuilder(MessageFieldInfo.DEFAULT_INSTANCE);
        if ((requestProto.bitField & 1) != 0) {
            TriggerEventProto triggerEvent = requestProto.triggerEvent;
            if (triggerEvent == null) {
                triggerEvent = TriggerEventProto.DEFAULT_INSTANCE;
            }
            MessageBuilder6 builder = new DefaultMessageBuilder(SettingsDetail.DEFAULT_INSTANCE);
            // The trigger event's name must be non-null; its tags are copied into the settings ids
            // list after the usual not-mutable replacement.
            String detail = triggerEvent.name;
            builder.copyOnWrite();
            Objects.requireNonNull(detail);
            ((SettingsDetail) builder.message).name = detail;

            Repeated tags = triggerEvent.tags;
            builder.copyOnWrite();
            SettingsDetail instance6 = (SettingsDetail) builder.message;
            Repeated ids = instance6.ids;
            if (!((AbstractRepeated) ids).mutable) {
                ids = ids.subListFrom(ids.size() << 1);
                instance6.ids = ids;
            }
            // All tags are appended in one call, keeping their order and any duplicates.
            MessageBuilder6.addAll(tags, ids);

            // The enabled flag is copied last, and the settings detail is then built and attached
            // with bit 1.
            boolean setting9 = triggerEvent.enabled;
            builder.copyOnWrite();
            ((SettingsDetail) builder.message).enabled = setting9;

            SettingsDetail message3 = (SettingsDetail) builder.build();
            mutator2.copyOnWrite();
            MessageFieldInfo instance7 = (MessageFieldInfo) mutator2.message;
            instance7.settings = message3;
            instance7.bitField |= 1;
        }

        // This message mirrors the response: name and description always, settings under bit 1,
        // survey payload under bit 2, then failure reasons as enum numbers.
        MessageBuilder6 mutator3 = new DefaultMessageBuilder(ClientInfoMessage.DEFAULT_INSTANCE);
        String responseName = triggerResponse.name;
        mutator3.copyOnWrite();
        // Name and description must be non-null, or the logging call throws NullPointerException
        // after the callback has already been posted.
        Objects.requireNonNull(responseName);
        ((ClientInfoMessage) mutator3.message).name = responseName;

        String responseDescription = triggerResponse.description;
        mutator3.copyOnWrite();
        Objects.requireNonNull(responseDescription);
        ((ClientInfoMessage) mutator3.message).description = responseDescription;

        // Response bit 1 marks settings. A null settings field uses the AnyWrapper default, and
        // the copied AnyProto is stored as nestedMessage under bit 1.
        if ((triggerResponse.bitField & 1) != 0) {
            AnyWrapper wrapper2 = triggerResponse.settings;
            if (wrapper2 == null) {
                wrapper2 = AnyWrapper.DEFAULT_INSTANCE;
            }
            MessageBuilder6 mutator10 = new DefaultMessageBuilder(AnyProto.DEFAULT_INSTANCE);
            String typeUrl = wrapper2.typeUrl;
            mutator10.copyOnWrite();
            Objects.requireNonNull(typeUrl);
            ((AnyProto) mutator10.message).typeUrl = typeUrl;

            AnyDetail anyDetail = wrapper2.value;
            mutator10.copyOnWrite();
            Objects.requireNonNull(anyDetail);
            ((AnyProto) mutator10.message).value = anyDetail;

            mutator3.copyOnWrite();
            ClientInfoMessage instance13 = (ClientInfoMessage) mutator3.message;
            AnyProto anyProto = (AnyProto) mutator10.build();
            instance13.nestedMessage = anyProto;
            instance13.bitField0 |= 1;
        }

        // Response bit 2 marks the survey payload. Its four optional sections use payload bits 1,
        // 2, 4 and 8 and are written to the same bits on SurveyPayloadRecord; the questions and
        // ids lists are copied whenever non-empty.
        if ((triggerResponse.bitField & 2) != 0) {
            SurveyPayload payloadConfig = triggerResponse.payload;
            if (payloadConfig == null) {
                payloadConfig = SurveyPayload.DEFAULT_INSTANCE;
            }
            MessageBuilder6 payloadBuilder = new MessageDefaultFactory(SurveyPayloadRecord.DEFAULT_INSTANCE);
            // Config input: its flag and required text go into ConfigProto3, stored as options
            // with bit 1.
            if ((payloadConfig.bitField & 1) != 0) {
                ConfigInput configInput = payloadConfig.config;
                if (configInput == null) {
                    configInput = ConfigInput.DEFAULT_INSTANCE;
                }
                MessageBuilder6 builder3 = new MessageDefaultFactory(ConfigProto3.DEFAULT_INSTANCE);
                boolean setting4 = configInput.flag;
                builder3.copyOnWrite();
                ((ConfigProto3) builder3.message).flag = setting4;

                String text = configInput.text;
                builder3.copyOnWrite();
                Objects.requireNonNull(text);
                ((ConfigProto3) builder3.message).text = text;

                payloadBuilder.copyOnWrite();
                SurveyPayloadRecord instance16 = (SurveyPayloadRecord) payloadBuilder.message;
                ConfigProto3 configProto = (ConfigProto3) builder3.build();
                instance16.options = configProto;
                instance16.bitField |= 1;
            }

            // Join config: name, title and description are required non-null strings, copied
            // before the optional visibility list.
            if ((payloadConfig.bitField & 2) != 0) {
                JoinConfig config4 = payloadConfig.joinConfig;
                if (config4 == null) {
                    config4 = JoinConfig.DEFAULT_INSTANCE;
                }
                MessageBuilder6 mutator11 = new MessageDefaultFactory(JoinConfigMessage.DEFAULT_INSTANCE);
                String joinName = config4.name;
                mutator11.copyOnWrite();
                Objects.requireNonNull(joinName);
                ((JoinConfigMessage) mutator11.message).name = joinName;

                String joinTitle = config4.title;
                mutator11.copyOnWrite();
                Objects.requireNonNull(joinTitle);
                ((JoinConfigMessage) mutator11.message).title = joinTitle;

                String joinDescription = config4.description;
                mutator11.copyOnWrite();
                Objects.requireNonNull(joinDescription);
                ((JoinConfigMessage) mutator11.message).description = joinDescription;

                PolicyClient policyClient3 = PolicyConfig.policyClient;
                Context appContext4 = PolicyConfig.appContext;
                policyClient3.getClass();
                // Visibility ints are copied only when the device-context policy allows it.
                // Otherwise the join record is still built and attached, just with an empty
                // visibility list.
                if (PolicyConfig.isAllowed(PolicyClient.forDeviceContext(appContext4))) {
                    ItemList4 list2 = config4.visibility;
                    if (list2.length > 0) {
                        mutator11.copyOnWrite();
                        JoinConfigMessage joinConfigMessage3 = (JoinConfigMessage) mutator11.message;
                        ItemList4 visibility = joinConfigMessage3.visibility;
                        // A visibility list not flagged mutable is replaced through subListFrom
                        // with double its length before the ints are appended one at a time.
                        if (!visibility.mutable) {
                            joinConfigMessage3.visibility = visibility.subListFrom(visibility.length << 1);
                        }
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            int intValue = (Integer) iterator.next();
                            joinConfigMessage3.visibility.addInt(intValue);
                        }
                    }
                }

                payloadBuilder.copyOnWrite();
                SurveyPayloadRecord instance18 = (SurveyPayloadRecord) payloadBuilder.message;
                JoinConfigMessage message4 = (JoinConfigMessage) mutator11.build();
                instance18.nestedOptions = message4;
                instance18.bitField |= 2;
            }

            // Rules: version is always copied. Timing goes in under bit 1 when present, and
            // secondary ids are copied only under the device-context policy, the same gate used
            // for visibility.
            if ((payloadConfig.bitField & 4) != 0) {
                RulesConfig config6 = payloadConfig.rules;
                if (config6 == null) {
                    config6 = RulesConfig.DEFAULT_INSTANCE;
                }
                MessageBuilder6 percentageMutator = new MessageDefaultFactory(SecondaryRules.DEFAULT_INSTANCE);
                int version = config6.version;
                percentageMutator.copyOnWrite();
                ((SecondaryRules) percentageMutator.message).version = version;

                if ((config6.bitField & 1) != 0) {
                    TimingRules timing = config6.timing;
                    if (timing == null) {
                        timing = TimingRules.DEFAULT_INSTANCE;
                    }
                    // Both timing values fall back to LongIntMessage.defaultInstance when null;
                    // delay lands in primaryRules with bit 1 and duration in secondaryRules with
                    // bit 2.
                    MessageBuilder6 builder9 = new MessageDefaultFactory(SettingsMessage10.DEFAULT_INSTANCE);
                    LongIntMessage timingDelay = timing.delay;
                    LongIntMessage primary = timingDelay == null ? LongIntMessage.defaultInstance : timingDelay;
                    builder9.copyOnWrite();
                    SettingsMessage10 settingsMessage10 = (SettingsMessage10) builder9.message;
                    settingsMessage10.primaryRules = primary;
                    settingsMessage10.bitField0 |= 1;

                    LongIntMessage timingDuration = timing.duration;
                    LongIntMessage secondary = timingDuration == null ? LongIntMessage.defaultInstance : timingDuration;
                    builder9.copyOnWrite();
                    SettingsMessage10 settingsMessage11 = (SettingsMessage10) builder9.message;
                    settingsMessage11.secondaryRules = secondary;
                    settingsMessage11.bitField0 |= 2;

                    percentageMutator.copyOnWrite();
                    SecondaryRules secondaryRules = (SecondaryRules) percentageMutator.message;
                    SettingsMessage10 builtSettings = (SettingsMessage10) builder9.build();
                    secondaryRules.primary = builtSettings;
                    secondaryRules.bitField |= 1;
                }

                PolicyClient policyClient4 = PolicyConfig.policyClient;
                Context appContext5 = PolicyConfig.appContext;
                policyClient4.getClass();
                // When this policy check fails, secondaryIds stays empty while the rest of the
                // rules record is still attached under bit 4.
                if (PolicyConfig.isAllowed(PolicyClient.forDeviceContext(appContext5))) {
                    ItemList4 sourceIds = config6.secondaryIds;
                    if (sourceIds.length > 0) {
                        percentageMutator.copyOnWrite();
                        SecondaryRules secondaryRules = (SecondaryRules) percentageMutator.message;
                        ItemList4 targetIds = secondaryRules.secondaryIds;
                        if (!targetIds.mutable) {
                            secondaryRules.secondaryIds = targetIds.subListFrom(targetIds.length << 1);
                        }
                        Iterator iterator = sourceIds.iterator();
                        while (iterator.hasNext()) {
                            int intValue = (Integer) iterator.next();
                            secondaryRules.secondaryIds.addInt(intValue);
                        }
                    }
                }

                payloadBuilder.copyOnWrite();
                SurveyPayloadRecord instance31 = (SurveyPayloadRecord) payloadBuilder.message;
                SecondaryRules message5 = (SecondaryRules) percentageMutator.build();
                instance31.rules = message5;
                instance31.bitField |= 4;
            }

            // Flags: both booleans are copied as-is into FlagsMessage, stored under bit 8.
            if ((payloadConfig.bitField & 8) != 0) {
                FlagsConfig config2 = payloadConfig.flags;
                if (config2 == null) {
                    config2 = FlagsConfig.DEFAULT_INSTANCE;
                }
                MessageBuilder6 mutator9 = new MessageDefaultFactory(FlagsMessage.DEFAULT_INSTANCE);
                boolean enabled1 = config2.isEnabled;
                mutator9.copyOnWrite();
                ((FlagsMessage) mutator9.message).isEnabled = enabled1;

                boolean visible = config2.isVisible;
                mutator9.copyOnWrite();
                ((FlagsMessage) mutator9.message).isVisible = visible;

                payloadBuilder.copyOnWrite();
                SurveyPayloadRecord payloadRecord = (SurveyPayloadRecord) payloadBuilder.message;
                FlagsMessage flagsMessage = (FlagsMessage) mutator9.build();
                payloadRecord.flags = flagsMessage;
                payloadRecord.bitField |= 8;
            }

            // Each question becomes a QuestionRecord with id, name, description (written to the
            // record's value field), version and enabled, then its options and one typed payload,
            // and is appended in order.
            if (payloadConfig.questions.size() > 0) {
                for (Question question : (Iterable<Question>) payloadConfig.questions) {
                    MessageBuilder6 mutator26 = new MessageDefaultFactory(QuestionRecord.DEFAULT_INSTANCE);
                    int id2 = question.id;
                    mutator26.copyOnWrite();
                    ((QuestionRecord) mutator26.message).id = id2;

                    String name4 = question.name;
                    mutator26.copyOnWrite();
                    // Name and description are both required non-null; a null in any question
                    // stops logging for the whole response.
                    Objects.requireNonNull(name4);
                    ((QuestionRecord) mutator26.message).name = name4;

                    String description5 = question.description;
                    mutator26.copyOnWrite();
                    Objects.requireNonNull(description5);
                    ((QuestionRecord) mutator26.message).value = description5;

                    int questionVersion = question.version;
                    mutator26.copyOnWrite();
                    ((QuestionRecord) mutator26.message).version = questionVersion;

                    boolean questionEnabled = question.enabled;
                    mutator26.copyOnWrite();
                    ((QuestionRecord) mutator26.message).enabled = questionEnabled;

                    // Every option keeps its name. Only options whose int32Value is 2 also carry a
                    // metric value, copied into an EnumValueMessage and marked with the same value
                    // 2 on the record.
                    if (question.options.size() > 0) {
                        for (ProtoRequest2 option : (Iterable<ProtoRequest2>) question.options) {
                            MessageBuilder6 mutator30 = new DefaultMessageBuilder(ProtoTypeMarkerE.DEFAULT_INSTANCE);
                            String optionName = option.name;
                            mutator30.copyOnWrite();
                            Objects.requireNonNull(optionName);
                            ((ProtoTypeMarkerE) mutator30.message).name = optionName;

                            // Options with any other int32Value are logged with just the name, so
                            // their metric payload is not carried over.
                            if (option.int32Value == 2) {
                                MessageBuilder6 mutator31 = new DefaultMessageBuilder(EnumValueMessage.DEFAULT_INSTANCE);
                                int value = (option.int32Value == 2 ? (ProtoFieldInfo) option.metricValue : ProtoFieldInfo.DEFAULT_INSTANCE).value;
                                mutator31.copyOnWrite();
                                ((EnumValueMessage) mutator31.message).value = value;

                                mutator30.copyOnWrite();
                                ProtoTypeMarkerE protoTypeMarkerE = (ProtoTypeMarkerE) mutator30.message;
                                EnumValueMessage enumValue = (EnumValueMessage) mutator31.build();
                                protoTypeMarkerE.metricValue = enumValue;
                                protoTypeMarkerE.int32Value = 2;
                            }

                            mutator26.copyOnWrite();
                            QuestionRecord questionRecord = (QuestionRecord) mutator26.message;
                            ProtoTypeMarkerE builtOption = (ProtoTypeMarkerE) mutator30.build();
                            Repeated options = questionRecord.options;
                            if (!((AbstractRepeated) options).mutable) {
                                options = options.subListFrom(options.size() << 1);
                                questionRecord.options = options;
                            }
                            options.add(builtOption);
                        }
                    }

                    // questionCase is recoded before mapToIndex: 0 becomes 5, 4 becomes 1, 5
                    // becomes 2, 6 becomes 3, 7 becomes 4, and anything else becomes 0. For
                    // example, case 6 gives code 3. The index then picks versioned config at 0,
                    // data config at 1, range config at 2 and label config at 3; any other index
                    // leaves the question without a payload.
                    int questionCase = question.payloadCase;
                    int questionIndex = BehaviorUtils.mapToIndex(questionCase != 0 ? questionCase != 4 ? questionCase != 5 ? questionCase != 6 ? questionCase != 7 ? 0 : 4 : 3 : 2 : 1 : 5);
                    if (questionIndex != 0) {
                        if (questionIndex != 1) {
                            if (questionIndex != 2) {
                                if (questionIndex == 3) {
                                    LabelConfig labelConfig;
                                    // The label config is read only when the question's case is 7;
                                    // otherwise defaults are copied. The record's case is set to 7
                                    // either way.
                                    if (question.payloadCase == 7) {
                                        labelConfig = (LabelConfig) question.payload;
                                    } else {
                                        labelConfig = LabelConfig.DEFAULT_INSTANCE;
                                    }
                                    MessageBuilder6 mutator25 = new MessageDefaultFactory(ProtoTypeMarkerD.DEFAULT_INSTANCE);
                                    String labelName = labelConfig.name;
                                    mutator25.copyOnWrite();
                                    Objects.requireNonNull(labelName);
                                    ((ProtoTypeMarkerD) mutator25.message).name = labelName;

                                    String label = labelConfig.label;
                                    mutator25.copyOnWrite();
                                    Objects.requireNonNull(label);
                                    ((ProtoTypeMarkerD) mutator25.message).label = label;

                                    mutator26.copyOnWrite();
                                    QuestionRecord questionRecord = (QuestionRecord) mutator26.message;
                                    ProtoTypeMarkerD labelRecord = (ProtoTypeMarkerD) mutator25.build();
                                    questionRecord.payload = labelRecord;
                                    questionRecord.payloadCase = 7;
                                }
                            } else {
                                RangeConfig rangeConfig;
                                // The range config copies count, type, the required name and
                                // value, and its ids via addAll when the list is non-empty.
                                if (question.payloadCase == 6) {
                                    rangeConfig = (RangeConfig) question.payload;
                                } else {
                                    rangeConfig = RangeConfig.DEFAULT_INSTANCE;
                                }
                                MessageBuilder6 mutator27 = new DefaultMessageBuilder(ProtoTypeMarkerC.DEFAULT_INSTANCE);
                                int rangeCount = rangeConfig.count;
                                mutator27.copyOnWrite();
                                ((ProtoTypeMarkerC) mutator27.message).count = rangeCount;

                                int rangeType = rangeConfig.type;
                                mutator27.copyOnWrite();
                                ((ProtoTypeMarkerC) mutator27.message).type = rangeType;

                                String rangeName = rangeConfig.name;
                                mutator27.copyOnWrite();
                                Objects.requireNonNull(rangeName);
                                ((ProtoTypeMarkerC) mutator27.message).name = rangeName;

                                String rangeValue = rangeConfig.value;
                                mutator27.copyOnWrite();
                                Objects.requireNonNull(rangeValue);
                                ((ProtoTypeMarkerC) mutator27.message).value = rangeValue;

                                // An empty ids list skips the mutable check and the copy, leaving
                                // the target list as it was.
                                ItemList4 rangeIds = rangeConfig.ids;
                                if (rangeIds.length > 0) {
                                    mutator27.copyOnWrite();
                                    ProtoTypeMarkerC protoTypeMarkerC = (ProtoTypeMarkerC) mutator27.message;
                                    ItemList4 targetIds = protoTypeMarkerC.ids;
                                    if (!targetIds.mutable) {
                                        targetIds = targetIds.subListFrom(targetIds.length << 1);
                                        protoTypeMarkerC.ids = targetIds;
                                    }
                                    MessageBuilder6.addAll(rangeIds, targetIds);
                                }

                                mutator26.copyOnWrite();
                                QuestionRecord questionRecord = (QuestionRecord) mutator26.message;
                                ProtoTypeMarkerC rangeRecord = (ProtoTypeMarkerC) mutator27.build();
                                questionRecord.payload = rangeRecord;
                                questionRecord.payloadCase = 6;
                            }
                        } else {
                            DataConfig dataConfig;
                            // The data config's record is converted with
                            // MetricsUtil.buildRecordList only when its presence bit is set, and
                            // stored under bit 1 of the target.
                            if (question.payloadCase == 5) {
                                dataConfig = (DataConfig) question.payload;
                            } else {
                                dataConfig = DataConfig.DEFAULT_INSTANCE;
                            }
                            MessageBuilder6 dataBuilder = new MessageDefaultFactory(ProtoTypeMarkerB.DEFAULT_INSTANCE);
                            if ((dataConfig.bitField & 1) != 0) {
                                ProtoFieldRecord dataRecord = dataConfig.record;
                                if (dataRecord == null) {
                                    dataRecord = ProtoFieldRecord.DEFAULT_INSTANCE;
                                }
                                RecordList recordList = MetricsUtil.buildRecordList(dataRecord);
                                dataBuilder.copyOnWrite();
                                ProtoTypeMarkerB protoTypeMarkerB = (ProtoTypeMarkerB) dataBuilder.message;
                                protoTypeMarkerB.data = recordList;
                                protoTypeMarkerB.bitField0 |= 1;
                            }

                            mutator26.copyOnWrite();
                            QuestionRecord questionRecord = (QuestionRecord) mutator26.message;
                            ProtoTypeMarkerB builtData = (ProtoTypeMarkerB) dataBuilder.build();
                            questionRecord.payload = builtData;
                            questionRecord.payloadCase = 5;
                        }
                    } else {
                        VersionedRecordConfig versionedConfig;
                        // The versioned config always copies its version and adds the converted
                        // record under bit 1 only when the source bit is set; the question's case
                        // becomes 4.
                        if (question.payloadCase == 4) {
                            versionedConfig = (VersionedRecordConfig) question.payload;
                        } else {
                            versionedConfig = VersionedRecordConfig.DEFAULT_INSTANCE;
                        }
                        MessageBuilder6 markerBuilder = new DefaultMessageBuilder(ProtoTypeMarker.DEFAULT_INSTANCE);
                        int markerVersion = versionedConfig.version;
                        markerBuilder.copyOnWrite();
                        ((ProtoTypeMarker) markerBuilder.message).version = markerVersion;
                        if ((versionedConfig.bitField & 1) != 0) {
                            ProtoFieldRecord markerRecord = versionedConfig.record;
                            if (markerRecord == null) {
                                markerRecord = ProtoFieldRecord.DEFAULT_INSTANCE;
                            }
                            RecordList recordList = MetricsUtil.buildRecordList(markerRecord);
                            markerBuilder.copyOnWrite();
                            ProtoTypeMarker protoTypeMarker = (ProtoTypeMarker) markerBuilder.message;
                            protoTypeMarker.record = recordList;
                            protoTypeMarker.bitField |= 1;
                        }

                        mutator26.copyOnWrite();
                        QuestionRecord questionRecord = (QuestionRecord) mutator26.message;
                        ProtoTypeMarker builtMarker = (ProtoTypeMarker) markerBuilder.build();
                        questionRecord.payload = builtMarker;
                        questionRecord.payloadCase = 4;
                    }

                    // Each finished question is appended in source order through the usual
                    // not-mutable replacement of the questions list.
                    payloadBuilder.copyOnWrite();
                    SurveyPayloadRecord payloadRecord = (SurveyPayloadRecord) payloadBuilder.message;
                    QuestionRecord builtQuestion = (QuestionRecord) mutator26.build();
                    Repeated questions = payloadRecord.questions;
                    if (!((AbstractRepeated) questions).mutable) {
                        questions = questions.subListFrom(questions.size() << 1);
                        payloadRecord.questions = questions;
                    }
                    questions.add(builtQuestion);
                }
            }

            // Payload ids are appended one int at a time. The mutable check runs on every
            // iteration, so only the first append of a call can trigger the replacement.
            ItemList4 payloadIds = payloadConfig.ids;
            if (payloadIds.length > 0) {
                Iterator iterator = payloadIds.iterator();
                while (iterator.hasNext()) {
                    int intValue = (Integer) iterator.next();
                    payloadBuilder.copyOnWrite();
                    SurveyPayloadRecord payloadRecord = (SurveyPayloadRecord) payloadBuilder.message;
                    ItemList4 recordIds = payloadRecord.ids;
                    if (!recordIds.mutable) {
                        recordIds = recordIds.subListFrom(recordIds.length << 1);
                        payloadRecord.ids = recordIds;
                    }
                    recordIds.addInt(intValue);
                }
            }

            mutator3.copyOnWrite();
            ClientInfoMessage clientInfoMessage = (ClientInfoMessage) mutator3.message;
            SurveyPayloadRecord builtPayload = (SurveyPayloadRecord) payloadBuilder.build();
            clientInfoMessage.surveyPayload = builtPayload;
            clientInfoMessage.bitField0 |= 2;
        }

        // Each failure-reason string is matched exactly, case-sensitive, against five known names.
        // Any other string, including an empty one, maps to UNKNOWN, and every entry is stored in
        // order as its enum number, duplicates kept.
        if (triggerResponse.failureReasons.size() > 0) {
            for (String reason : (Iterable<String>) triggerResponse.failureReasons) {
                SurveyFailureReason failureReason;
                switch (reason) {
                    case "FAILED_TO_FETCH_SURVEY":
                        failureReason = SurveyFailureReason.FAILED_TO_FETCH_SURVEY;
                        break;
                    case "UNSUPPORTED_CRONET_ENGINE":
                        failureReason = SurveyFailureReason.UNSUPPORTED_CRONET_ENGINE;
                        break;
                    case "BACKEND_TIMEOUT":
                        failureReason = SurveyFailureReason.BACKEND_TIMEOUT;
                        break;
                    case "NO_AVAILABLE_SURVEY":
                        failureReason = SurveyFailureReason.NO_AVAILABLE_SURVEY;
                        break;
                    case "TRIGGER_ID_NOT_SET":
                        failureReason = SurveyFailureReason.TRIGGER_ID_NOT_SET;
                        break;
                    default:
                        failureReason = SurveyFailureReason.UNKNOWN;
                        break;
                }
                mutator3.copyOnWrite();
                ClientInfoMessage clientInfoMessage9 = (ClientInfoMessage) mutator3.message;
                ItemList4 failureReasons = clientInfoMessage9.failureReasons;
                // A reasons list not flagged mutable is replaced through subListFrom with double
                // its length before the number is appended.
                if (!failureReasons.mutable) {
                    failureReasons = failureReasons.subListFrom(failureReasons.length << 1);
                    clientInfoMessage9.failureReasons = failureReasons;
                }
                failureReasons.addInt(failureReason.getNumber());
            }
        }

        PolicyLogger policyLogger = PolicyLogger.getInstance();
        // Trigger log envelope: extra holds the request mirror with mode 2, and the payload is the
        // ClientInfoMessage with case 4.
        MessageBuilder6 mutator12 = new MessageDefaultFactory(ProtoMessage.DEFAULT_INSTANCE);
        mutator12.copyOnWrite();
        ProtoMessage logMessage = (ProtoMessage) mutator12.message;
        MessageFieldInfo dataPayload = (MessageFieldInfo) mutator2.build();
        logMessage.extra = dataPayload;
        logMessage.mode = 2;

        mutator12.copyOnWrite();
        ProtoMessage logMessage2 = (ProtoMessage) mutator12.message;
        // The response mirror is built only now, after the payload and failure reasons have been
        // written into it.
        ClientInfoMessage clientInfo = (ClientInfoMessage) mutator3.build();
        logMessage2.payload = clientInfo;
        logMessage2.payloadCase = 4;

        // Sends the trigger log with the clock values and the context and account read after the
        // callback was posted.
        policyLogger.logEvent((ProtoMessage) mutator12.build(), elapsedClock.start(), elapsedClock.elapsed(), context2, account2);
    }
}
