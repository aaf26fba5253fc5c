/*
 * Attaches a suppressed throwable through the reflected method in ThrowableSuppressionMethods, but
 * only when RuntimeVersion.value is known and below 19 and the method exists. A throwable passed
 * as its own suppressed one is skipped, and failures from the call are rethrown unchecked.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableUtil {
	public static void addSuppressed(Throwable throwable, Throwable suppressed) {
		if (throwable == suppressed) {
			return;
		}
		Integer i = RuntimeVersion.value;
		boolean sdk19Plus = i == null || i >= 19;
		if (sdk19Plus) {
			return;
		}
		Method method = ThrowableSuppressionMethods.addSuppressedMethod;
		if (method != null) {
			try {
				method.invoke(throwable, suppressed);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown as is, and the RuntimeException
		// return type lets callers write throw.
		throw (T) thrown;
	}
}
