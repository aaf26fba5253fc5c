package unnamed;

/**
 * A mutable pair of a ServiceConfig and an enabled flag.
 */
public final class PairStateHolder {
	public ServiceConfig settings;
	public boolean enabled;
}
