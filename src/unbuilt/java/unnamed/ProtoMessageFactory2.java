/*
 * Protobuf-lite message with a bit field, a timestamp and an int field; createInstance dispatches
 * on the ordinal of the requested method. Ordinals 2 to 6 return, in turn, message info built from
 * the default instance, a new instance, a builder, the shared default instance and a parser. Any
 * other ordinal returns null.
 */
package unnamed;

public final class ProtoMessageFactory2 extends GeneratedMessageLite implements ProtoMessageFactory2OrBuilder {

  @Override
  public final Object createInstance(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
    Object result;
    switch (methodToInvoke.ordinal()) {
      case 2:
        Object[] args = new Object[] {
            "",
            "",
            ""
        };
        result = new RawMessageInfo(DEFAULT_INSTANCE, "", args);
        return result;
      case 3:
        result = new ProtoMessageFactory2();
        return result;
      case 4:
        return new ProtoMessageFactory2Builder(DEFAULT_INSTANCE);
      case 5:
        result = DEFAULT_INSTANCE;
        return result;
      case 6:
        return GeneratedMessageLite.parserFor(ProtoMessageFactory2.class);
      default:
        break;
    }
    return null;
  }

  public int mBitField0;
  public long mTimestamp;
  public int mSerialized;
  public static final ProtoMessageFactory2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoMessageFactory2();
    GeneratedMessageLite.registerDefaultInstance(ProtoMessageFactory2.class, DEFAULT_INSTANCE);
  }
}
