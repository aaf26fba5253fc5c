/*
 * Builds a ConverterCache once, at class initialization. It holds an identity converter for SRGB
 * and converters in both directions between SRGB and SECONDARY, each keyed by packed source and
 * destination ids.
 */
package unnamed;

public abstract class CodecRegistry {
    public static final ConverterCache REGISTRY;

    static {
        ColorProfile srgb = ColorSpace3.SRGB;
        int srgbId = srgb.id;
        IdentityConverter identity = new IdentityConverter(srgb, srgb, 1);
        // Keys hold the source id in the low six bits and the destination id above them.
        int key = srgbId | srgb.id << 6;
        // SRGB is the source in the low bits and SECONDARY the destination above them, matching
        // the forward transform. Source id 1 and destination id 2 would give 1 + 2·64 = 129, and
        // pairs stay distinct only while ids stay below 64.
        int forwardKey = ColorSpace3.SECONDARY.id << 6 | srgb.id;
        ColorTransform forward = new ColorTransform(srgb, ColorSpace3.SECONDARY, 0);
        int reverseKey = ColorSpace3.SECONDARY.id | srgb.id << 6;
        ColorTransform backward = new ColorTransform(ColorSpace3.SECONDARY, srgb, 0);
        ConverterCache defaults = ConverterDefaults.DEFAULT;
        ConverterCache cache = new ConverterCache();
        cache.put(key, identity);
        cache.put(forwardKey, forward);
        cache.put(reverseKey, backward);
        REGISTRY = cache;
    }
}
