/*
 * Assembles a proto log event from two builders: clientInfo, which carries tab info, and
 * eventBuilder, which carries the log record. setErrorType and applyMetadata write into those
 * builders, and buildEvent reads both when called. Changes must therefore come before buildEvent
 * to appear in the event it returns. Every direct write to a builder's message first calls
 * copyOnWrite.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

import java.util.List;
import java.util.logging.Level;

public final class ErrorReportBuilder {
    public final LogRecordFactory context;
    public final Level level;
    public final LogRecordBuilder eventBuilder;
    public final ProfileWrapper clientInfo;

    public ErrorReportBuilder(LogRecordFactory logRecordFactory, Level level, LogRecordBuilder logRecordBuilder, ProfileWrapper profileWrapper) {
        this.context = logRecordFactory;
        this.level = level;
        this.eventBuilder = logRecordBuilder;
        this.clientInfo = profileWrapper;
    }

    /**
     * Returns null when appInfoProvider reports unavailable. Otherwise it builds the tab info, and
     * for SEVERE only it also hands it to client.forRecord with type "Runtime.ErrorMessage". It
     * then copies the tab info with its name reset, stores the copy in the log record, and wraps
     * the record as an extension of a new ProtoMessage9.
     */
    public final ProtoMessage9 buildEvent() {
        ProtoMessage9 protoMessage9;
        LogRecordFactory logRecordFactory = this.context;
        if (logRecordFactory.appInfoProvider.isAvailable()) {
            TabInfoProto tabInfoProto = (TabInfoProto) this.clientInfo.build();
            if (this.level.equals(Level.SEVERE)) {
                logRecordFactory.client.forRecord(tabInfoProto).withType("Runtime.ErrorMessage");
            }
            ProtoBuilder2 builder = ProtoMessage9.newBuilder();
            MessageInfo messageInfo = LogRecordProto.EXTENSION;
            MessageBuilder6 builder2 = tabInfoProto.toBuilder();
            builder2.copyOnWrite();
            TabInfoProto tabInfoProto2 = (TabInfoProto) builder2.message;
            // -3 is ~2, so this clears the bit with value 2 in bitField0; together with the next
            // line, name reverts to the default instance's value in the copy only.
            tabInfoProto2.bitField0 &= -3;
            tabInfoProto2.name = TabInfoProto.DEFAULT_INSTANCE.name;
            TabInfoProto tabInfoProto3 = (TabInfoProto) builder2.build();
            MessageBuilder6 builder3 = this.eventBuilder;
            builder3.copyOnWrite();
            LogRecordProto logRecordProto = (LogRecordProto) builder3.message;
            // getClass() here only dereferences the message, so a null message throws
            // NullPointerException before any field is written.
            logRecordProto.getClass();
            logRecordProto.tabInfo = tabInfoProto3;
            // Sets bit value 8 in bitField0 alongside storing tabInfo.
            logRecordProto.bitField0 |= 8;
            builder.setExtension(messageInfo, builder3.build());
            protoMessage9 = (ProtoMessage9) builder.build();
        } else {
            protoMessage9 = null;
        }
        return protoMessage9;
    }

    /**
     * On the clientInfo builder's message, sets sequence to 8 and bit value 1 in bitField0.
     */
    public final void setErrorType() {
        MessageBuilder6 messageBuilder6 = this.clientInfo;
        messageBuilder6.copyOnWrite();
        TabInfoProto tabInfoProto = (TabInfoProto) messageBuilder6.message;
        tabInfoProto.getClass();
        tabInfoProto.sequence = 8;
        tabInfoProto.bitField0 |= 1;
    }

    /**
     * Copies up to two values from clickTarget into the event builder. A non-null resolved target
     * is stored with bit value 2, and when the settings carry the ConfigMessage7 extension, that
     * message's memoizedSize is stored as configValue with bit value 4.
     */
    public final void applyMetadata(ClickTarget clickTarget) {
        String resolveTarget = clickTarget.resolveTarget(null);
        MessageBuilder6 messageBuilder6 = this.eventBuilder;
        if (resolveTarget != null) {
            messageBuilder6.copyOnWrite();
            LogRecordProto logRecordProto = (LogRecordProto) messageBuilder6.message;
            logRecordProto.getClass();
            logRecordProto.bitField0 |= 2;
            logRecordProto.target = resolveTarget;
        }
        ProtoMessageLite2 metadata = clickTarget.getMetadata();
        if (metadata != null) {
            GeneratedMessageLite$ExtendableMessage message = metadata.settings;
            // Missing settings fall back to ProtoMessage10.DEFAULT_INSTANCE.
            if (message == null) {
                message = ProtoMessage10.DEFAULT_INSTANCE;
            }
            if (message != null) {
                MessageInfo settings = ConfigMessage7.EXTENSION;
                message.B(settings);
                DefaultBitFlags defaultBitFlags = message.Y;
                ExtensionFieldInfo descriptor = settings.extensionDescriptor;
                defaultBitFlags.getClass();
                // The presence check works only for non-repeated extensions; a repeated one goes
                // to ErrorHelper.raise.
                if (!descriptor.isRepeated) {
                    if (defaultBitFlags.fields.get(descriptor) != null) {
                        message.B(settings);
                        DefaultBitFlags defaultBitFlags2 = message.Y;
                        ExtensionFieldInfo fieldDescriptor = settings.extensionDescriptor;
                        Object value = defaultBitFlags2.getValue(fieldDescriptor);
                        // A stored null yields the extension's default. A repeated enum value is
                        // converted element by element into an immutable list, and any other
                        // non-repeated value is converted once.
                        if (value == null) {
                            value = settings.defaultValue;
                        } else if (fieldDescriptor.isRepeated) {
                            if (fieldDescriptor.typeInfo.fieldType == FieldType2.ENUM) {
                                ProtoDefaults3 protoDefaults3 = new ProtoDefaults3();
                                List<Object> list = (List) value;
                                protoDefaults3.ensureCapacity(list.size());
                                for (Object obj : list) {
                                    protoDefaults3.add(settings.convert(obj));
                                }
                                protoDefaults3.makeImmutable();
                                value = protoDefaults3;
                            }
                        } else {
                            value = settings.convert(value);
                        }
                        ConfigMessage7 configMessage7 = (ConfigMessage7) value;
                        // The number recorded is the message's memoizedSize field, not any field
                        // it carries.
                        int i = configMessage7.memoizedSize;
                        messageBuilder6.copyOnWrite();
                        LogRecordProto logRecordProto2 = (LogRecordProto) messageBuilder6.message;
                        logRecordProto2.bitField0 |= 4;
                        logRecordProto2.configValue = i;
                    }
                } else {
                    ErrorHelper.raise("hasField() can only be called on non-repeated fields.");
                }
            }
        }
    }
}
