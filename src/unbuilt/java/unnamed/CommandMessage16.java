/*
 * Protobuf-lite message type that is registered as a singular message extension of Command, using
 * the field number given in the static block. dynamicMethod is how the protobuf runtime asks for
 * its instances, builder, message info and parser, keyed by the ordinal of methodToInvoke.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage16 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final CommandMessage16 DEFAULT_INSTANCE;
	public static final GeneratedExtension commandExtension;
	public int bitField0;
	public SubMessage subMessage;
	public byte memoizedIsInitialized;

	static {
		CommandMessage16 defaultInstance = new CommandMessage16();
		// Each new instance, this default one included, starts with memoizedIsInitialized at 2;
		// case 1 of dynamicMethod later overwrites it with 0 or 1.
		defaultInstance.memoizedIsInitialized = (byte) 2;
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(CommandMessage16.class, DEFAULT_INSTANCE);
		commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 327866290, FieldType.MESSAGE, CommandMessage16.class);
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
		Object result = null;
		CommandMessage16 defaultInstance = DEFAULT_INSTANCE;
		// Ordinal 0 reads the memoized flag. Ordinal 1 stores 1 when arg1 is non-null and 0
		// otherwise. Ordinals 2 to 6 return, in turn, a RawMessageInfo for the default instance, a
		// fresh instance, a MessageBuilder6, the default instance and GeneratedMessageLite.f for
		// this class. Any other ordinal returns null.
		switch (methodToInvoke.ordinal()) {
			case 0:
				result = memoizedIsInitialized;
				break;
			case 1:
				memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
				break;
			case 2:
				result = new RawMessageInfo(defaultInstance, "", new Object[] { "", "" });
				break;
			case 3:
				CommandMessage16 newInstance = new CommandMessage16();
				result = newInstance;
				newInstance.memoizedIsInitialized = (byte) 2;
				break;
			case 4:
				result = new MessageBuilder6(defaultInstance);
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = GeneratedMessageLite.f(CommandMessage16.class);
				break;
			default:
				break;
		}
		return result;
	}
}
