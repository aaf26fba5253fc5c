/*
 * Builds a tjj element from a painter and a key, fills its other fields with fixed values, and
 * chains it onto the given keh through c.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final keh withDefaults(keh modifier, sjj painter, ix2 blendModeFilterKey) {
        tjj element = new tjj();
        element.a = painter;
        element.b = true;
        element.c = fx.e;
        element.d = rf6.a;
        element.e = 1.0f;
        element.f = blendModeFilterKey;
        return modifier.c(element);
    }
}
