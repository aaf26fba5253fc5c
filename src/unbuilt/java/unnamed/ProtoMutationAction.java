/*
 * Builds one preset message, picked by the id byte, and either installs it as the payload of the
 * holder's shared request builder or hands it to the holder's setFlagMessage. Each branch starts a
 * fresh builder from a DEFAULT_INSTANCE, sets a few fields, and builds. It then changes the
 * holder's messageBuilder in place, so a later call overwrites the payload and payloadCase set by
 * an earlier one. Writes to any builder's message are preceded by copyOnWrite on that builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The id byte picks which preset message is built and put into the holder. Every branch yields
 * Unit.
 */
public final class ProtoMutationAction implements Function1 {
    /**
     * Being a byte, id ranges from -128 to 127. Only 0 to 6 have their own cases, so negative ids
     * also fall through to the default branch.
     */
    public final byte id;

    public ProtoMutationAction(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object holder) {
        // The argument must be a MessageBuilderHolder, or the cast in a throws ClassCastException
        // before any builder is touched.
        return a(holder);
    }

    public final Object a(Object holder) {
        UnitValue unitValue = UnitValue.VALUE;
        MessageBuilderHolder messageBuilderHolder = (MessageBuilderHolder) holder;
        Object buildResult = null;
        // Cases 0 to 2 return from inside their blocks, while the others break and reach the final
        // return. Both paths hand back the same unitValue.
        switch (id) {
            case 0: {
                SettingsMessage6 current = SettingsMessage6.DEFAULT_INSTANCE;
                MessageBuilder6 nested = new PolicyMessageBuilder(current);
                // copyOnWrite comes before each direct field write so that the builder's own
                // message is changed, not the shared default.
                nested.copyOnWrite();
                // The message is fetched again after every copyOnWrite instead of being kept, so
                // each write lands on whatever object the builder holds at that moment.
                SettingsMessage6 nestedMessage = (SettingsMessage6) nested.message;
                // count gets bit 1 together with flags and bit 2 together with mode.
                nestedMessage.flags = 4;
                // OR keeps bits already present, so starting from a count of 0 the two steps leave
                // 3.
                nestedMessage.count |= 1;
                nested.copyOnWrite();
                SettingsMessage6 nestedMessageB = (SettingsMessage6) nested.message;
                nestedMessageB.mode = 2;
                nestedMessageB.count |= 2;
                MessageBuilder6 outer = nested;
                // The nested message is finished before the holder's builder is changed. outer is
                // only another name for nested.
                SettingsMessage6 builtNested = (SettingsMessage6) outer.build();
                // This builder belongs to the holder and is shared by every case that sets a
                // payload, so each such case replaces the payload written by an earlier call.
                MessageBuilder6 messageBuilder = messageBuilderHolder.messageBuilder;
                // payload and payloadCase are set together so that the case matches the type held.
                // Here it is 10 for the nested settings message.
                messageBuilder.copyOnWrite();
                RequestMessage4 rootMessage = (RequestMessage4) messageBuilder.message;
                rootMessage.payload = builtNested;
                rootMessage.payloadCase = 10;
                buildResult = unitValue;
                return buildResult;
            }

            case 1: {
                // Unlike the payload cases, a flag message never touches payload or payloadCase
                // here. It goes through setFlagMessage instead.
                FlagMessage current = FlagMessage.DEFAULT_INSTANCE;
                MessageBuilder6 flagBuilder = new FlagMessageBuilder(current);
                flagBuilder.copyOnWrite();

                FlagMessage flagMsg = (FlagMessage) flagBuilder.message;
                // Bit 1 goes with enabled false, then bit 2 with mode 4 after a second
                // copyOnWrite.
                flagMsg.count |= 1;
                flagMsg.enabled = false;


                flagBuilder.copyOnWrite();

                FlagMessage flagMsgB = (FlagMessage) flagBuilder.message;
                flagMsgB.mode = 4;
                // Starting from a count of 0, case 1 ends with count 3.
                flagMsgB.count |= 2;

                FlagMessage builtFlag = (FlagMessage) flagBuilder.build();
                messageBuilderHolder.setFlagMessage(builtFlag);
                buildResult = unitValue;
                return buildResult;
            }

            case 2: {
                EventMessage current = EventMessage.DEFAULT_INSTANCE;
                MessageBuilder6 eventBuilder = new EventMessageBuilder(current);

                // Built straight from the default with no fields set.
                EventMessage eventMsg = (EventMessage) eventBuilder.build();


                MessageBuilder6 outerBuilder = messageBuilderHolder.messageBuilder;
                outerBuilder.copyOnWrite();
                RequestMessage4 requestMsg = (RequestMessage4) outerBuilder.message;

                requestMsg.payload = eventMsg;
                // Event payloads use case 4, click payloads 8 and signal payloads 6.
                requestMsg.payloadCase = 4;
                buildResult = unitValue;
                return buildResult;
            }
            // Cases 3 and 6 run identical code: an empty click message becomes the payload with
            // case 8.
            case 3: {
                ClickMessage current = ClickMessage.DEFAULT_INSTANCE;
                MessageBuilder6 clickBuilder = new ClickMessageBuilder(current);
                // No copyOnWrite is needed on clickBuilder because nothing is written before
                // build.
                ClickMessage clickMsg = (ClickMessage) clickBuilder.build();


                MessageBuilder6 outerBuilder = messageBuilderHolder.messageBuilder;
                outerBuilder.copyOnWrite();
                RequestMessage4 requestMsg = (RequestMessage4) outerBuilder.message;

                requestMsg.payload = clickMsg;
                requestMsg.payloadCase = 8;
            }
            break;

            case 4: {
                // Cases 4 and 5 differ only in the enabled value, and neither sets mode or bit 2.
                FlagMessage current = FlagMessage.DEFAULT_INSTANCE;
                MessageBuilder6 flagBuilder = new FlagMessageBuilder(current);

                // One copyOnWrite is enough here because only bit 1 and enabled are written.
                flagBuilder.copyOnWrite();

                FlagMessage flagMsg = (FlagMessage) flagBuilder.message;
                flagMsg.count |= 1;
                flagMsg.enabled = false;

                FlagMessage builtFlag = (FlagMessage) flagBuilder.build();

                messageBuilderHolder.setFlagMessage(builtFlag);
            }
            break;

            case 5: {
                FlagMessage current = FlagMessage.DEFAULT_INSTANCE;
                MessageBuilder6 flagBuilder = new FlagMessageBuilder(current);

                flagBuilder.copyOnWrite();

                FlagMessage flagMsg = (FlagMessage) flagBuilder.message;
                flagMsg.count |= 1;
                flagMsg.enabled = true;

                FlagMessage builtFlag = (FlagMessage) flagBuilder.build();

                messageBuilderHolder.setFlagMessage(builtFlag);
            }
            break;

            case 6: {
                ClickMessage current = ClickMessage.DEFAULT_INSTANCE;
                MessageBuilder6 clickBuilder = new ClickMessageBuilder(current);

                ClickMessage clickMsg = (ClickMessage) clickBuilder.build();


                MessageBuilder6 outerBuilder = messageBuilderHolder.messageBuilder;
                outerBuilder.copyOnWrite();
                RequestMessage4 requestMsg = (RequestMessage4) outerBuilder.message;

                requestMsg.payload = clickMsg;
                requestMsg.payloadCase = 8;
            }
            break;

            default: {
                // SignalMessageBuilder builds without any field set, just as the event and click
                // branches do.
                SignalMessage current = SignalMessage.DEFAULT_INSTANCE;
                MessageBuilder6 signalBuilder = new SignalMessageBuilder(current);

                SignalMessage signalMsg = (SignalMessage) signalBuilder.build();


                MessageBuilder6 outerBuilder = messageBuilderHolder.messageBuilder;
                outerBuilder.copyOnWrite();
                RequestMessage4 requestMsg = (RequestMessage4) outerBuilder.message;

                requestMsg.payload = signalMsg;
                // Any id beyond 6 installs an empty signal payload.
                requestMsg.payloadCase = 6;
            }
            break;
        }
        // This return is reached only by cases 3 to 6 and the default branch after their break.
        return unitValue;
    }
}
