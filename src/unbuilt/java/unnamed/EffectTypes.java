/*
 * Shared static keys for five effect kinds, plus an array listing them in a fixed order.
 */
package unnamed;

public abstract class EffectTypes {

    public static final NamedKey defaultEffect = new NamedKey(null);
    public static final PropertyKey fadeEffect = new PropertyKey();
    /**
     * slideEffect and scaleEffect are built the same way but are separate instances, so reference
     * comparison tells them apart.
     */
    public static final ColorPropertyKey slideEffect = new ColorPropertyKey(null);
    public static final ColorPropertyKey scaleEffect = new ColorPropertyKey(null);
    public static final NamedKey noneEffect = new NamedKey(null);
    public static final TextHolder allEffects[] = {
        defaultEffect, fadeEffect, slideEffect, scaleEffect, noneEffect
    };
}
