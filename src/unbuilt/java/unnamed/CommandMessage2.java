package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage2 extends GeneratedMessageLite implements e1h {
  public static final CommandMessage2 defaultInstance;
  public static final GeneratedExtension parser;

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
    switch (method.ordinal()) {
      case 3:
        return new CommandMessage2();
      case 4:
        return new fhb(defaultInstance);
      case 5:
        return defaultInstance;
      case 2:
        return new RawMessageInfo(defaultInstance, "\u0004\u0000", new Object[0]);
      case 6:
        return GeneratedMessageLite.f(CommandMessage2.class);
      default:
        return null;
    }
  }

  static {
    defaultInstance = new CommandMessage2();
    GeneratedMessageLite.registerDefaultInstance(CommandMessage2.class, defaultInstance);
    parser = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), defaultInstance, defaultInstance, null, 301191897, FieldType.a0, CommandMessage2.class);
  }
}
