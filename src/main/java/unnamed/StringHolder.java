/*
 * Mutable holder for a single string, read and written through its public field.
 */
package unnamed;

public final class StringHolder {
	
	public String value;
}
