/*
 * Protobuf-lite message with two int fields. The static block registers it as its class's default
 * instance and as a singular message extension of ProtoDescriptorWithInts with field number 103.
 */
package unnamed;

public final class ProtoMessageWithInts extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final ProtoMessageWithInts DEFAULT_INSTANCE;

  public static final GeneratedExtension TYPE;

  public int flags;
  public int version;

  static {
    ProtoMessageWithInts instance = new ProtoMessageWithInts();
    DEFAULT_INSTANCE = instance;

    // Registration must come after DEFAULT_INSTANCE is assigned, since that field is what gets
    // passed.
    registerDefaultInstance(ProtoMessageWithInts.class, DEFAULT_INSTANCE);
    TYPE =
        newSingularGeneratedExtension(
            ProtoDescriptorWithInts.defaultInstance,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            103,
            FieldType.MESSAGE,
            ProtoMessageWithInts.class);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    int ordinal = method.ordinal();

    ProtoMessageWithInts defaultInstance = DEFAULT_INSTANCE;
    Object result = defaultInstance;
    switch (ordinal) {
      case 2:
        result =
            new RawMessageInfo(
                DEFAULT_INSTANCE, "", new Object[] {"", ""});
        break;
      case 3:
        // The int fields start at zero, so the new instance needs no setup.
        result = new ProtoMessageWithInts();
        break;
      case 4:
        // Builders start from the shared default instance.
        result = new ProtoBuilderWithInts(DEFAULT_INSTANCE);
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        result = f(ProtoMessageWithInts.class);
        break;
      // Ordinals 0 and 1, and any above 6, reach this branch and yield null.
      default:
        result = null;
        break;
    }
    return result;
  }
}
