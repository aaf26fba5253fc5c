package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ProtoMessageImpl5 extends GeneratedMessageLite$ExtendableMessage {
  public static final ProtoMessageImpl5 defaultInstance;
  public byte initialized;

  @Override
  public final Object c(MessageOperation method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return initialized;
      case 1:
        initialized = (byte) (arg0 != null ? 1 : 0);
        return null;
      case 2:
        return new MessageLayout(defaultInstance, "\u0001\u0000", new Object[0]);
      case 3:
        return new ProtoMessageImpl5();
      case 4:
        return new BaseRowAdapter(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        return MessageRegistry.parserFor(ProtoMessageImpl5.class);
      default:
        return null;
    }
  }

  public ProtoMessageImpl5() {
    Y = DefaultBitFlags.DEFAULT;
    initialized = 2;
  }

  static {
    ProtoMessageImpl5 instance = new ProtoMessageImpl5();
    defaultInstance = instance;
    MessageRegistry.registerDefaultInstance(ProtoMessageImpl5.class, instance);
  }
}
