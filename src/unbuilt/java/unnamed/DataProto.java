/*
 * Message class whose dynamicMethod answers each request by the ordinal of MethodToInvoke,
 * returning shared or new objects built around one static DEFAULT_INSTANCE. That default is
 * created and registered with GeneratedMessageLite during class initialization, so it exists
 * before any dynamicMethod call.
 */
package unnamed;

public final class DataProto
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
	public static final DataProto DEFAULT_INSTANCE;
	public int bitField;
	public Renderer subMessage;
	public String name;
	
	static {
		DataProto dataProto = new DataProto();
		dataProto.name = "";
		DEFAULT_INSTANCE = dataProto;
		GeneratedMessageLite.registerDefaultInstance(DataProto.class, DataProto.DEFAULT_INSTANCE);
	}
	
	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
		int ordinal = methodToInvoke.ordinal();
		if (ordinal == 2) {
			return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
		}
		// Ordinal 3 gives a fresh, unshared instance whose name starts out the same as the
		// default's.
		if (ordinal == 3) {
			DataProto instance = new DataProto();
			instance.name = "";
			return instance;
		}
		if (ordinal == 4) {
			return new DataProtoParser(DEFAULT_INSTANCE);
		}
		if (ordinal == 5) {
			return DEFAULT_INSTANCE;
		}
		if (ordinal == 6) {
			return GeneratedMessageLite.f(DataProto.class);
		}
		// Any other ordinal returns null.
		return null;
	}
}
