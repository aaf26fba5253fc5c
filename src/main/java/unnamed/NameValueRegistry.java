/*
 * Keeps three maps in step so a value or code can be found by name, and a name by value.
 */
package unnamed;

import java.util.HashMap;

public final class NameValueRegistry {
	public HashMap nameToValue;
	public HashMap valueToName;
	public HashMap nameToCode;

	/**
	 * Each put replaces any earlier entry for that key, so registering a new value under an
	 * existing name leaves the old value still pointing back to that name in valueToName.
	 */
	public final void register(int code, String name, String value) {
		this.nameToValue.put(name, value);
		this.valueToName.put(value, name);
		this.nameToCode.put(name, code);
	}
}
