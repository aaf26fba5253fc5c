/*
 * Builds protobuf-style messages from plain records and sends logging events through PolicyLogger.
 * Every field write goes through a builder: copyOnWrite is called first, then the builder's
 * current message is read back and changed, and build() finishes the message. The logging methods
 * first check that policy logging is enabled for PolicyConfig.appContext. Only then do they build
 * a message and pass it to PolicyLogger with the clock's timestamp and duration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

public abstract class MetricsUtil {
    /**
     * Converts each StatusEntry in defaultInstance.fields into a SyncStatusProto carrying status,
     * retryCount, label and enabled, and appends it to a new SyncStatusList. An empty fields
     * collection yields a list with no entries.
     */
    public static SyncStatusList buildRecordList(DefaultInstanceMessage defaultInstance) {
        SyncStatusList defaultInstance2 = SyncStatusList.DEFAULT_INSTANCE;
        // getClass() here only forces a NullPointerException if the default instance is null.
        defaultInstance2.getClass();
        MessageBuilder6 builder = new MessageDefaultFactory(defaultInstance2);

        for(StatusEntry status : (Iterable<StatusEntry>) defaultInstance.fields){
            SyncStatusProto defaultInstance3 = SyncStatusProto.DEFAULT_INSTANCE;
            MessageBuilder6 builder2 = new MessageDefaultFactory(defaultInstance3);

            int i = status.status;
            // copyOnWrite runs before every field and the message is re-read afterwards, so each
            // write lands on whatever message the builder currently holds.
            builder2.copyOnWrite();
            SyncStatusProto m = (SyncStatusProto)builder2.message;
            m.status = i;

            int j = status.retryCount;
            builder2.copyOnWrite();
            m = (SyncStatusProto)builder2.message;
            m.retryCount = j;

            String label = status.label;
            builder2.copyOnWrite();
            m = (SyncStatusProto)builder2.message;
            m.getClass();
            // A null label throws NullPointerException here instead of being stored.
            Objects.requireNonNull(label);
            m.label = label;

            boolean enabled = status.enabled;
            builder2.copyOnWrite();
            m = (SyncStatusProto)builder2.message;
            m.enabled = enabled;

            // The outer builder is also prepared before each append, as each loop iteration
            // changes its message.
            builder.copyOnWrite();
            SyncStatusList list = (SyncStatusList) builder.message;
            SyncStatusProto built = (SyncStatusProto)builder2.build();
            // A list that is not mutable is copied with twice the capacity before adding
            ItemList4 statuses = list.statuses;
            if(!((MutabilityChecker) statuses).isMutable) {
                // Example: an immutable list of 3 entries is replaced by one sized 3 << 1 = 6; an
                // empty one asks for 0.
                statuses = statuses.subListFrom(statuses.size() << 1);
                list.statuses = statuses;
            }
            statuses.add(built);
        }
        return (SyncStatusList) builder.build();
    }

    /**
     * Copies count, index and name from a SourceRecord into a new RecordProto. A null name throws
     * NullPointerException before build is reached.
     */
    public static RecordProto buildRecord(SourceRecord sr) {
        RecordProto defaultInstance = RecordProto.DEFAULT_INSTANCE;
        MessageBuilder6 builder = new RecordBuilder(defaultInstance);
        int i = sr.count;
        builder.copyOnWrite();
        RecordProto record = (RecordProto) builder.message;
        record.count = i;
        int j = sr.index;
        builder.copyOnWrite();
        record = (RecordProto) builder.message;
        record.index = j;
        String name = sr.name;
        builder.copyOnWrite();
        record = (RecordProto) builder.message;
        record.getClass();
        Objects.requireNonNull(name);
        record.name = name;
        return (RecordProto) builder.build();
    }

    /**
     * When logging is enabled, wraps surveyLog in a SearchLayoutProtoMessage with mBitField set to
     * 3. It passes that message, the clock's timestamp and duration, the activity and str to
     * logSurvey.
     */
    public static void recordWithActivity(SurveyLogProto surveyLog, ElapsedClock clock, Activity activity, String str) {
        PolicyClient client = PolicyConfig.client;
        Context context = PolicyConfig.appContext;
        // Throws NullPointerException if PolicyConfig.client is null, before the policy query
        // runs.
        client.getClass();
        if(PolicyConfig.isEnabled(PolicyClient.query(context))){
            PolicyLogger policyLogger = PolicyLogger.getInstance();
            SearchLayoutProtoMessage defaultInstance = SearchLayoutProtoMessage.DEFAULT_INSTANCE;
            MessageBuilder6 builder = new MessageDefaultFactory(defaultInstance);
            builder.copyOnWrite();
            SearchLayoutProtoMessage ui = (SearchLayoutProtoMessage) builder.message;
            ui.getClass();
            ui.mValue = surveyLog;
            ui.mBitField = 3;
            policyLogger.logSurvey((SearchLayoutProtoMessage) builder.build(), clock.toTimestampProto(), clock.toDurationProto(), activity, str);
        }
    }

    /**
     * Logs an EventProto whose mode comes from decodeMode(1) and whose type comes from
     * decodeType(5). It passes the event, the clock's timestamp and duration, the context and str
     * to logEvent.
     */
    public static void recordEvent5(ElapsedClock clock, Context context, String str) {
        PolicyClient client = PolicyConfig.client;
        Context context2 = PolicyConfig.appContext;
        client.getClass();
        // The enabled check uses PolicyConfig.appContext, not the context argument, which only
        // reaches logEvent.
        if(PolicyConfig.isEnabled(PolicyClient.query(context2))){
            PolicyLogger policyLogger = PolicyLogger.getInstance();
            EventProto defaultInstance = EventProto.DEFAULT_INSTANCE;
            MessageBuilder6 builder = new ProtoBuilderImpl(defaultInstance);
            builder.copyOnWrite();
            EventProto eventProto = (EventProto) builder.message;
            eventProto.getClass();
            eventProto.mode = EnumMappings.decodeMode(1);

            builder.copyOnWrite();
            eventProto = (EventProto) builder.message;
            eventProto.getClass();
            eventProto.type = EnumMappings.decodeType(5);

            policyLogger.logEvent((EventProto) builder.build(), clock.toTimestampProto(), clock.toDurationProto(), context, str);
        }
    }

    /**
     * Same flow as recordEvent5, except that the type comes from decodeType(7).
     */
    public static void recordEvent7(ElapsedClock clock, Context context, String str) {
        PolicyClient client = PolicyConfig.client;
        Context context2 = PolicyConfig.appContext;
        client.getClass();
        if(PolicyConfig.isEnabled(PolicyClient.query(context2))){
            PolicyLogger policyLogger = PolicyLogger.getInstance();
            EventProto defaultInstance = EventProto.DEFAULT_INSTANCE;
            MessageBuilder6 builder = new ProtoBuilderImpl(defaultInstance);
            builder.copyOnWrite();
            EventProto eventProto = (EventProto) builder.message;
            eventProto.getClass();
            eventProto.mode = EnumMappings.decodeMode(1);

            builder.copyOnWrite();
            eventProto = (EventProto) builder.message;
            eventProto.getClass();
            eventProto.type = EnumMappings.decodeType(7);

            policyLogger.logEvent((EventProto) builder.build(), clock.toTimestampProto(), clock.toDurationProto(), context, str);
        }
    }

    /**
     * Same flow as recordEvent5, except that the type comes from decodeType(6).
     */
    public static void recordEvent6(ElapsedClock clock, Context context, String str) {
        PolicyClient client = PolicyConfig.client;
        Context context2 = PolicyConfig.appContext;
        client.getClass();
        if(PolicyConfig.isEnabled(PolicyClient.query(context2))){
            PolicyLogger policyLogger = PolicyLogger.getInstance();
            EventProto defaultInstance = EventProto.DEFAULT_INSTANCE;
            MessageBuilder6 builder = new ProtoBuilderImpl(defaultInstance);
            builder.copyOnWrite();
            EventProto eventProto = (EventProto) builder.message;
            eventProto.getClass();
            eventProto.mode = EnumMappings.decodeMode(1);

            builder.copyOnWrite();
            eventProto = (EventProto) builder.message;
            eventProto.getClass();
            eventProto.type = EnumMappings.decodeType(6);

            policyLogger.logEvent((EventProto) builder.build(), clock.toTimestampProto(), clock.toDurationProto(), context, str);
        }
    }
}
