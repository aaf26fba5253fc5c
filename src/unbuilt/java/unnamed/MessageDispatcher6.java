/*
 * Protobuf-lite message type that declares no fields besides bitField0_ and memoizedHashCode. Its
 * dispatch gives the runtime schema info, new instances, builders, the default instance or a
 * parser, according to the method's ordinal.
 */
package unnamed;

public final class MessageDispatcher6 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final MessageDispatcher6 DEFAULT_INSTANCE = new MessageDispatcher6();
  public int bitField0_;
  public int memoizedHashCode;

  static {
    GeneratedMessageLite.registerDefault(
        MessageDispatcher6.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Ordinal 2 builds the message info, 3 a new instance, 4 a builder, 5 the default instance.
    int ordinal = method.ordinal();
    MessageDispatcher6 defaultInstance = DEFAULT_INSTANCE;
    // result starts as DEFAULT_INSTANCE, so ordinal 5 returns it without a branch of its own.
    Object result = defaultInstance;
    if (ordinal != 2) {
      if (ordinal != 3) {
        if (ordinal != 4) {
          if (ordinal != 5) {
            // Ordinal 6 creates a parser; any other ordinal returns null.
            result = ordinal != 6 ? null : GeneratedMessageLite.createParser(MessageDispatcher6.class);
          }
        } else {
          result = new ProtoBuilder8(defaultInstance);
        }
      } else {
        result = new MessageDispatcher6();
      }
    } else {
      result = new MessageSchemaInfo(defaultInstance, "", new Object[] {"", ""});
    }
    return result;
  }
}
