/*
 * Collects metrics events as WireMessage protos in a pending list and sends them as one WireBatch
 * through a MessageSink. Static factories build each message from the default instance:
 * newTimedMessage sets kind and timestamp, and newLevelMessage and newSizedMessage start from it
 * and add fields. flush, synchronized on this, first replays eventCounts through logEventId so
 * those event-id messages ship in the same batch. After handing the batch to the sink, it adds the
 * batch size to eventCount and clears the list.
 */
package unnamed;

import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class MetricsEventLogger {
    /**
     * Builds a kind-7 message (stored as 6) with a level; codes 1 to 5 are stored unchanged, and
     * any other code throws a NullPointerException via throw null.
     */
    public static WireMessage newLevelMessage(int i, long l) {
        int t;
        SimpleWrapper builder = (SimpleWrapper) newTimedMessage(7, l).toBuilder();
        builder.ensureMutable();
        WireMessage wireMessage = (WireMessage) builder.message;
        // getClass() here only forces a NullPointerException if the message is null.
        wireMessage.getClass();
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5)
                            throw null;
                        else
                            t = 5;
                    } else
                        t = 4;
                } else
                    t = 3;
            } else
                t = 2;
        } else
            t = 1;
        wireMessage.level = t;
        // Each field write also sets that field's presence bit; level uses bit 9.
        wireMessage.bitField |= 1 << 9;
        return (WireMessage) builder.build();
    }

    /**
     * Maps kind codes 1..17 to stored values 0..16, e.g. 12 becomes 11; any other code throws a
     * NullPointerException.
     */
    public static WireMessage newTimedMessage(int i, long l) {
        int t;
        WireMessage defaultInstance = WireMessage.DEFAULT_INSTANCE;
        defaultInstance.getClass();
        SimpleWrapper builder = new SimpleWrapper(defaultInstance);

        // Every write in this class is preceded by ensureMutable and a fresh read of
        // builder.message, and the setters keep that order.
        builder.ensureMutable();
        WireMessage wireMessage = (WireMessage) builder.message;
        wireMessage.getClass();
        switch (i) {
            case 1:
                t = 0;
                break;
            case 2:
                t = 1;
                break;
            case 3:
                t = 2;
                break;
            case 4:
                t = 3;
                break;
            case 5:
                t = 4;
                break;
            case 6:
                t = 5;
                break;
            case 7:
                t = 6;
                break;
            case 8:
                t = 7;
                break;
            case 9:
                t = 8;
                break;
            case 10:
                t = 9;
                break;
            case 11:
                t = 10;
                break;
            case 12:
                t = 11;
                break;
            case 13:
                t = 12;
                break;
            case 14:
                t = 13;
                break;
            case 15:
                t = 14;
                break;
            case 16:
                t = 15;
                break;
            case 17:
                t = 16;
                break;
            default:
                throw null;
        }
        wireMessage.kind = t;
        // Bit 1 marks kind as present; bit 0 below marks the timestamp.
        wireMessage.bitField |= 1 << 1;
        builder.ensureMutable();
        WireMessage wireMessage2 = (WireMessage) builder.message;
        wireMessage2.bitField |= 1;
        wireMessage2.timestamp = l;
        return (WireMessage) builder.build();
    }

    /**
     * Destination for built batches; flush does nothing while it is null.
     */
    public MessageSink logger;

    /**
     * When false, logEventId adds nothing.
     */
    public boolean enabled;
    /**
     * Messages waiting for the next flush; cleared only after logger.accept returns.
     */
    public ArrayList pendingEvents;

    /**
     * Running total of messages already sent; written into each batch before the new messages are
     * added, so it is the count from before this batch.
     */
    public int eventCount;

    /**
     * Copied into every batch under presence bit 5.
     */
    public int sessionIndex;

    /**
     * Attached to each batch under bit 2 when non-null.
     */
    public ProtoDefaultMessage5 eventId;

    /**
     * Event id to count, replayed by every flush through logEventId; nothing in this class removes
     * entries, so each flush adds them again.
     */
    public ConcurrentHashMap eventCounts;

    public Random random;

    /**
     * Kind-1 message (stored as 0) carrying three ints: first under bit 5, second under bit 4,
     * third under bit 6.
     */
    public static WireMessage newSizedMessage(int i, int i2, int i3, long l) {
        SimpleWrapper builder = (SimpleWrapper) newTimedMessage(1, l).toBuilder();
        builder.ensureMutable();
        WireMessage wireMessage = (WireMessage) builder.message;
        wireMessage.bitField |= 1 << 5;
        wireMessage.first = i;
        builder.ensureMutable();
        WireMessage wireMessage2 = (WireMessage) builder.message;
        wireMessage2.bitField |= 1 << 4;
        wireMessage2.second = i2;
        builder.ensureMutable();
        WireMessage wireMessage3 = (WireMessage) builder.message;
        wireMessage3.bitField |= 1 << 6;
        wireMessage3.third = i3;
        return (WireMessage) builder.build();
    }

    public final void flush() {
        synchronized (this) {
            // With no sink or no pending message nothing is built, and since eventCounts is
            // replayed further down, it is skipped in that case too.
            if (logger == null) return;
            if (pendingEvents.isEmpty()) return;

            WireBatch defaultBatch = WireBatch.DEFAULT_INSTANCE;
            defaultBatch.getClass();
            WireBatchBuilder builder = new WireBatchBuilder(defaultBatch);
            builder.ensureMutable();
            WireBatch wireBatch = (WireBatch) builder.message;
            wireBatch.getClass();
            // version is a fixed string under bit 3, count under bit 0 is eventCount from before
            // this batch, and sessionIndex uses bit 5.
            int bits = wireBatch.bitField | (1 << 3);
            wireBatch.bitField = bits;
            wireBatch.version = "V";
            int previousCount = eventCount;

            builder.ensureMutable();
            wireBatch = (WireBatch) builder.message;
            wireBatch.bitField |= 1;
            wireBatch.count = previousCount;

            int session = sessionIndex;
            builder.ensureMutable();
            wireBatch = (WireBatch) builder.message;
            wireBatch.bitField |= 1 << 5;
            wireBatch.sessionIndex = session;

            // Runs before the pending list is copied into the batch, so each event-id message
            // logEventId appends here is sent in this flush.
            Iterator iterator = eventCounts.keySet().iterator();
            while (iterator.hasNext()) {
                ProtoDefaultMessage5 eventId = (ProtoDefaultMessage5) iterator.next();
                logEventId(eventId, (Integer) eventCounts.get(eventId));
            }
            ArrayList messages = pendingEvents;

            builder.ensureMutable();
            wireBatch = (WireBatch) builder.message;
            ItemList4 a = wireBatch.events;
            // copy the list into a mutable one before appending
            if (!((MutabilityChecker) a).mutable) {
                int currentSize = a.size();
                // Passes twice the current size, e.g. 3 existing events give 6.
                a = a.subListFrom(currentSize << 1);
                wireBatch.events = a;
            }
            // Appends the pending messages, including the replayed event ids, after any events
            // already in the batch.
            MessageBuilder6.addAll(messages, a);

            ProtoDefaultMessage5 eventId = this.eventId;
            if (eventId != null) {
                builder.ensureMutable();
                wireBatch = (WireBatch) builder.message;
                wireBatch.getClass();
                wireBatch.eventId = eventId;
                wireBatch.bitField |= 1 << 2;
            }
            logger.accept((WireBatch) builder.build());
            // The added size includes the event-id messages appended during this flush.
            eventCount += pendingEvents.size();
            pendingEvents.clear();
        }
    }

    /**
     * Synchronized on this like flush, so an add can't interleave with building or clearing a
     * batch.
     */
    public final synchronized void enqueue(WireMessage message) {
        pendingEvents.add(message);
    }

    /**
     * Builds one kind-12 message (stored as 11) with a Base64 form of the id's state config plus
     * the count n, and appends it to pendingEvents. It adds nothing when disabled, when the id is
     * null, or when the id's bit 0 is clear.
     */
    public final void logEventId(ProtoDefaultMessage5 eventIdMessage, int n) {
        String encoded = null;
        if (this.enabled) {
            long l = System.currentTimeMillis();
            if (eventIdMessage != null && (eventIdMessage.bitField0 & 0x1) != 0) {
                String encodedEventId;
                GeneratedLiteFlagMessage generatedLiteFlagMessage = eventIdMessage.stateConfig;
                if (generatedLiteFlagMessage == null)
                    generatedLiteFlagMessage = GeneratedLiteFlagMessage.defaultInstance;
                try {
                    long nanos = generatedLiteFlagMessage.delayMillis;
                    // delayMillis is split by 1,000,000: the quotient is written as int32 and the
                    // remainder as fixed32; e.g. 2,500,000 gives 2 and 500,000.
                    int seconds = (int) (nanos / 1_000_000);
                    // mode has a fixed constant subtracted before it is written.
                    int mode = generatedLiteFlagMessage.mode - 167772160;
                    int level = generatedLiteFlagMessage.level;

                    int secondsSize = VarintCodec.int32Size(seconds);

                    // Sized exactly: 4 bytes for the fixed32 plus the encoded sizes of the other
                    // three values.
                    byte[] bytes = new byte[4 + secondsSize + VarintCodec.varintSize(mode) + VarintCodec.varintSize(level)];

                    ProtoWriter writer = VarintCodec.newWriter(bytes);
                    writer.writeInt32(seconds);
                    writer.writeFixed32((int) (nanos % 1_000_000));
                    writer.writeVarint(mode);
                    writer.writeVarint(level);

                    // Flags 11 combine the Base64 URL_SAFE, NO_WRAP and NO_PADDING options.
                    encodedEventId = Base64.encodeToString(bytes, 11);
                } catch (IOException exception) {
                    Failures.throwIllegalStateFromCause("Could not encode EventIdMessage,", exception);
                    // If the helper returns instead of throwing, the return stops the method with
                    // nothing logged.
                    return;
                }
                // Bit 1 set appends a colon and the version, e.g. "abc" with version 3 becomes
                // "abc:3".
                if ((eventIdMessage.bitField0 & 2) != 0) {
                    encodedEventId = encodedEventId + ":" + eventIdMessage.version;
                }

                encoded = encodedEventId;
            }
            if (encoded != null) {
                SimpleWrapper builder = (SimpleWrapper) newTimedMessage(12, l).toBuilder();
                builder.ensureMutable();
                WireMessage wireMessage = (WireMessage) builder.message;
                wireMessage.getClass();
                // encodedEventId uses bit 12 and count uses bit 10.
                wireMessage.bitField |= 1 << 12;
                wireMessage.encodedEventId = encoded;

                builder.ensureMutable();
                wireMessage = (WireMessage) builder.message;
                wireMessage.bitField |= 1 << 10;
                wireMessage.count = n;

                WireMessage message = (WireMessage) builder.build();
                pendingEvents.add(message);
            }
        }
    }
}
