/*
 * Holds one shared DefaultValueHolder, created once when the class loads.
 */
package unnamed;

public abstract class Defaults7 {
	public static final DefaultValueHolder instance;

	static {
		instance = new DefaultValueHolder();
	}
}
