/*
 * Sets the dataBinder oneof of the ProtoMessageOne held by the incoming DelegateConfigurer's
 * message builder. TypeCodeMapper maps mValueType to a code, and that code is wrapped in a freshly
 * built one-field message. When BehaviorUtils.typeOf gives 9 or 11, the message is a
 * SecondaryMessage stored with case 8; otherwise it is a FlagsMessage stored with case 2.
 * dataBinder and dataBinderCase are written together, so the stored object matches its case
 * number. The call returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldBuilderFunction implements Function1 {
    public MessageCollector mBuilder;
    public int mValueType;

    @Override
    public final Object invoke(Object obj) {
        MessageCollector messageCollector = this.mBuilder;
        int valueType = this.mValueType;
        MessageBuilder6 builder = ((DelegateConfigurer) obj).message;
        // getClass throws NullPointerException when mBuilder is null; its return value is unused.
        messageCollector.getClass();
        int typeOf = BehaviorUtils.typeOf(valueType);
        boolean isSecondary = typeOf == 9 || typeOf == 11;
        byte mapCode = TypeCodeMapper.mapCode(valueType);
        // Wraps the mapped code in a one-field message and stores it in the matching oneof case.
        if (isSecondary) {
            SecondaryMessage defaultInstance = SecondaryMessage.DEFAULT_INSTANCE;
            MessageBuilder6 builder2 = new SecondaryMessageBuilder(defaultInstance);
            builder2.ensureInitialized();
            SecondaryMessage secondaryMessage = (SecondaryMessage) builder2.instance;
            secondaryMessage.code = mapCode;
            secondaryMessage.bitField0 |= 1;
            SecondaryMessage build = (SecondaryMessage) builder2.build();
            // The outer builder is initialized before its instance is written, in the same order
            // used for the inner builders.
            builder.ensureInitialized();
            ProtoMessageOne protoMessage = (ProtoMessageOne) builder.instance;
            protoMessage.dataBinder = build;
            protoMessage.dataBinderCase = 8;
        } else {
            FlagsMessage defaultInstance2 = FlagsMessage.DEFAULT_INSTANCE;
            MessageBuilder6 builder3 = new FlagsMessageBuilder(defaultInstance2);
            builder3.ensureInitialized();
            FlagsMessage flagsMessage = (FlagsMessage) builder3.instance;
            flagsMessage.checkDataFlag = mapCode;
            flagsMessage.bitField0 |= 1;
            FlagsMessage build2 = (FlagsMessage) builder3.build();
            builder.ensureInitialized();
            ProtoMessageOne protoMessage2 = (ProtoMessageOne) builder.instance;
            protoMessage2.dataBinder = build2;
            protoMessage2.dataBinderCase = 2;
        }
        return UnitValue.INSTANCE;
    }
}
