/*
 * Lite message holding flags, delay, mode and level, whose dynamicMethod dispatches on the
 * MethodToInvoke ordinal to return memo state, message info, a new instance, a builder, the
 * default instance or a parser. The shared default instance is created and registered once in the
 * static block.
 */
package unnamed;

public final class GeneratedLiteFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final GeneratedLiteFlagMessage defaultInstance;
  public int flags;
  public long delayMillis;
  public int mode;
  public int level;
  /**
   * Starts at 2 in the default instance and in each new instance; ordinal 1 overwrites it with 1
   * for a non-null arg1 or 0 for a null one.
   */
  public byte enabled;

  static {
    GeneratedLiteFlagMessage message = new GeneratedLiteFlagMessage();
    message.enabled = 2;
    defaultInstance = message;
    GeneratedMessageLite.registerDefaultInstance(GeneratedLiteFlagMessage.class, defaultInstance);
  }

  // Ordinals: 0/1 get/set memoized state, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    int ordinal = method.ordinal();
    Object result = null;
    GeneratedLiteFlagMessage instance = GeneratedLiteFlagMessage.defaultInstance;
    switch (ordinal) {
      case 0:
        result = enabled;
        break;
      case 1:
        enabled = (byte) (arg1 == null ? 0 : 1);
        break;
      case 2:
        result = new RawMessageInfo(instance,
                "",
                new Object[] {"", "", "", ""});
        break;
      case 3: {
        GeneratedLiteFlagMessage created = new GeneratedLiteFlagMessage();
        result = created;
        created.enabled = 2;
        break;
      }
      case 4:
        result = new ClockMessageBuilder(instance);
        break;
      case 5:
        result = instance;
        break;
      case 6:
        result = GeneratedMessageLite.f(GeneratedLiteFlagMessage.class);
        break;
      // Any ordinal outside 0 to 6 returns null.
      default:
        break;
    }
    return result;
  }
}
