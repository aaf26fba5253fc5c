/*
 * Protobuf-lite message registered as a singular message extension of the Command message under
 * field number 170382688. Its one target field defaults to a shared empty list.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage15 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CommandMessage15 DEFAULT_INSTANCE;
  public static final MessageInfo PARSER;
  public ItemList4 target;
  public byte memoizedInit;

  static {
    CommandMessage15 defaultInstance = new CommandMessage15();
    // The default instance starts with flag value 2, which case 0 of dynamicMethod returns until
    // case 1 overwrites it.
    defaultInstance.memoizedInit = (byte) 2;
    defaultInstance.target = ProtoDefaults3.EMPTY_LIST;
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(CommandMessage15.class, DEFAULT_INSTANCE);
    PARSER = GeneratedMessageLite.newSingularExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 170382688, FieldType.MESSAGE, CommandMessage15.class);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object a, Object b) {
    // The ordinal picks the runtime request: 0 reads the memoized flag, and 1 stores 1 when a is
    // non-null or 0 when it is null. The rest map as 2 to schema info, 3 to a fresh instance, 4 to
    // a builder, 5 to the default instance and 6 to the parser; any other ordinal gets null.
    switch (methodToInvoke.ordinal()) {
      case 0:
        return memoizedInit;
      case 1:
        memoizedInit = (byte) (a == null ? 0 : 1);
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", CommandOuterClass$Command.class});
      case 3:
        // New instances repeat the default-instance setup, so each starts with flag 2 and the
        // shared empty list.
        CommandMessage15 instance = new CommandMessage15();
        instance.memoizedInit = (byte) 2;
        instance.target = ProtoDefaults3.EMPTY_LIST;
        return instance;
      case 4:
        return new MessageBuilder6(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return GeneratedMessageLite.parserFor(CommandMessage15.class);
      default:
        return null;
    }
  }
}
