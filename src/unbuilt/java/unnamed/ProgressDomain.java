/*
 * Each instance registers itself under its int value in a shared registry at construction, and the
 * static block creates the three named domains 0, 1 and 2.
 */
package unnamed;

public final class ProgressDomain {
    /**
     * Declared before the static block, so the registry exists when the three domains register.
     */
    public static final ConverterCache registry = new ConverterCache();
    public final String name;

    static {
        new ProgressDomain(0, "DISTANCE_IN_CENTIMETERS");
        new ProgressDomain(1, "DISTANCE_IN_MULTIPLES_OF_BRUSH_SIZE");
        new ProgressDomain(2, "TIME_IN_SECONDS");
    }

    public ProgressDomain(int value, String name) {
        this.name = name;
        ConverterCache r = registry;
        // Constructing a domain with an already registered value throws, so a second domain with
        // 0, 1 or 2 fails.
        if (r.contains(value)) {
            ExceptionThrowers.throwIllegalStateWithPeriod(value, "Duplicate ProgressDomain value: ");
            throw null;
        }
        r.put(value, this);
    }

    @Override
    public final String toString() {
        // For example, returns "ProgressDomain.TIME_IN_SECONDS" for domain 2.
        return "ProgressDomain.".concat(this.name);
    }
}
