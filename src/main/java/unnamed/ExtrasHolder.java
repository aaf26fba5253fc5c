/*
 * Carries a single untyped map in a public, mutable field named extras.
 */
package unnamed;

import java.util.Map;

public final class ExtrasHolder {
    public Map extras;
}
