/*
 * Lite protocol buffer message with one string field, value, that defaults to empty, plus the
 * presence bits in bitField. The static block builds and registers the default instance that
 * dispatch later returns.
 */
package unnamed;

public final class ProtoMessage14 extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final ProtoMessage14 DEFAULT_INSTANCE;

  public int bitField;

  public String value;

  static {
    ProtoMessage14 message = new ProtoMessage14();
    message.value = "";
    DEFAULT_INSTANCE = message;
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage14.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
    Object result;

    // Chooses by the MethodToInvoke ordinal: 2 gives message info, 3 a new instance, 4 a builder,
    // 5 the default instance, and 6 the parser. Any other ordinal returns null.
    switch (methodToInvoke.ordinal()) {
      case 2:
        result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
        break;
      case 3:
        ProtoMessage14 message = new ProtoMessage14();
        result = message;
        message.value = "";
        break;
      case 4:
        result = new MessageBuilder6(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = GeneratedMessageLite.parserFor(ProtoMessage14.class);
        break;
      default:
        result = null;
        break;
    }

    return result;
  }
}
