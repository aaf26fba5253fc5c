/*
 * Lists four easing curve names in a fixed order, so each one can be looked up by its index.
 */
package unnamed;

public abstract class EasingNames {
    public static final String[] EASING_NAMES = {
        "standard",
        "accelerate",
        "decelerate",
        "linear"
    };
}
