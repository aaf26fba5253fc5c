/*
 * Holds one eagerly created instance each of the primary and secondary singletons.
 */
package unnamed;

public abstract class Singletons {

	public static final PrimarySingleton first = new PrimarySingleton();
	public static final SecondarySingleton second = new SecondarySingleton();
}
