/*
 * Lite protobuf message with two fields and no logic of its own. dynamicMethod answers the runtime
 * by operation ordinal, returning schema info, a new instance, a builder, the shared default
 * instance or a parser. Any other ordinal returns null.
 */
package unnamed;

public final class ProtoConfigMessage extends LiteProtoMessage implements ProtoMessageView {
  public static final ProtoConfigMessage DEFAULT_INSTANCE;
  public int flags_;
  public ProtoMessageFactory payload_;

  @Override
  public final Object dynamicMethod(MessageOperation method, Object param, Object param2) {
    Object result = null;

    switch (method.ordinal()) {
      case 2:
        result = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        break;
      case 3:
        result = new ProtoConfigMessage();
        break;
      case 4:
        result = new MessageBuilder6(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = LiteProtoMessage.parserFor(ProtoConfigMessage.class);
        break;
    }
    return result;
  }

  static {
    DEFAULT_INSTANCE = new ProtoConfigMessage();
    LiteProtoMessage.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
  }
}
