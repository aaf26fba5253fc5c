/*
 * Maps a class to a binding by scanning entries in order and returning the first whose type equals
 * or is a supertype of the key, or null.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassBindingRegistry {
	public ArrayList entries;

	public final ClassBindingTarget findEntry(Class key) {
		synchronized (this) {
			int size = this.entries.size();
			for (int i = 0; i < size; i++) {
				TypeBinding2 entry = (TypeBinding2) this.entries.get(i);
				if (entry.type.isAssignableFrom(key)) {
					return entry.binding;
				}
			}
			return null;
		}
	}
}
