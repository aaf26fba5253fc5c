/*
 * Interface whose static helper returns a new WeightModifier built with 1.0 and true.
 */
package unnamed;

public interface SpringDefaults {
    static Modifier createDefaultSpring() {
        return new WeightModifier(1.0F, true);
    }
}
