/*
 * A lite protobuf message with two bit-field words. Its dynamicMethod answers runtime requests by
 * operation ordinal, backed by a default instance that is registered when the class loads.
 */
package unnamed;

public final class ProtoMessageImpl3 extends GeneratedMessageLite
        implements MessageOrBuilder {
  public int bitField0;
  public int bitField1;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
      // Ordinal 2 builds the message info from the default instance, the object array and
      // ValidModeChecker.
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            ValidModeChecker.INSTANCE,
          };
          return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      // Ordinals 3 to 6 return, in turn, a new instance, a builder on the default, the default
      // itself, and the result of GeneratedMessageLite.f for this class.
      case 3: {
        return new ProtoMessageImpl3();
      }
      case 4: {
        return new MessageBuilder2(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return GeneratedMessageLite.f(ProtoMessageImpl3.class);
      }
      // Any other ordinal returns null.
      default: {
        return null;
      }
    }
  }
  public static final ProtoMessageImpl3 DEFAULT_INSTANCE;
  static {
    ProtoMessageImpl3 defaultInstance = new ProtoMessageImpl3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProtoMessageImpl3.class, defaultInstance);
  }

}
