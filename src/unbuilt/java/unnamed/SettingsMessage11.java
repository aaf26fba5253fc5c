/*
 * Lite protobuf message with a single list field, settings; every instance created in this class
 * starts with the shared empty list.
 */
package unnamed;

public final class SettingsMessage11 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SettingsMessage11 DEFAULT_INSTANCE;
  static {
    SettingsMessage11 defaultInstance = new SettingsMessage11();
    // Set before registration, so the registered default already has a non-null list.
    defaultInstance.settings =
        ProtoDefaults3.EMPTY_LIST;
    DEFAULT_INSTANCE = defaultInstance;

    GeneratedMessageLite.registerDefaultInstance(SettingsMessage11.class, DEFAULT_INSTANCE);
  }
  public ItemList4 settings;

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    // Ordinals 2 to 6 give message info, a fresh instance, a MessageBuilder6 over the default, the
    // default itself and GeneratedMessageLite.f for this class; other ordinals return null.
    switch (methodToInvoke.ordinal()) {
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
        SettingsMessage11 message = new SettingsMessage11();
        // New instances share ProtoDefaults3.EMPTY_LIST instead of allocating their own.
        message.settings = ProtoDefaults3.EMPTY_LIST;
        return message;
      case 4:
        return new MessageBuilder6(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return GeneratedMessageLite.f(SettingsMessage11.class);
      default:
        return null;
    }
  }
}
