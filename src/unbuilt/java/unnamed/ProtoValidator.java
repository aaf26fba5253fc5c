/*
 * Checks that a protobuf message is fully initialized. If it is not, an
 * InvalidProtocolBufferException is thrown even though the method declares no checked exception.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

public final class ProtoValidator implements ProtoLite {
	public static final ExtensionRegistryLite extensionRegistry;
	public dib message;

	static {
		ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.b;
		Class type = ClassHolder.heldClass;
		extensionRegistry = ExtensionRegistryLite.c;
	}

	public static void checkInitialized(dib message) {
		try {
			// A null message passes, and only a false result from dib.j marks the message as
			// uninitialized.
			if (message != null && !dib.j(message, true)) {
				Throwable exception = new UninitializedMessageException();
				throw new InvalidProtocolBufferException(exception.getMessage());
			}
		} catch (Throwable thrown) {
			// The catch also covers the exception thrown just above. rethrow re-throws it
			// unchanged, and its RuntimeException return type only lets this line be written as a
			// throw.
			throw rethrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
