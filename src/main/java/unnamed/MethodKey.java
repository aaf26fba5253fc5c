/*
 * Identifies a reflected method by its name and priority alone, ignoring declaring class and
 * parameter types, so same-named overloads at one priority compare equal and hash alike; a null
 * method fails with NullPointerException.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
	public Method method;
	public byte priority;

	@Override
	public final boolean equals(Object oth) {
		boolean equal = true;
		if (this != oth) {
			if (oth instanceof MethodKey) {
				MethodKey key = (MethodKey)oth;
				if (this.priority != key.priority || !this.method.getName().equals(key.method.getName())) {
					equal = false;
				}
			} else {
				equal = false;
			}
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		int scaled = priority * 31;
		return method.getName().hashCode() + scaled;
	}
}
