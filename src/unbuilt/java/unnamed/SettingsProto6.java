/*
 * Lite protobuf message with five numeric fields whose behaviour is dispatched through
 * dynamicMethod; the static block registers DEFAULT_INSTANCE for the class.
 */
package unnamed;

public final class SettingsProto6 extends GeneratedMessageLite implements c2h {
  public static final SettingsProto6 DEFAULT_INSTANCE = new SettingsProto6();

  static {
    GeneratedMessageLite.registerDefaultInstance(SettingsProto6.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    int mode = method.ordinal();
    Object result;
    // Ordinal 2 builds message info from DEFAULT_INSTANCE, 3 a new empty instance, 4 a parser, 5
    // the shared default, and 6 the result of f on the class; any other ordinal yields null.
    switch (mode) {
      case 2:
        result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        break;
      case 3:
        result = new SettingsProto6();
        break;
      case 4:
        result = new SettingsProtoParser(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = GeneratedMessageLite.f(SettingsProto6.class);
        break;
      default:
        result = null;
        break;
    }
    return result;
  }

  public int firstInt;
  public float floatValue;
  public int secondInt;
  public int thirdInt;
  public int fourthInt;
}
