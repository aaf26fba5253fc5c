/*
 * Protobuf-lite message whose dynamicMethod answers framework requests by MethodToInvoke ordinal.
 * It is backed by a default instance that the static initializer creates and registers.
 */
package unnamed;

public final class ProtoLiteMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ProtoLiteMessage4 DEFAULT_INSTANCE;
  public int bitField0;
  public ProtoDefaultMessage5 payload;
  public byte memoizedIsInitialized;

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
    int ordinal = methodToInvoke.ordinal();
    ProtoLiteMessage4 defaultInstance = DEFAULT_INSTANCE;
    switch (ordinal) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // Ordinal 1 stores 1 for a non-null argument and 0 for null, and ordinal 0 returns that
        // stored byte.
        memoizedIsInitialized = (byte) (object == null ? 0 : 1);
        return null;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] {"", ""});
      case 3:
        // Instances from ordinal 3 and the default instance both start with memoizedIsInitialized
        // set to 2.
        ProtoLiteMessage4 message = new ProtoLiteMessage4();
        message.memoizedIsInitialized = 2;
        return message;
      case 4:
        return new MessageBuilder6(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        return f(ProtoLiteMessage4.class);
      default:
        return null;
    }
  }

  static {
    ProtoLiteMessage4 instance = new ProtoLiteMessage4();
    instance.memoizedIsInitialized = 2;
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ProtoLiteMessage4.class, instance);
  }
}
