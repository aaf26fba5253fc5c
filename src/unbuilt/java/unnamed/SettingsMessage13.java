/*
 * A protobuf-lite message with a string field, a long field and a presence bit field.
 * dynamicMethod answers the runtime's requests by ordinal with message info, a new instance, a
 * builder, the default instance or a parser. The static block builds DEFAULT_INSTANCE and
 * registers it with the runtime when the class loads.
 */
package unnamed;

public final class SettingsMessage13 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SettingsMessage13 DEFAULT_INSTANCE;
  public int bitField0_;
  public String stringValue_;
  public long longValue_;

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
    Object result;
    switch (methodToInvoke.ordinal()) {
      case 2:
        result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        break;
      case 3:
        SettingsMessage13 message = new SettingsMessage13();
        // New instances set stringValue_ up front so the field never reads as null.
        message.stringValue_ = "";
        result = message;
        break;
      case 4:
        result = new MessageBuilder6(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = GeneratedMessageLite.f(SettingsMessage13.class);
        break;
      // Ordinals other than 2 to 6 return null.
      default:
        result = null;
        break;
    }
    return result;
  }

  static {
    SettingsMessage13 settingsMessage13 = new SettingsMessage13();
    settingsMessage13.stringValue_ = "";
    DEFAULT_INSTANCE = settingsMessage13;
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage13.class, DEFAULT_INSTANCE);
  }
}
