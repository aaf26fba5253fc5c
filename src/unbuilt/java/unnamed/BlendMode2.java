/*
 * Defines twelve texture-layer blend modes as constants, and each constructor call registers its
 * instance under its int value in a shared static ConverterCache. The constructor rejects a value
 * that is already registered, so each int maps to exactly one instance, and toString prefixes the
 * name with TextureLayer.BlendMode.
 */
package unnamed;

public final class BlendMode2 {
    /**
     * Declared before the constants so it is already initialized when their constructors run;
     * placed below them, it would still be null during registration.
     */
    public static final ConverterCache registry = new ConverterCache();
    public static final BlendMode2 MODULATE = new BlendMode2(0, "MODULATE");
    public static final BlendMode2 DST_IN = new BlendMode2(1, "DST_IN");
    public static final BlendMode2 DST_OUT = new BlendMode2(2, "DST_OUT");
    public static final BlendMode2 SRC_ATOP = new BlendMode2(3, "SRC_ATOP");
    public static final BlendMode2 SRC_IN = new BlendMode2(4, "SRC_IN");
    public static final BlendMode2 SRC_OVER = new BlendMode2(5, "SRC_OVER");
    public static final BlendMode2 DST_OVER = new BlendMode2(6, "DST_OVER");
    public static final BlendMode2 SRC = new BlendMode2(7, "SRC");
    public static final BlendMode2 DST = new BlendMode2(8, "DST");
    public static final BlendMode2 SRC_OUT = new BlendMode2(9, "SRC_OUT");
    public static final BlendMode2 DST_ATOP = new BlendMode2(10, "DST_ATOP");
    public static final BlendMode2 XOR = new BlendMode2(11, "XOR");
    public final String name;

    public BlendMode2(int i, String name) {
        this.name = name;
        // A repeated int, such as a second construction with 5, stops here before put, so the
        // first instance keeps that slot.
        if (registry.containsKey(i)) {
            ExceptionThrowers.throwIllegalStateWithPeriod(i, "Duplicate BlendMode value: ");
            throw null;
        }
        registry.put(i, this);
    }

    @Override
    public final String toString() {
        return "TextureLayer.BlendMode.".concat(this.name);
    }
}
