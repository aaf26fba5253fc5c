/*
 * Turns an asynchronous result into a StatsEventProto and reports it for the target orchestrator
 * through UsageStatsBinder.report. The kind byte fixed at construction picks how the result is
 * read: kind 0 and 1 take a list and wrap it in an item list or entry list, kind 2 converts
 * RecordEntry items into RecordProto messages, kind 4 wraps a string, and kind 3 or any other
 * value sends no payload. Every branch builds its payload first, then a stats event with status 1,
 * then sets payload and payloadCase together before reporting. A failure while building, such as a
 * null name or string, throws before anything is reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.chromium.base.Callback;

public final class ProtoResultCallback implements Callback {
    /**
     * Chooses the branch of onResult, so one class serves several result shapes; negative or
     * unlisted values take the default branch.
     */
    public final byte kind;
    public TabModelOrchestrator target;

    public ProtoResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        // Every branch reports exactly one event with status 1; branches differ only in the
        // payload and its payloadCase number.
        switch (kind) {
            case 0: {
                TabModelOrchestrator orch = this.target;
                List list = (List) result;
                MessageBuilder2 listBuilder = new ItemListBuilder(ItemListProto.DEFAULT_INSTANCE);
                // ensureMutable precedes every direct write to builder.message, and each write
                // below follows that order.
                listBuilder.ensureMutable();
                ItemListProto itemList = (ItemListProto) listBuilder.message;
                ProtoList listField = itemList.items;
                // A list field that is not mutable is replaced by copyWithCapacity(size << 1)
                // before appending, e.g. size 3 gives capacity 6 and size 0 gives capacity 0.
                if (!((AbstractProtoList) listField).isMutable) {
                    listField = listField.copyWithCapacity(listField.size() << 1);
                    itemList.items = listField;
                }
                MessageBuilder2.appendAll(list, listField);
                ItemListProto itemsProto = (ItemListProto) listBuilder.build();
                MessageBuilder2 builder3 = new StatsEventBuilder(StatsEventProto.DEFAULT_INSTANCE);
                builder3.ensureMutable();
                StatsEventProto event = (StatsEventProto) builder3.message;
                // status is paired with presence bit 1; the same pair is written in every branch.
                event.status = 1;
                event.presenceBits |= 1;
                builder3.ensureMutable();
                StatsEventProto eventWithPayload = (StatsEventProto) builder3.message;
                eventWithPayload.payload = itemsProto;
                // payload and payloadCase are set together; here payloadCase 7 goes with the item
                // list.
                eventWithPayload.payloadCase = 7;
                UsageStatsBinder.report(orch, (StatsEventProto) builder3.build());
                break;
            }
            case 1: {
                TabModelOrchestrator orch = this.target;
                List list = (List) result;
                MessageBuilder2 msgBuilder = new EntryListBuilder(EntryListProto.DEFAULT_INSTANCE);
                msgBuilder.ensureMutable();
                EntryListProto entryList = (EntryListProto) msgBuilder.message;
                // Same path as kind 0, applied to the entries field of an EntryListProto.
                ProtoList listField = entryList.entries;
                if (!((AbstractProtoList) listField).isMutable) {
                    listField = listField.copyWithCapacity(listField.size() << 1);
                    entryList.entries = listField;
                }
                MessageBuilder2.appendAll(list, listField);
                EntryListProto entriesProto = (EntryListProto) msgBuilder.build();
                MessageBuilder2 builder3 = new StatsEventBuilder(StatsEventProto.DEFAULT_INSTANCE);
                builder3.ensureMutable();
                StatsEventProto event = (StatsEventProto) builder3.message;
                event.status = 1;
                event.presenceBits |= 1;
                builder3.ensureMutable();
                StatsEventProto eventWithPayload = (StatsEventProto) builder3.message;
                eventWithPayload.payload = entriesProto;
                // payloadCase 6 goes with the entry list.
                eventWithPayload.payloadCase = 6;
                UsageStatsBinder.report(orch, (StatsEventProto) builder3.build());
                break;
            }
            case 2: {
                TabModelOrchestrator orch = this.target;
                List list = (List) result;
                // Sized to the input so each RecordEntry becomes one RecordProto, in input order.
                ArrayList transformed = new ArrayList(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    RecordEntry item = (RecordEntry) it.next();
                    MessageBuilder2 recordBuilder = new RecordBuilder(RecordProto.DEFAULT_INSTANCE);
                    String name = item.name;
                    recordBuilder.ensureMutable();
                    RecordProto namedMsg = (RecordProto) recordBuilder.message;
                    // An entry with a null name throws NullPointerException, which abandons the
                    // whole report rather than skipping that entry.
                    Objects.requireNonNull(name);
                    namedMsg.presenceBits |= 1;
                    namedMsg.name = name;
                    // The value is converted by UsageStatsBinder.toValueProto and marked with
                    // presence bit 2.
                    ValueProto valueProto = UsageStatsBinder.toValueProto(item.value);
                    recordBuilder.ensureMutable();
                    RecordProto msg = (RecordProto) recordBuilder.message;
                    msg.value = valueProto;
                    msg.presenceBits |= 2;
                    // Two-step type mapping: kind 1 gives 2 and is stored as 1, kind 2 gives 3 and
                    // is stored as 2, any other kind gives 1 and is stored as 0.
                    byte itemType = item.kind;
                    int typeVal;
                    if (itemType != 1) {
                        if (itemType != 2) {
                            typeVal = 1;
                        } else {
                            typeVal = 3;
                        }
                    } else {
                        typeVal = 2;
                    }
                    recordBuilder.ensureMutable();
                    RecordProto msg2 = (RecordProto) recordBuilder.message;
                    // Converts the intermediate type value to the stored enum number.
                    int finalTypeVal;
                    if (typeVal != 1) {
                        if (typeVal != 2) {
                            if (typeVal != 3) {
                                throw null;
                            }
                            finalTypeVal = 2;
                        } else {
                            finalTypeVal = 1;
                        }
                    } else {
                        finalTypeVal = 0;
                    }
                    msg2.type = finalTypeVal;
                    // Presence bits 1, 2 and 4 mark name, value and type, so a finished record has
                    // all three set (bits total 7).
                    msg2.presenceBits |= 4;
                    RecordProto recordResult = (RecordProto) recordBuilder.build();
                    transformed.add(recordResult);
                }
                MessageBuilder2 listBuilder = new RecordListBuilder(RecordListProto.DEFAULT_INSTANCE);
                listBuilder.ensureMutable();
                RecordListProto recordList = (RecordListProto) listBuilder.message;
                // The finished records go into a RecordListProto the same way the plain lists do
                // in kind 0 and 1.
                ProtoList listField = recordList.records;
                if (!((AbstractProtoList) listField).isMutable) {
                    listField = listField.copyWithCapacity(listField.size() << 1);
                    recordList.records = listField;
                }
                MessageBuilder2.appendAll(transformed, listField);
                RecordListProto recordsProto = (RecordListProto) listBuilder.build();
                MessageBuilder2 builder3 = new StatsEventBuilder(StatsEventProto.DEFAULT_INSTANCE);
                builder3.ensureMutable();
                StatsEventProto event = (StatsEventProto) builder3.message;
                event.status = 1;
                event.presenceBits |= 1;
                builder3.ensureMutable();
                StatsEventProto eventWithPayload = (StatsEventProto) builder3.message;
                eventWithPayload.payload = recordsProto;
                // payloadCase 4 goes with the record list.
                eventWithPayload.payloadCase = 4;
                UsageStatsBinder.report(orch, (StatsEventProto) builder3.build());
                break;
            }
            case 3: {
                TabModelOrchestrator orch = this.target;
                // The result carries nothing, so the event is reported with its status only and no
                // payload.
                Void voidResult = (Void) result;
                MessageBuilder2 builder = new StatsEventBuilder(StatsEventProto.DEFAULT_INSTANCE);
                builder.ensureMutable();
                StatsEventProto event = (StatsEventProto) builder.message;
                event.status = 1;
                event.presenceBits |= 1;
                UsageStatsBinder.report(orch, (StatsEventProto) builder.build());
                break;
            }
            case 4: {
                TabModelOrchestrator orch = this.target;
                String strResult = (String) result;
                MessageBuilder2 payloadBuilder = new StringPayloadBuilder(StringPayloadProto.DEFAULT_INSTANCE);
                payloadBuilder.ensureMutable();
                StringPayloadProto payloadMsg = (StringPayloadProto) payloadBuilder.message;
                // A null string throws here, before any event is built or reported.
                Objects.requireNonNull(strResult);
                payloadMsg.presenceBits |= 1;
                payloadMsg.value = strResult;
                StringPayloadProto msg = (StringPayloadProto) payloadBuilder.build();
                MessageBuilder2 builder = new StatsEventBuilder(StatsEventProto.DEFAULT_INSTANCE);
                builder.ensureMutable();
                StatsEventProto event = (StatsEventProto) builder.message;
                event.status = 1;
                event.presenceBits |= 1;
                builder.ensureMutable();
                StatsEventProto eventWithPayload = (StatsEventProto) builder.message;
                eventWithPayload.payload = msg;
                // payloadCase 5 goes with the string payload.
                eventWithPayload.payloadCase = 5;
                UsageStatsBinder.report(orch, (StatsEventProto) builder.build());
                break;
            }
            // Any kind other than 0 to 4 reports the same status-only event as kind 3.
            default: {
                TabModelOrchestrator orch = this.target;
                Void voidResult = (Void) result;
                MessageBuilder2 builder = new StatsEventBuilder(StatsEventProto.DEFAULT_INSTANCE);
                builder.ensureMutable();
                StatsEventProto event = (StatsEventProto) builder.message;
                event.status = 1;
                event.presenceBits |= 1;
                UsageStatsBinder.report(orch, (StatsEventProto) builder.build());
            }
        }
    }
}
