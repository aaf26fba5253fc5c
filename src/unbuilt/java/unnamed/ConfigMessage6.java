/*
 * Lite message with one EmptyDetails field and four int fields; a default instance is built when
 * the class loads, and each operation requested through c is answered by switching on the
 * operation's ordinal.
 */
package unnamed;

public final class ConfigMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ConfigMessage6 DEFAULT_INSTANCE;
  public EmptyDetails mode_;
  public int flags_;
  public int retryCount_;
  public int timeoutSeconds_;
  public int versionCode_;

  static {
    // The default instance gets EmptyDetails.EMPTY for mode_ instead of null, and is then passed
    // with the class to GeneratedMessageLite.u.
    ConfigMessage6 instance = new ConfigMessage6();
    instance.mode_ = EmptyDetails.EMPTY;
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.u(ConfigMessage6.class, DEFAULT_INSTANCE);
  }

  @Override
    public final Object c(MethodToInvoke method, Object arg0, Object arg1) {
      // Dispatch on the ordinal of the requested operation.
      switch (method.ordinal()) {
        case 2:
          return new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  new Object[]{"", "", "", "", ""});
        case 3:
          ConfigMessage6 result = new ConfigMessage6();
          // A fresh instance also starts with EmptyDetails.EMPTY, so its mode_ matches the
          // default's.
          result.mode_ = EmptyDetails.EMPTY;
          return result;
        case 4:
          return new MessageDefaultFactory(DEFAULT_INSTANCE);
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return GeneratedMessageLite.f(ConfigMessage6.class);
      }
      // Ordinals 0, 1 and any above 6 fall through to null.
      return null;
    }
}
