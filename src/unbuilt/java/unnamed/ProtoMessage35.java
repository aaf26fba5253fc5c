/*
 * Lite message type with three int fields whose single default instance is registered once, in the
 * static block, when the class loads. c answers requests by the ordinal of MethodToInvoke,
 * returning message info, a new instance, a builder, the default instance or the result of
 * GeneratedMessageLite.f.
 */
package unnamed;

public final class ProtoMessage35 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  /**
   * Created before the static block runs, so the registration below always sees a non-null
   * instance.
   */
  public static final ProtoMessage35 DEFAULT_INSTANCE = new ProtoMessage35();

  public int Y;

  public int Z;

  public int a0;

  static {
    GeneratedMessageLite.u(ProtoMessage35.class, DEFAULT_INSTANCE);
  }

  // Dispatches on the ordinal of the requested method.
  @Override
  public Object c(MethodToInvoke method, Object unused, Object unused2) {
    switch (method.ordinal()) {
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
        "",
        "",
        "" });
      case 3:
        // Each call for ordinal 3 returns a fresh empty message, while ordinal 5 returns the
        // shared default.
        return new ProtoMessage35();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return GeneratedMessageLite.f(ProtoMessage35.class);
    }
    // Ordinals without a case fall through to null.
    return null;
  }
}
