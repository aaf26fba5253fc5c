/*
 * Holds one shared instance of a final class that has no fields of its own.
 */
package unnamed;

public final class Defaults8 {
	public static final Defaults8 INSTANCE = new Defaults8();
}
