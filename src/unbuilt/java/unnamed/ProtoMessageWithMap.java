/*
 * Lite protobuf message with a name string and an entries list, whose generic operations are
 * handled by dynamicMethod according to method ordinal. Its default instance is built and
 * registered in the static block.
 */
package unnamed;

public final class ProtoMessageWithMap extends GeneratedMessageLite
	implements MessageLiteOrBuilder
{

	public static final ProtoMessageWithMap DEFAULT_INSTANCE;
	public int bitField0_;
	public String name_;
	public ItemList4 entries_;

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj1)
	{
		switch(method.ordinal())
		{
		default:
			// Ordinals 0 and 1, and any others not listed, return null; this message keeps no
			// cached initialization byte.
			return null;

		case 2:
			return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
				"", "", "", NestedMessage.class
			});

		case 3:
			ProtoMessageWithMap protomessagewithmap = new ProtoMessageWithMap();
			// New instances start with an empty name and the shared empty list, the same as the
			// default instance.
			protomessagewithmap.name_ = "";
			protomessagewithmap.entries_ = ProtoDefaults3.EMPTY;
			return protomessagewithmap;

		case 4:
			return new MessageParser(DEFAULT_INSTANCE);

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			return f(ProtoMessageWithMap.class);
		}
	}

	static 
	{
		ProtoMessageWithMap protomessagewithmap = new ProtoMessageWithMap();
		protomessagewithmap.name_ = "";
		protomessagewithmap.entries_ = ProtoDefaults3.EMPTY;
		DEFAULT_INSTANCE = protomessagewithmap;
		GeneratedMessageLite.registerDefaultInstance(ProtoMessageWithMap.class, protomessagewithmap);
	}
}
