/*
 * Declares a final BundleUtil implementation that adds no members.
 */
package unnamed;

public final class ChangeListener5 implements BundleUtil {
}
