/*
 * A plain holder that groups an array of module entries with a manifest config and a session
 * token.
 */
package unnamed;

public final class BundleInfo {
	public ModuleEntry[] modules;
	public ManifestInfo config;
	public SessionToken session;
}
