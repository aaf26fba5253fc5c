/*
 * Writes a proto message into the DelegateConfigurer that each invoke call receives, with variant
 * deciding how captured is read. A nonzero variant reads captured as a ShareTargetType and adds a
 * new message wrapping it. Zero reads captured as a block that fills a RequestMessage4, which then
 * becomes the payload of the configurer's own message. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProtoBuilderFunction implements Function1 {
  public final byte variant;
  public Object captured;

  public ProtoBuilderFunction(byte b) {
    this.variant = b;
  }

  @Override
  public final Object invoke(Object obj) {
    Object capturedValue = this.captured;
    UnitValue unitValue = UnitValue.INSTANCE;
    // Any nonzero variant takes this branch, not only 1.
    if (this.variant != 0) {
      ShareTargetType shareTargetType = (ShareTargetType) capturedValue;
      DelegateConfigurer configurer = (DelegateConfigurer) obj;
      MessageBuilder6 outerBuilder = new ProtoMessage26Builder(ProtoMessage26.DEFAULT_INSTANCE);
      MessageBuilder6 targetBuilder = new ShareTargetProtoBuilder(ShareTargetProto.DEFAULT_INSTANCE);
      targetBuilder.ensureMutable();
      ShareTargetProto target = (ShareTargetProto) targetBuilder.message;
      target.type = shareTargetType.value;
      target.bitField |= 1;
      ShareTargetProto builtTarget = (ShareTargetProto) targetBuilder.build();
      outerBuilder.ensureMutable();
      ProtoMessage26 message = (ProtoMessage26) outerBuilder.message;
      message.payload = builtTarget;
      message.payloadCase = 4;
      configurer.add((ProtoMessage26) outerBuilder.build());
    } else {
      Function1 block = (Function1) capturedValue;
      DelegateConfigurer configurer = (DelegateConfigurer) obj;
      // The block edits this fresh builder through the holder before it is built.
      RequestMessage4Builder requestBuilder = (RequestMessage4Builder) (MessageBuilder6) RequestMessage4.DEFAULT_INSTANCE.invokeMethod(MethodToInvoke.NEW_BUILDER, null, null);
      MessageBuilderHolder holder = new MessageBuilderHolder();
      holder.builder = requestBuilder;
      block.invoke(holder);
      RequestMessage4 request = (RequestMessage4) requestBuilder.build();
      // Unlike the other branch, this writes into the configurer's existing builder instead of
      // adding a separate message.
      MessageBuilder6 messageBuilder = configurer.builder;
      messageBuilder.ensureMutable();
      ProtoMessageOne newMessage = (ProtoMessageOne) messageBuilder.message;
      // getClass() throws NullPointerException here if the builder's message is null.
      newMessage.getClass();
      newMessage.payload = request;
      newMessage.status = 9;
    }
    return unitValue;
  }
}
