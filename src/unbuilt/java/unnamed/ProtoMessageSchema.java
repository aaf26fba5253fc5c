/*
 * Protobuf-lite message with three int fields and one long field. It registers its default
 * instance at class load and answers the runtime's generic operation requests in dynamicMethod.
 */
package unnamed;

public final class ProtoMessageSchema extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public int field1_;
	public int field2_;
	public int field3_;
	public long field4_;

	public static final ProtoMessageSchema DEFAULT_INSTANCE;
	static {
		ProtoMessageSchema defaultInstance = new ProtoMessageSchema();
		DEFAULT_INSTANCE = defaultInstance;
		// Runs once in the static initializer, before any instance can be requested through
		// dynamicMethod.
		GeneratedMessageLite.registerDefaultInstance(ProtoMessageSchema.class, defaultInstance);
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke o, Object o2, Object o3) {
		// dispatches on the ordinal of the requested operation
		switch (o.ordinal()) {
			case 5: {
				return DEFAULT_INSTANCE;
			}

			case 4: {
				return new ProtoMessageBuilder(DEFAULT_INSTANCE);
			}

			case 2: {
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldDefaults.defaultField, "", FieldDefaults.defaultField, ""});
			}

			case 3: {
				return new ProtoMessageSchema();
			}

			case 6: {
				return GeneratedMessageLite.f(ProtoMessageSchema.class);
			}

			// Ordinals with no case, such as 0 and 1, return null.
			default: {
				return null;
			}
		}
	}
}
