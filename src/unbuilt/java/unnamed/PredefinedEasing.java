/*
 * Defines the fixed set of named easing functions. Each is keyed by a small integer and registered
 * in a shared cache by its own constructor. The static block creates seven instances, with values
 * 0 through 6, and keeps them only through that registration.
 */
package unnamed;

public final class PredefinedEasing extends EasingFunctionHolder {
    public static final ConverterCache predefinedByValue;
    public final String name;

    static {
        ConverterCache cache = new ConverterCache();
        // Assigned before the instances are created, because each constructor reads
        // predefinedByValue and would find it null otherwise.
        predefinedByValue = cache;
        new PredefinedEasing(0, "LINEAR");
        new PredefinedEasing(1, "EASE");
        new PredefinedEasing(2, "EASE_IN");
        new PredefinedEasing(3, "EASE_OUT");
        new PredefinedEasing(4, "EASE_IN_OUT");
        new PredefinedEasing(5, "STEP_START");
        new PredefinedEasing(6, "STEP_END");
    }

    public PredefinedEasing(int i, String str) {
        super(createArgs(i));
        this.name = str;
        ConverterCache map = predefinedByValue;
        // Registering a value twice is an error. throwIllegalStateWithPeriod gets the value, and
        // throw null follows so this branch cannot finish normally even if that call returns.
        if (map.contains(i)) {
            ExceptionThrowers.throwIllegalStateWithPeriod(i, "Duplicate Predefined value: ");
            throw null;
        } else {
            map.put(i, this);
        }
    }

    private static EasingHolderArgs createArgs(int i) {
        EasingHolderArgs args = new EasingHolderArgs();
        // The value is narrowed to a byte, so codes must stay within -128 to 127 to keep their
        // meaning.
        args.value = (byte) i;
        return args;
    }

    @Override
    public final String toString() {
        // For example, EASE_IN prints as EasingFunction.Predefined.EASE_IN.
        return "EasingFunction.Predefined." + this.name;
    }
}
