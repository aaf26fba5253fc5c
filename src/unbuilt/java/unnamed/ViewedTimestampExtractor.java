/*
 * Reads a viewed-time value from a settings message's extension and wraps it as an Optional. It
 * also decides whether a click is handled, and reports a viewed event's timestamp to an info-card
 * bridge.
 */
package unnamed;

import android.view.View;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

import java.util.List;
import java.util.Optional;

public final class ViewedTimestampExtractor extends ExtractorBase {
    @Override // unnamed.ExtractorBase
    public final int getResourceId() {
        return 2130775671;
    }

    public static void reportContentViewed(ViewedEvent viewedEvent, InfoCardBridge infoCardBridge) {
        // The event's timestamp must hold a Long; a null value throws when it is unboxed.
        Long l = (Long) viewedEvent.timestamp;
        infoCardBridge.contentViewed(l.longValue());
    }

    @Override // unnamed.ExtractorBase
    public final boolean handleClick(View view, ClickContext clickContext, Object obj) {
        Long l = (Long) obj;
        // A click is left unhandled, returning false, whenever the event has any targets.
        // Otherwise the base class handles it and this returns true.
        if (!clickContext.event.targets.isEmpty()) {
            return false;
        }
        super.handleClick(view, clickContext, l);
        return true;
    }

    @Override // unnamed.ExtractorBase
    public final Optional extract(ClientSettingsMessage clientSettingsMessage) {
        GeneratedMessageLite$ExtendableMessage generatedMessageLite$ExtendableMessage = clientSettingsMessage.options;
        // A message without options falls back to the default settings instance, so the extension
        // lookup still has a message to read.
        if (generatedMessageLite$ExtendableMessage == null) {
            generatedMessageLite$ExtendableMessage = SettingsProto8.DEFAULT_INSTANCE;
        }
        MessageInfo messageInfo = ViewedTimestamp.extensionInfo;
        // These getClass calls throw NullPointerException if either the message or the extension
        // info is null.
        generatedMessageLite$ExtendableMessage.getClass();
        messageInfo.getClass();
        generatedMessageLite$ExtendableMessage.B(messageInfo);
        DefaultBitFlags defaultBitFlags = generatedMessageLite$ExtendableMessage.Y;
        FieldDescriptor fieldDescriptor = messageInfo.descriptor;
        Object objGet = defaultBitFlags.get(fieldDescriptor);
        Object objB;
        // An unset extension gives the extension's default value. A singular value is converted
        // with fromFieldValue, and a repeated non-enum list is used as stored.
        if (objGet == null) {
            objB = messageInfo.defaultValue;
        } else if (fieldDescriptor.repeated) {
            if (fieldDescriptor.fieldType.javaType == FieldType2.ENUM) {
                // Repeated enum values are converted one by one into a read-only list.
                ProtoList protoList = new ProtoList();
                List list = (List) objGet;
                protoList.ensureCapacity(list.size());
                for (Object element : list) {
                    protoList.add(messageInfo.fromFieldValue(element));
                }
                protoList.makeImmutable();
                objB = protoList;
            } else {
                objB = objGet;
            }
        } else {
            objB = messageInfo.fromFieldValue(objGet);
        }
        ViewedTimestamp viewedTimestamp = (ViewedTimestamp) objB;
        int iCaseOf = OneofCases.caseOf(viewedTimestamp.valueCase);
        // A case of 0 is treated as 1. Only case 2 with a non-zero timestampValue gives a value,
        // so a case of 2 with a timestamp of 0 still gives an empty Optional.
        if (iCaseOf == 0) {
            iCaseOf = 1;
        }
        if (iCaseOf == 2) {
            long j = viewedTimestamp.timestampValue;
            Long lValueOf = Long.valueOf(j);
            if (j != 0) {
                return Optional.of(lValueOf);
            }
        }
        return Optional.empty();
    }
}
