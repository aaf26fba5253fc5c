/*
 * Option whose only behavior is passing its enabled flag to BaseOption.
 */
package unnamed;

public final class ToggleFeature extends BaseOption {
	public ToggleFeature(boolean enabled) {
		super(enabled);
	}
}
