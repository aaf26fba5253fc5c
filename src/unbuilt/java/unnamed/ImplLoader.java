/*
 * Loads a WindowSessionFactory implementation through one shared static ImplementationLoader and
 * casts the result.
 */
package unnamed;

public abstract class ImplLoader {
	public static final ImplementationLoader LOADER = new ImplementationLoader(
			WindowSessionFactory.class,
			"xr", "wuv");

	public static WindowSessionFactory getImpl() {
		return (WindowSessionFactory) LOADER.load();
	}
}
