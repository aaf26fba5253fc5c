/*
 * Lite protobuf message with a TokenInfoProto value field and a bitField0 int. Its single default
 * instance is created and registered when the class initializes, and builders and parsers are
 * obtained through dynamicMethod.
 */
package unnamed;

public final class ProtoMessageData extends GeneratedMessageLite
    implements
        MessageLiteOrBuilder {

  public static final ProtoMessageData DEFAULT_INSTANCE;
  public int bitField0;
  public TokenInfoProto value;

  static {
    // The instance is registered before it is published in DEFAULT_INSTANCE.
    ProtoMessageData instance = new ProtoMessageData();
    GeneratedMessageLite.registerDefaultInstance(ProtoMessageData.class, instance);
    DEFAULT_INSTANCE = instance;
  }

  /**
   * Obtains a builder by asking the default instance's dynamicMethod for NEW_BUILDER.
   */
  public static ProtoMessageDataBuilder newBuilder() {
    MethodToInvoke builder = MethodToInvoke.NEW_BUILDER;
    return (ProtoMessageDataBuilder) ((MessageBuilder6) DEFAULT_INSTANCE.dynamicMethod(
        builder, null, null));
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object obj0,
      Object obj1) {
    Object result;

    // Dispatches on the requested method's ordinal: 3 makes a new empty message, 4 a builder over
    // the default instance, 5 returns the default instance itself, and 6 the class parser; any
    // unmatched ordinal gives null.
    switch (method.ordinal()) {
      case 3:
        result = new ProtoMessageData();
        break;

      case 5:
        result = DEFAULT_INSTANCE;
        break;

      case 4:
        result = new ProtoMessageDataBuilder(DEFAULT_INSTANCE);
        break;

      case 2: {
        Object[] pair = new Object[] { "", "" };
        result = new RawMessageInfo(DEFAULT_INSTANCE, "", pair);
        break;
      }

      case 6:
        result = GeneratedMessageLite.parserFor(ProtoMessageData.class);
        break;

      default:
        result = null;
        break;
    }

    return result;
  }
}
