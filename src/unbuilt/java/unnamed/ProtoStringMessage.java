/*
 * Protobuf-lite message with a string name and an int version; the static block creates and
 * registers the default instance that dynamicMethod returns or copies.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessageLite
  implements ProtoStringMessageOrBuilder
{
  public static final ProtoStringMessage DEFAULT_INSTANCE;
  public int bitField;
  public String name;
  public int version;
  
  static
  {
    ProtoStringMessage localProtoStringMessage = new ProtoStringMessage();
    // Set here and in case 3 so that fresh instances never hold a null name.
    localProtoStringMessage.name = "";
    DEFAULT_INSTANCE = localProtoStringMessage;
    GeneratedMessageLite.registerDefaultInstance(ProtoStringMessage.class, localProtoStringMessage);
  }
  
	@Override
	public final Object dynamicMethod(MethodToInvoke arg1, Object arg2, Object arg3) {
		MethodToInvoke methodToInvoke = arg1;
		switch (methodToInvoke.ordinal())
		{
		default:
			return null;
		// Ordinals 0 and 1 are the memoized-initialized get and set; this class keeps no such
		// byte, so both return null.
		case 0:
			return null;
		case 1:
			return null;
		case 2:
			return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
		case 3:
			ProtoStringMessage protoStringMessage = new ProtoStringMessage();
			protoStringMessage.name = "";
			return protoStringMessage;
		case 4:
			return new ProtoStringMessageBuilder(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return GeneratedMessageLite.f(ProtoStringMessage.class);
		}
	}
}
