/*
 * Protobuf-lite message holding one list field, payload, registered as a singular message
 * extension of WebAppProto with field number 6. The default instance and each new instance made by
 * dynamicMethod both start payload at ProtoDefaults3.emptyList.
 */
package unnamed;

public final class ProtoMessageWithPayload extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public ItemList4 payload;

  public static final ProtoMessageWithPayload DEFAULT_INSTANCE;

  public static final GeneratedExtension TYPE;

  static {
    ProtoMessageWithPayload instance = new ProtoMessageWithPayload();
    // The list is set before DEFAULT_INSTANCE is published, so the registered default already
    // holds it.
    instance.payload = ProtoDefaults3.emptyList;
    DEFAULT_INSTANCE = instance;

    registerDefaultInstance(ProtoMessageWithPayload.class, DEFAULT_INSTANCE);
    TYPE =
        newSingularGeneratedExtension(
            WebAppProto.defaultInstance,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            6,
            FieldType.MESSAGE,
            ProtoMessageWithPayload.class);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    int ordinal = method.ordinal();

    ProtoMessageWithPayload defaultInstance = DEFAULT_INSTANCE;
    Object result = defaultInstance;
    switch (ordinal) {
      case 2:
        // ProtoSubmessage.class in the object table gives the runtime the message type used for
        // payload.
        result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ProtoSubmessage.class});
        break;
      case 3:
        ProtoMessageWithPayload instance = new ProtoMessageWithPayload();
        instance.payload = ProtoDefaults3.emptyList;
        result = instance;
        break;
      case 4:
        result = new MessageBuilder6(DEFAULT_INSTANCE);
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        result = f(ProtoMessageWithPayload.class);
        break;
      // Ordinals 0 and 1, and any above 6, yield null.
      default:
        result = null;
        break;
    }
    return result;
  }
}
