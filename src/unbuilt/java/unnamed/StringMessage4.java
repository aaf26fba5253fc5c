/*
 * Lite message with a single string field. A shared default instance is registered at class load,
 * and invokeMethod answers runtime requests by ordinal.
 */
package unnamed;

public final class StringMessage4 extends LiteMessage implements LiteMessageView {
  public static final StringMessage4 DEFAULT_INSTANCE;
  public String value_;

  static {
    StringMessage4 defaultInstance = new StringMessage4();
    defaultInstance.value_ = "";
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(StringMessage4.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object invokeMethod(MessageMethod messageMethod, Object obj, Object obj2) {
    // Ordinals 2 to 6 give the schema, a new instance, a builder, the default instance and the
    // parser; any other ordinal returns null.
    switch (messageMethod.ordinal()) {
      case 2:
        return new LiteSchema(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
        // A new instance gets the same empty value as the default, so its field is never null.
        StringMessage4 message = new StringMessage4();
        message.value_ = "";
        return message;
      case 4:
        return new StringMessage4Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return LiteMessage.parserFor(StringMessage4.class);
      default:
        return null;
    }
  }
}
