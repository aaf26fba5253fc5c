/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods by reflection once, when the
 * class initializes, and exposes them as constants. Either constant stays null when
 * Throwable.getMethods() has no match, so callers must check for null before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionMethods {
	public static final Method addSuppressedMethod;
	public static final Method getSuppressedMethod;
	
	static {
		Method[] methodArray = Throwable.class.getMethods();
		int length = methodArray.length;
		Method addSuppressed = null;
		for (int i = 0; i < length; ++i) {
			Method candidate = methodArray[i];
			if (!RuntimeUtils.areEqual(candidate.getName(), "addSuppressed")) continue;
			Class<?>[] classArray = candidate.getParameterTypes();
			// A candidate passes only with exactly one parameter of type Throwable; any other
			// parameter count yields null here, which never equals Throwable.class.
			if (!RuntimeUtils.areEqual(classArray.length == 1 ? classArray[0] : null, Throwable.class)) continue;
			addSuppressed = candidate;
			break;
		}
		addSuppressedMethod = addSuppressed;
		Method getSuppressed = null;
		for (int i = 0; i < length; ++i) {
			Method candidate = methodArray[i];
			if (!RuntimeUtils.areEqual(candidate.getName(), "getSuppressed")) continue;
			getSuppressed = candidate;
			break;
		}
		getSuppressedMethod = getSuppressed;
	}
}
