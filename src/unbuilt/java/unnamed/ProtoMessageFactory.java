/*
 * Protobuf-lite message with no fields, registered with one shared default instance when the class
 * loads.
 */
package unnamed;

public final class ProtoMessageFactory
    extends GeneratedMessageLite<ProtoMessageFactory, MessageBuilderImpl2>
    implements MessageLiteOrBuilder {
  public static final ProtoMessageFactory DEFAULT_INSTANCE;

  static {
    ProtoMessageFactory instance = new ProtoMessageFactory();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ProtoMessageFactory.class, instance);
  }

  public boolean initialized;

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object param1, Object param2) {
    // Switches on the requested operation's ordinal: message info, a new instance, a new builder,
    // the default instance, or a GeneratedMessageLite helper for ordinal 6; ordinals 0, 1 and
    // anything else return null.
    switch (method.ordinal()) {
      case 2:
        Object metadata =
            new RawMessageInfo(ProtoMessageFactory.DEFAULT_INSTANCE, "", new Object[] {""});
        return metadata;
      case 3:
        return new ProtoMessageFactory();
      case 4:
        return new MessageBuilderImpl2(ProtoMessageFactory.DEFAULT_INSTANCE);
      case 5:
        return ProtoMessageFactory.DEFAULT_INSTANCE;
      case 6:
        return GeneratedMessageLite.f(ProtoMessageFactory.class);
    }

    return null;
  }
}
